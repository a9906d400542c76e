/*
 * Saves a manual edit to a provider. It re-reads the row and refuses if the row is gone, is
 * remote-managed or differs from the snapshot the edit began with. It then rejects an address
 * taken by another provider, renames the hidden-store key and applies the update only when
 * connection fields changed. Last, it writes the edit and expects exactly one row to change.
 */
package app.sync

import com.quavezo.player.data.db.ProviderEntity

class ProviderUpdate(
    private val repo: ProviderRepository,
    private val existing: ProviderEntity,
    private val favoriteId: String?,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val updated: ProviderEntity,
    private val name: String
) {
    suspend fun run() {
        val dao = repo.providerDao
        val current = dao.byId(existing.id)
        if (current == null || current.remoteManaged ||
            current.favoriteId != existing.favoriteId ||
            current.name != existing.name ||
            current.manualDnsCode != existing.manualDnsCode ||
            !ProviderIdentityFactory.fromProvider(existing).matches(current)
        ) throw IllegalStateException("Playlist changed while editing")

        // The duplicate check runs only when favoriteId is null. It matches kind, baseUrl and
        // username against every other provider.
        if (favoriteId == null && dao.all().any { value -> value.id != current.id && value.kind == updated.kind && value.baseUrl == baseUrl && value.username == username }
        ) throw IllegalStateException("This playlist address already exists")
        repo.hiddenStore.renameKey(current)
        if (current.baseUrl != baseUrl || current.username != username || current.password != password) {
            repo.applyUpdate(current, updated)
        }
        // Any count other than 1 fails the edit after the earlier steps have already run.
        if (dao.editManual(current.id, name, baseUrl, username, password) != 1) {
            throw IllegalStateException("Check failed.")
        }
    }
}

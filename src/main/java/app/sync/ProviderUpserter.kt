/*
 * Inserts a backend-managed provider as an inactive row once no stored provider carries the same
 * remote id, then reattaches favourites saved under that id.
 */
package app.sync

import com.quavezo.player.data.db.ProviderEntity

/** Adds the backend-managed playlist [remoteConfigId] as a new row; favourites kept under its remote source key come back to it. */
class ProviderUpserter(
    private val repository: ProviderRepository,
    private val providerName: String,
    private val providerUrl: String,
    private val username: String,
    private val password: String,
    private val panelMac: String?,
    private val remoteConfigId: String,
    private val kind: String,
) {
    suspend fun invoke(): RemoteProviderUpsertResult {
        // The match ignores case, so ABC and abc count as the same playlist, and any match aborts
        // the import instead of updating the row.
        val existingByRemote = repository.providerDao.all().firstOrNull { it.remoteConfigId.equals(remoteConfigId, ignoreCase = true) }
        if (existingByRemote != null) throw IllegalStateException("Playlist identity changed during import")
        val providerId = repository.providerDao.upsert(
            ProviderEntity(
                name = providerName,
                baseUrl = providerUrl,
                username = username,
                password = password,
                panelDeviceMac = panelMac,
                remoteConfigId = remoteConfigId,
                remoteManaged = true,
                kind = kind,
                active = false,
            )
        )
        // The key is lowercased to line up with the case-insensitive match above, so a remote id
        // of ABC attaches favourites stored under remote:abc.
        repository.favoriteDao.attachProvider("remote:${remoteConfigId.lowercase()}", providerId)
        return RemoteProviderUpsertResult(providerId, true)
    }
}

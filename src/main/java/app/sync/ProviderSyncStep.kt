/*
 * Applies an incoming remote playlist config to its existing provider row. It re-reads all
 * providers and requires the row matching remoteConfigId to keep the same identity. If the
 * endpoint changed, it first moves qualifying merge candidates to the new base URL, then completes
 * the merge of the current row into target. A change to the name, MAC or endpoint triggers one
 * remote-managed update. The result reports the row id, the moved ids and whether the endpoint
 * changed.
 */
package app.sync

import app.ui.findMergeCandidates
import com.quavezo.player.data.db.ProviderEntity

internal class ProviderSyncStep(
    private val repository: ProviderRepository,
    private val incoming: ProviderEntity,
    private val remoteConfigId: String,
    private val kind: String,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val channels: List<ProviderEntity>,
    private val target: ProviderEntity,
    private val name: String,
    private val panelDeviceMac: String?,
) {
    suspend fun run(): RemoteProviderUpsertResult {
        val dao = repository.providerDao
        val latest = dao.all()
        // singleOrNull returns null when zero rows or several rows match case-insensitively, so
        // duplicates also fail the check below.
        val current = latest.singleOrNull {
            it.remoteConfigId.equals(remoteConfigId, ignoreCase = true)
        }
        // The check compares remoteConfigId with exact case, so a row that matched above only by
        // ignoring case throws here.
        check(
            current != null &&
                current.id == incoming.id &&
                current.remoteManaged &&
                current.remoteConfigId == remoteConfigId &&
                current.favoriteId == incoming.favoriteId,
        ) { "Playlist identity changed during import" }
        val endpointChanged = current.kind != kind ||
            current.baseUrl != baseUrl ||
            current.username != username ||
            current.password != password
        val movedManualIds = ArrayList<Long>()
        if (endpointChanged) {
            if (channels.isNotEmpty()) {
                for (provider in findMergeCandidates(current, target, latest)) {
                    // A candidate is moved only if the staged channels hold it with the same id,
                    // favoriteId and baseUrl, meaning it is unchanged since staging.
                    val stableMatch = channels.any { staged ->
                        staged.id == provider.id &&
                            staged.favoriteId == provider.favoriteId &&
                            staged.baseUrl == provider.baseUrl
                    }
                    if (!stableMatch) continue
                    repository.providerCache.invalidate(provider)
                    repository.completeLegacyMergeTransactionLocked(
                        provider,
                        provider.copy(baseUrl = baseUrl),
                    )
                    val edited = dao.editManual(
                        provider.id,
                        provider.name,
                        baseUrl,
                        provider.username,
                        provider.password,
                    )
                    // Each write must touch exactly one row; otherwise check throws
                    // IllegalStateException and no result is returned.
                    check(edited == 1)
                    movedManualIds.add(provider.id)
                }
            }
            repository.completeLegacyMergeTransactionLocked(current, target)
        }
        if (endpointChanged || current.name != name || current.panelDeviceMac != panelDeviceMac) {
            val updated = dao.updateRemoteManaged(
                id = current.id,
                remoteId = remoteConfigId,
                name = name,
                kind = kind,
                baseUrl = baseUrl,
                username = username,
                password = password,
                panelDeviceMac = panelDeviceMac,
            )
            check(updated == 1)
        }
        return RemoteProviderUpsertResult(current.id, movedManualIds, endpointChanged)
    }
}

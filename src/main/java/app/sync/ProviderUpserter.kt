package app.sync

import com.quavezo.player.data.db.ProviderEntity

internal class ProviderUpserter(
    private val repository: ProviderRepository,
    private val providerName: String,
    private val providerUrl: String,
    private val username: String,
    private val password: String,
    private val epgUrl: String?,
    private val remoteConfigId: String,
    private val label: String,
) {
    suspend fun invoke(): RemoteProviderUpsertResult {
        // Any existing provider with this remote id, compared ignoring case, aborts the import, so
        // a result is always a new provider.
        val existingByRemote = repository.providerDao.all().firstOrNull { it.remoteConfigId.equals(remoteConfigId, ignoreCase = true) }
        if (existingByRemote != null) throw IllegalStateException("Playlist identity changed during import")
        repository.refreshProvidersUnlocked()
        val providerId = repository.providerDao.upsert(
            ProviderEntity(
                name = providerName,
                url = providerUrl,
                username = username,
                password = password,
                epgUrl = epgUrl,
                remoteConfigId = remoteConfigId,
                remoteManaged = true,
                remoteLabel = label,
                activeForImport = false,
            )
        )
        // The favorite key lowercases the id to match the case-insensitive lookup above.
        repository.favoriteDao.attachProvider("remote:${remoteConfigId.lowercase()}", providerId)
        return RemoteProviderUpsertResult(providerId = providerId, created = true)
    }
}

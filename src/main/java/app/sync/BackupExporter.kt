package app.sync

import kotlinx.coroutines.flow.first

internal class BackupExporter(private val app: BackupManager) {

    suspend fun export(): String {
        val providers = app.providerDao.all()
        // History rows name their provider by the key from ProviderUrls.buildProviderId, not by
        // the local row id.
        val providerKeysById = providers.associate { p -> p.id to ProviderUrls.buildProviderId(p) }
        // Runs before favorites are read, so the export sees its result.
        FavoriteResolver.resolveAllFavorites(app.db)

        val favorites = app.favoriteDao.allFavorites().map {
            FavoriteBackup(
                id = it.sourceKey,
                section = it.kind,
                targetId = it.remoteId,
                targetSourceKey = it.sourceKey,
                folderSlot = it.folderSlot,
                addedAt = it.addedAt,
                title = it.titleSnapshot,
                imageUrl = it.imageSnapshot,
                streamUrl = it.streamUrlSnapshot,
                streamPathHash = it.streamPathHash
            )
        }
        val folders = app.favoriteDao.allFolders().map {
            FavoriteFolderBackup(
                section = it.kind,
                slot = it.slot,
                name = it.name,
                hidden = it.hidden,
                locked = it.locked
            )
        }

        val history = mutableListOf<History>()
        for (p in providers) {
            // first() takes one emission, at most 200 recent entries per provider.
            for (item in app.watchHistoryDao.observeRecent(p.id, 200).first()) {
                // Entries whose providerId has no key in the map are skipped.
                val providerKey = providerKeysById[item.providerId] ?: continue
                history += History(
                    providerId = providerKey,
                    section = item.kind,
                    targetId = item.remoteId,
                    title = item.title,
                    imageUrl = item.poster,
                    streamUrl = item.streamUrl,
                    positionMs = item.positionMs,
                    durationMs = item.durationMs,
                    updatedAt = item.watchedAt,
                    seriesId = item.parentRemoteId
                )
            }
        }

        return app.json.encodeToString(BackupBundle.serializer(), BackupBundle(

            providers = providers.map {

                // keyId is set only for remote-managed providers. dnsCode is set only for XTREAM
                // providers that are not remote-managed.
                Provider(

                    name = it.name,
                    kind = it.kind,
                    url = it.baseUrl,
                    user = it.username,
                    pass = it.password,
                    active = it.active,

                    needsAuth =
                        if (it.remoteManaged) null
                        else it.favoriteId,

                    keyId =
                        if (it.remoteManaged) it.remoteConfigId
                        else null,

                    dnsCode =
                        if (!it.remoteManaged &&
                            it.kind == "XTREAM"
                        ) {
                            it.manualDnsCode
                        } else {
                            null
                        }
                )
            },

            favorites = favorites,
            folders = folders,
            history = history

        ))
    }
}

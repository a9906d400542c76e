/*
 * Builds a JSON backup string from the database. Providers, favorites, favorite folders and recent
 * watch history are read through app's DAOs and mapped into backup records. They are encoded as
 * one BackupBundle using app.json and app.bundleSerializer. The favorites resolver runs before
 * favorites are read.
 */
package app.sync

import kotlinx.coroutines.flow.first

internal class BackupExporter(private val app: BackupManager) {

    suspend fun export(): String {
        val providers = app.providerDao.all()
        // Maps each provider id to the key from ProviderUrls.buildProviderId, so the history loop
        // can look up keys without rebuilding them for every row.
        val providerKeysById = providers.associate { p -> p.id to ProviderUrls.buildProviderId(p) }
        FavoriteResolver.instance.resolveAllFavorites(app.db)

        val favorites = app.favoriteDao.allFavorites().map {
            FavoriteBackup(
                it.sourceKey,
                it.kind,
                it.remoteId,
                it.sourceKey,
                it.folderSlot,
                it.addedAt,
                it.titleSnapshot,
                it.imageSnapshot,
                it.streamUrlSnapshot,
                it.streamPathHash
            )
        }
        val folders = app.favoriteDao.allFolders().map {
            FavoriteFolderBackup(
                it.kind,
                it.slot,
                it.name,
                it.hidden,
                it.locked
            )
        }

        val history = mutableListOf<History>()
        for (p in providers) {
            // first() takes only the flow's first emission, making this a one-time read per loaded
            // provider rather than an ongoing observation.
            for (item in app.watchHistoryDao.observeRecent(p.id, 200).first()) {
                // History rows whose provider id is not in the map are left out instead of failing
                // the export.
                val providerKey = providerKeysById[item.providerId] ?: continue
                history += History(
                    providerKey,
                    item.kind,
                    item.remoteId,
                    item.title,
                    item.poster,
                    item.streamUrl,
                    item.positionMs,
                    item.durationMs,
                    item.watchedAt,
                    item.parentRemoteId
                )
            }
        }

        return app.json.encodeToString(app.bundleSerializer, BackupBundle(

            ArrayList(providers.map {

                // A remote-managed provider exports remoteConfigId, with favoriteId and
                // manualDnsCode null. Any other provider exports favoriteId, plus manualDnsCode
                // only when kind is exactly "XTREAM".
                Provider(

                    it.name,
                    it.kind,
                    it.baseUrl,
                    it.username,
                    it.password,
                    it.active,


                        if (it.remoteManaged) null
                        else it.favoriteId,


                        if (it.remoteManaged) it.remoteConfigId
                        else null,


                        if (!it.remoteManaged &&
                            it.kind == "XTREAM"
                        ) {
                            it.manualDnsCode
                        } else {
                            null
                        }
                )
            }),

            favorites,
            folders,
            history

        ))
    }
}

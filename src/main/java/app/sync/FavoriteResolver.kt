/*
 * Matches saved favorites to the current catalog rows of their provider and writes the refreshed
 * stream URL and path hash back to the favorite table. resolveAllFavorites and resolveSourceGroup
 * group favorite rows and pass them to resolveFavorites. resolveFavorites hands M3U live groups to
 * FavoriteSync in bulk and resolves the rest one at a time through resolveFavorite.
 * resolveFavorite asks buildResolved to accept or reject each catalog match. pollUntil is a
 * separate helper that retries a locked block while a busy check holds.
 */
package app.sync

import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FavoriteResolver {
    /**
     * Waits while [check] reports busy. Calls [onFirst] once on the first wait. When not busy, runs [block]
     * under [mutex] unless [check] turned busy again, and returns the first non-null result.
     */
    suspend fun <T : Any> pollUntil(
        mutex: Mutex,
        check: () -> Boolean,
        onFirst: () -> Unit,
        block: suspend () -> T?,
    ): T? {
        // Stays true until the first busy pass, so onFirst runs at most once per call, even if the
        // check turns busy several times.
        var first = true
        while (true) {
            if (check()) {
                if (first) {
                    onFirst()
                    first = false
                }
                delay(500L)
            } else {
                // The check runs again under the lock because it may turn busy between the outer
                // check and taking the lock. A null result, whether from busy or from block, loops
                // again at once with no delay.
                val result = mutex.withLock {
                    if (check()) null else block()
                }
                if (result != null) return result
            }
        }
    }

    suspend fun resolveFavorites(db: QuavezoDb, provider: ProviderEntity?, sourceKey: String?, favorites: List<FavoriteEntity>) {
        // The prefix match is case-sensitive. Only M3U providers with a LIVE key take the bulk
        // sync path, and that path returns nothing per favorite.
        if (provider != null && provider.kind?.startsWith("M3U", ignoreCase = false) == true && sourceKey == "LIVE") {
            FavoriteSync.syncFavorites(provider, db.channelDao(), db.favoriteDao())
            return
        }
        favorites.forEach { resolveFavorite(db, provider, it) }
    }

    suspend fun resolveSourceGroup(db: QuavezoDb, provider: ProviderEntity, sourceKey: String) {
        val providerKey = ProviderUrls.buildProviderId(provider)
        val rows = db.favoriteDao().rowsForSource(providerKey, sourceKey)
        if (rows.isEmpty()) return
        // The full provider list is loaded only for remote-managed providers, since only they get
        // the shared-key check.
        val all = if (provider.remoteManaged) db.providerDao().all() else emptyList()
        // Another provider sharing the same key makes the owner ambiguous.
        val basis = if (provider.remoteManaged && all.any { it.id != provider.id && ProviderUrls.buildProviderId(it) == providerKey }) {
            // With a null provider, each favorite keeps its snapshot title and image, and its
            // stream URL becomes null.
            null
        } else {
            provider
        }
        resolveFavorites(db, basis, sourceKey, rows)
    }

    suspend fun resolveAllFavorites(db: QuavezoDb) {
        val providers = db.providerDao().all()
        val byProviderId = providers.groupBy { ProviderUrls.buildProviderId(it) }
        db.favoriteDao().allFavorites()
            .groupBy { it.sourceKey }
            .forEach { (key, rows) ->
                val provider = byProviderId[key]?.firstOrNull()
                // The row kind is passed as the sourceKey argument, so a LIVE group whose provider
                // is M3U goes to the bulk sync.
                rows.groupBy { it.kind }.forEach { (kind, kindRows) -> resolveFavorites(db, provider, kind, kindRows) }
            }
    }

    suspend fun resolveFavorite(db: QuavezoDb, provider: ProviderEntity?, favorite: FavoriteEntity): ResolvedFavorite {
        // This is the fallback used whenever no catalog row is accepted. It keeps the snapshot
        // title and image, with a null stream URL and a null local id.
        var resolved = ResolvedFavorite(favorite, favorite.titleSnapshot, favorite.imageSnapshot, null, null)
        val m3uLive = provider != null && provider.kind?.startsWith("M3U", ignoreCase = false) == true && favorite.kind == "LIVE"
        resolved = when {
            provider == null -> null
            m3uLive -> {
                // Favorites with this pending prefix are not looked up and keep the snapshot
                // fallback.
                if (favorite.remoteId.startsWith("quavezo:pending-m3u:")) {
                    null
                } else {
                    FavoriteSync.resolveChannel(favorite, provider.id, db.channelDao())?.let {
                        buildResolved(favorite, resolved, provider, it.id, it.name, it.logo, it.streamUrl)
                    }
                }
            }
            else -> when (favorite.kind) {
                "LIVE" -> db.channelDao().byRemoteId(provider.id, favorite.remoteId)?.let {
                    buildResolved(favorite, resolved, provider, it.id, it.name, it.logo, it.streamUrl)
                }
                "MOVIE" -> db.movieDao().byRemoteIds(provider.id, listOf(favorite.remoteId)).firstOrNull()?.let {
                    buildResolved(favorite, resolved, provider, it.id, it.name, it.poster, it.streamUrl)
                }
                "SERIES" -> db.seriesDao().byRemoteIds(provider.id, listOf(favorite.remoteId)).firstOrNull()?.let {
                    buildResolved(favorite, resolved, provider, it.id, it.name, it.poster, null)
                }
                else -> null
            }
        } ?: resolved

        // A hash is kept only for M3U live favorites or when there is no provider. In every other
        // case it is cleared to null. Otherwise it tries, in order: the hash of the new URL, the
        // stored hash, then the hash of the old snapshot URL.
        val hash = if (!m3uLive && provider != null) {
            null
        } else {
            FavoriteSync.hashStreamPath(resolved.streamUrl) ?: favorite.streamPathHash ?: FavoriteSync.hashStreamPath(favorite.streamUrlSnapshot)
        }

        // The database is written only when the URL or hash changed. This includes clearing a
        // stored URL when resolution fell back to null.
        if (favorite.streamUrlSnapshot == resolved.streamUrl && favorite.streamPathHash == hash) return resolved
        db.favoriteDao().updatePlaybackLink(favorite.sourceKey, favorite.kind, favorite.remoteId, favorite.addedAt, resolved.streamUrl, hash)
        return ResolvedFavorite(favorite.copy(streamUrlSnapshot = resolved.streamUrl, streamPathHash = hash), resolved.title, resolved.image, resolved.streamUrl, resolved.localId)
    }

    companion object {
        @JvmField
        val instance = FavoriteResolver()

        @JvmField
        val sharedInstance = FavoriteResolver()

        @JvmStatic
        fun buildResolved(
            favorite: FavoriteEntity,
            current: ResolvedFavorite,
            provider: ProviderEntity?,
            localId: Long,
            title: String,
            image: String?,
            streamUrl: String?,
        ): ResolvedFavorite {
            // A blank snapshot title accepts any match. Otherwise the titles must match after
            // trimming, ignoring case, so " News " matches "news".
            if (!favorite.titleSnapshot.isBlank() && !favorite.titleSnapshot.trim().equals(title.trim(), ignoreCase = true)) return current
            // Series need no stream URL. Other kinds need a non-blank URL, and on XTREAM providers
            // that URL must also match the favorite's remote id.
            if (favorite.kind != "SERIES") {
                if (streamUrl.isNullOrBlank()) return current
                if (provider?.kind == "XTREAM" && !ProviderUrls.matchesRemoteUrl(provider, favorite.kind, favorite.remoteId, streamUrl)) return current
            }
            return ResolvedFavorite(favorite, title, image ?: favorite.imageSnapshot, streamUrl, localId)
        }
    }
}

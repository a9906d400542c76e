package app.sync

import app.lock.pin.PrivateItemIndex
import app.playlist.LockedChannelStore
import com.quavezo.player.data.db.CategoryDao
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.WatchHistoryDao
import com.quavezo.player.data.db.WatchHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Watch history: the position of what was played, kept per provider, kind and remote id. Items
 * marked private while playing and locked channels leave no history.
 * Built by the DI container (app/tasks/ServiceProvider.java) with its 7 arguments in order.
 */
class WatchHistoryRepository(
    val watchHistoryDao: WatchHistoryDao,
    val privateItems: PrivateItemIndex,
    val channelDao: ChannelDao,
    val movieDao: MovieDao,
    val categoryDao: CategoryDao,
    val lockedChannels: LockedChannelStore,
    val database: QuavezoDb,
) {
    /** One history write at a time, so an exit save and a zap save of the same item don't race. */
    private val lock = Mutex()

    /**
     * Saves the item's position (now as watched time) and returns true, or returns false without
     * writing for a private item or a locked live channel. The last argument is the parent (the
     * series of an episode, or the channel's folder).
     */
    suspend fun upsertIfAllowed(
        providerId: Long,
        kind: String,
        remoteId: String,
        title: String,
        poster: String?,
        streamUrl: String,
        positionMs: Long,
        durationMs: Long,
        parentRemoteId: String?,
    ): Boolean {
        if (PrivateItemIndex.buildKey(providerId, kind, remoteId) in privateItems.privateItems) return false
        if (kind == "LIVE" && LockedChannelStore.channelKey(providerId, remoteId) in lockedChannels.lockedIds.first()) return false
        watchHistoryDao.upsert(
            WatchHistoryEntity(
                providerId, kind, remoteId, title, poster, streamUrl, positionMs, durationMs,
                System.currentTimeMillis(), parentRemoteId,
            )
        )
        return true
    }

    /** upsertIfAllowed under the history lock. */
    suspend fun runLocked(
        providerId: Long,
        kind: String,
        remoteId: String,
        title: String,
        poster: String?,
        streamUrl: String,
        positionMs: Long,
        durationMs: Long,
        parentRemoteId: String?,
    ): Boolean = lock.withLock {
        upsertIfAllowed(providerId, kind, remoteId, title, poster, streamUrl, positionMs, durationMs, parentRemoteId)
    }

    /** Removes the history of one folder (category) of a provider's live channels or movies. */
    suspend fun purgeFolder(providerId: Long, kind: String, categoryId: String) {
        when (kind) {
            "LIVE" -> watchHistoryDao.deleteLiveCategory(providerId, categoryId)
            "MOVIE" -> watchHistoryDao.deleteMovieCategory(providerId, categoryId)
        }
    }

    /**
     * Removes a folder's history under the history lock, only while the identified provider still
     * exists unchanged and [check] still passes for it; true when it ran.
     */
    suspend fun purgeFolder(
        expected: ProviderIdentity,
        check: suspend (ProviderEntity) -> Boolean,
        kind: String,
        categoryId: String,
    ): Boolean = lock.withLock {
        ProviderSaveTask(this, expected, check, kind, categoryId).invoke()
    }

    fun observeWatchedIds(providerId: Long, kind: String): Flow<Set<String>> =
        watchHistoryDao.watchedIds(providerId, kind).map { it.toSet() }
}

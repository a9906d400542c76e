package app.search

import android.os.SystemClock
import app.sync.CategorySyncJob
import app.sync.ProviderRepository
import app.sync.countFolder
import app.sync.isFolderCataloged
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock

/*
 * The folder steps BackgroundSyncTask's page selectors and folder refreshes call on the repository
 * (countFolder, CategorySyncJob and the folder sync times of ProviderRepository).
 */

/** The folder's row count (its section is synced first when it has no publication yet). */
suspend fun ProviderRepository.countCategoryRows(providerId: Long, kind: String, categoryId: String): Int =
    countFolder(providerId, kind, categoryId)

/** Whether the folder was synced with rows or counted already. */
fun ProviderRepository.isCategoryReady(providerId: Long, kind: String, categoryId: String): Boolean =
    folderSyncKey(providerId, kind, categoryId) in preparedCategoryKeys || isFolderCataloged(providerId, kind, categoryId)

/** Whether neither the folder nor its section was synced within [maxAgeMs]. */
suspend fun ProviderRepository.shouldRefreshCategory(providerId: Long, kind: String, categoryId: String, maxAgeMs: Long): Boolean =
    !isCategoryFresh(providerId, kind, categoryId, SystemClock.elapsedRealtime() - maxAgeMs)

/** Syncs the folder unless it was synced within [maxAgeMs]; the result is its row count. */
suspend fun ProviderRepository.refreshCategoryAsync(providerId: Long, kind: String, categoryId: String, maxAgeMs: Long): Deferred<Int> =
    CompletableDeferred(
        CategorySyncJob(this, providerId, kind, categoryId, false, SystemClock.elapsedRealtime() - maxAgeMs, folderSyncKey(providerId, kind, categoryId)).run(),
    )

/**
 * The queue BackgroundSyncTask kind 5 hands a movie's detail refresh to: one refresh at a time, in the order they come
 * (a details page opened while another refresh runs waits for it).
 */
object DetailRefreshQueue {
    private val lock = kotlinx.coroutines.sync.Mutex()

    suspend fun <T> submit(block: suspend () -> T): T = lock.withLock { block() }
}

val app.sync.CatalogRepository.refreshQueue: DetailRefreshQueue get() = DetailRefreshQueue

/**
 * Asks the movie's Xtream provider for its detail (get_vod_info through the metadata engine, which merges it into the
 * row) and gives the row back as stored then; null when the movie is gone. Other providers keep the stored row.
 */
suspend fun app.sync.CatalogRepository.refreshMovie(movieId: Long): com.quavezo.player.data.db.MovieEntity? {
    val movie = movieDao.byId(movieId) ?: return null
    val provider = providerDao.byId(movie.providerId) ?: return movie
    if (!provider.kind.equals("XTREAM", ignoreCase = true)) return movie
    val key = app.metadata.MetadataKey(movie.providerId, "MOVIE", movie.remoteId, app.metadata.MetadataCoordinator.connectionOf(provider))
    metadataCoordinator.fetchDetail(key)
    return movieDao.byId(movieId)
}

/** Runs a search step of BackgroundSyncTask kind 0 on the database's search indexes, off the main thread. */
suspend fun <T> app.sync.CatalogRepository.withSearchIndex(block: suspend () -> T): T =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { block() }

/**
 * The section (MOVIE, SERIES) synced as a whole (the provider scans of the movie and series grids wait for it);
 * [force] syncs it even when its last publication is younger than six hours. The result is the section's rows.
 */
suspend fun ProviderRepository.refreshSection(providerId: Long, kind: String, force: Boolean): Deferred<Int> =
    CompletableDeferred(if (force || !isSectionFresh(providerId, kind.uppercase(), 21_600_000L)) syncSection(providerId, kind.uppercase()) else countSectionRows(providerId, kind.uppercase()))

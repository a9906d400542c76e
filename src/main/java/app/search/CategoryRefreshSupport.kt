package app.search

import android.os.SystemClock
import app.sync.CategorySyncJob
import app.sync.ProviderRepository
import app.sync.countFolder
import app.sync.isFolderCataloged
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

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

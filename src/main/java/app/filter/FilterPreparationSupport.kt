package app.filter

import android.content.SharedPreferences
import app.sync.ProviderRepository
import app.sync.countFolder
import app.sync.prioritizeFolder

/*
 * The repository members FilterPreparation calls, which the tree lacks, written from that caller over the repository's
 * own folder demand, settings and metadata worker: the persisted genre list of a folder (shown while the folder is
 * prepared again), the folder put first in its section's sync, the metadata worker woken, and the folder's rows loaded.
 */

/** The repository's own settings, where a folder's genre list is kept. */
internal val ProviderRepository.preferences: SharedPreferences get() = prefs

/** The settings key of the genre list of [categoryId] in the [kind] section of provider [providerId]. */
internal fun ProviderRepository.Companion.genreCacheKey(providerId: Long, kind: String, categoryId: String): String =
    "filterGenres:$providerId:$kind:$categoryId"

internal fun ProviderRepository.hasCachedGenres(providerId: Long, kind: String, categoryId: String): Boolean =
    preferences.contains(ProviderRepository.genreCacheKey(providerId, kind, categoryId))

internal fun ProviderRepository.saveCachedGenres(providerId: Long, kind: String, categoryId: String, genres: List<String>) {
    preferences.edit().putStringSet(ProviderRepository.genreCacheKey(providerId, kind, categoryId), genres.toSet()).apply()
}

/** The folder the filter shows goes first in its section's next sync. */
internal fun ProviderRepository.prepareCategory(providerId: Long, kind: String, categoryId: String) =
    prioritizeFolder(providerId, kind, categoryId)

/** Wakes the provider's folder metadata worker (started by the screen's claim of the folder). */
internal fun ProviderRepository.enqueueCategoryMetadata(providerId: Long, kind: String, categoryId: String) {
    preparationWakeups[providerId]?.trySend(Unit)
}

/** How far loading a folder's rows has come: [processed] of [total] steps, [fetched] rows. */
internal class CategoryLoadProgress(val processed: Int, val total: Int, val fetched: Int)

/** Loads the folder's rows (its section when not synced yet) and reports it; returns the folder's row count. */
internal suspend fun ProviderRepository.loadCategoryRows(
    providerId: Long,
    kind: String,
    categoryId: String,
    onProgress: (CategoryLoadProgress) -> Unit,
): Int {
    val rows = countFolder(providerId, kind, categoryId)
    onProgress(CategoryLoadProgress(1, 1, rows))
    return rows
}

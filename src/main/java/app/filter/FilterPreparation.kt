/*
 * Prepares one selected category for the content filter by writing into a ContentFilterViewModel's
 * state flows. It previews persisted genres, resets results and progress, then has the provider
 * repository prepare the category, queue metadata and load rows. It builds the genre list from the
 * catalog DAOs and persists it. A generation number captured at construction is compared with the
 * view model's after each suspending step, so a run superseded by a newer one stops or leaves
 * state untouched. On success it marks the selection prepared and starts Room observers; on other
 * failures it clears state and records an error.
 */
package app.filter

import android.util.Log
import app.sync.ProviderRepository
import com.quavezo.player.feature.filter.ContentFilterViewModel
import kotlinx.coroutines.CancellationException

/**
 * The generation is fixed for this run, while viewModel.generation can move on; selectionKey is
 * stored only once preparation succeeds.
 */
internal class FilterPreparation(
    private val viewModel: ContentFilterViewModel,
    private val categoryIds: List<String>,
    private val generation: Long,
    private val selectionKey: String,
    private val applyFilter: Boolean
) {
    suspend fun run() {
        // Without a provider nothing is reset, logged or marked ready.
        val providerId = viewModel.providerId ?: return
        // Only the first id is prepared, so categoryIds must not be empty; first() throws before
        // the try, and none of the failure handling runs.
        val selectedId = categoryIds.first()
        // An unknown folder yields an empty name, which only labels progress.
        val categoryName = viewModel._folders.value
            .firstOrNull { it.remoteId == selectedId }
            ?.name
            .orEmpty()
        // Show the persisted genre list while the category is prepared again.
        if (viewModel.providers.hasCachedGenres(providerId, viewModel.kind, selectedId)) {
            val repository = viewModel.providers
            val kind = viewModel.kind
            val cachedGenres = if (!repository.hasCachedGenres(providerId, kind, selectedId)) {
                emptyList()
            } else {
                (repository.preferences.getStringSet(
                    ProviderRepository.genreCacheKey(providerId, kind, selectedId),
                    emptySet()
                ) ?: emptySet())
                    .filter { !it.isBlank() }
                    .sortedWith(String.CASE_INSENSITIVE_ORDER)
            }
            viewModel._genres.value = cachedGenres
            Log.i(
                "QUAVEZO-FILTER",
                "providerId=$providerId contentType=${viewModel.kind} " +
                    "event=genre-cache-preview categoryId=$selectedId genres=${cachedGenres.size} " +
                    "source=PERSISTED"
            )
        }
        // State is reset before the long suspending work so the UI shows a fresh loading state at
        // 0 percent of one folder.
        viewModel._ready.value = false
        viewModel._entryError.value = null
        viewModel._results.value = emptyList()
        viewModel._totalCount.value = 0
        viewModel._focusedDetail.value = null
        viewModel._loadingMore.value = false
        viewModel._progress.value = FilterProgress(true, 0, categoryName, 0, 1, 0)

        try {
            viewModel.claimPreparation()
            viewModel.providers.prepareCategory(providerId, viewModel.kind, selectedId)
            // A newer preparation started during the suspension; return without writing, and the
            // finally block leaves its filterJob alone.
            if (generation != viewModel.generation) return
            // Metadata queueing failures are only logged, while cancellation is rethrown so it is
            // not swallowed.
            try {
                viewModel.providers.enqueueCategoryMetadata(providerId, viewModel.kind, selectedId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Log.w(
                    "QUAVEZO-FILTER",
                    "providerId=$providerId contentType=${viewModel.kind} " +
                        "event=metadata-queue-unavailable categoryId=$selectedId " +
                        "type=${error::class.simpleName}"
                )
            }
            val rows = viewModel.providers.loadCategoryRows(providerId, viewModel.kind, selectedId) { progress ->
                if (generation != viewModel.generation) return@loadCategoryRows
                // Percent runs from 5 to 85 while processed stays within total, using integer
                // division: 3 of 10 gives 5 + 240/10 = 29.
                viewModel._progress.value = FilterProgress(
                    /* visible = */ true,
                    /* percent = */ 5 + ((progress.processed * 80) / progress.total),
                    /* categoryName = */ viewModel._progress.value.currentFolderName,
                    /* processedFolders = */ 1,
                    /* totalFolders = */ progress.total,
                    /* foundCount = */ progress.fetched
                )
            }
            if (generation != viewModel.generation) return
            // "MOVIE" reads the movie DAO and any other kind the series DAO. Each stored value is
            // split, deduplicated case-sensitively and sorted case-insensitively.
            val genres = (if (viewModel.kind == "MOVIE") {
                val moviePairs = listOf(selectedId)
                if (moviePairs.isEmpty()) {
                    emptyList()
                } else {
                    viewModel.catalog.movieDao.genresForMovieCategories(providerId, moviePairs)
                }
            } else {
                val seriesPairs = listOf(selectedId)
                if (seriesPairs.isEmpty()) {
                    emptyList()
                } else {
                    viewModel.catalog.seriesDao.genresForSeriesCategories(providerId, seriesPairs)
                }
            }).asSequence()
                .flatMap { viewModel.splitGenres(it) }
                .distinct()
                .sortedWith(String.CASE_INSENSITIVE_ORDER)
                .toList()
            viewModel._genres.value = genres
            // Saving here feeds the persisted preview shown at the start of the next run for this
            // category.
            viewModel.providers.saveCachedGenres(providerId, viewModel.kind, selectedId, genres)
            viewModel.preparedSelectionKey = selectionKey

            // The bar is hidden at 100 and reports the loaded row count as found.
            viewModel._progress.value = FilterProgress(false, 100, categoryName, 1, 1, rows)
            viewModel._ready.value = true
            viewModel.observeGenresFromRoom(categoryIds)
            viewModel.observeMetadataFromRoom()
            Log.i(
                "QUAVEZO-FILTER",
                "providerId=$providerId contentType=${viewModel.kind} " +
                    "event=filter-controls-ready categoryId=$selectedId rows=$rows genres=${genres.size} " +
                    "source=ROOM scope=WHOLE_FOLDER results=PROVISIONAL_UNTIL_METADATA_COMPLETE " +
                    "metadataOwner=SHARED_QUEUE"
            )
            if (applyFilter) viewModel.applyPreparedFilter()
        } catch (error: CancellationException) {
            // Only the current run may invalidate the selection; the cancellation still
            // propagates.
            if (generation == viewModel.generation) viewModel.invalidatePreparedSelection(false)
            throw error
        } catch (error: Throwable) {
            if (generation == viewModel.generation) {
                viewModel.preparedSelectionKey = ""
                viewModel._genres.value = emptyList()
                viewModel._results.value = emptyList()
                viewModel._totalCount.value = 0
                viewModel._focusedDetail.value = null
                viewModel._loadingMore.value = false
                viewModel._ready.value = false
                // Falls back to the class name, then to "load", so the error is never null here.
                viewModel._entryError.value = error.message ?: error::class.simpleName ?: "load"
                viewModel._progress.value = FilterProgress()
                Log.w(
                    "QUAVEZO-FILTER",
                    "providerId=$providerId contentType=${viewModel.kind} " +
                        "event=prepare-failed type=${error::class.simpleName}"
                )
            }
        } finally {
            // Cleared only when still current, so a newer run's job reference is kept.
            if (generation == viewModel.generation) viewModel.filterJob = null
        }
    }
}

package app.search

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import app.sync.SearchResults
import app.common.redactForLog
import app.feedback.SearchFeedback
import app.live.LiveCategoryPreparation
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.search.SearchViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * Kinds 0 (current-folder search) and 4 (live folder refresh) of BackgroundSyncTask with their constructors (moved out unchanged; see excluded-sources.txt).
 */
class BackgroundSyncTaskRemoved {
    /**
     * Kind 0. The fields are reused per kind: owner holds the request, argument the model and
     * stamp the search generation.
     */
    constructor(generation: Long, model: SearchViewModel, request: CurrentSearchRequest) :
        this(0, null, request, model, generation, 0L)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runCurrentFolderSearch(scope)
            4 -> refreshLiveCategory()
        }
    }

    private suspend fun runCurrentFolderSearch(scope: CoroutineScope) {
        val request = owner as CurrentSearchRequest
        val model = argument as SearchViewModel
        val generation = stamp
        try {
            val providerId = requireNotNull(request.providerId)
            val (results, pendingFolders, roomRevision) = model.catalog.withSearchIndex {
                model.searchCurrentFolder(providerId, request)
            }
            // A cancelled search must not publish results.
            scope.ensureActive()
            // A newer search or a changed request makes these results stale, so nothing is
            // published.
            if (generation == model.currentSearchGeneration && request == model.currentRequest()) {
                model.publishResults(results, SearchPublication(providerId, roomRevision, request.categoryId))
                if (pendingFolders.isNotEmpty()) {
                    model._searchError.value = "Still indexing: " + pendingFolders.joinToString(", ")
                }
                model._currentRunning.value = false
                SearchFeedback.complete(model.currentFeedbackId)
                mapOf(
                    "providerId" to providerId.toString(),
                    "searchRevision" to request.revision.toString(),
                    "revisionMeaning" to "query-generation-only",
                    "roomRevision" to roomRevision.toString(),
                    "results" to (results.movies.size + results.series.size + results.live.size).toString()
                )
                // Recording the query must never fail the search itself.
                runCatching { model.history.record(request.query) }
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic handler below does not report cancellation as a failure.
            throw e
        } catch (e: Exception) {
            // A cancelled search leaves without showing an error. The finally block still runs.
            scope.ensureActive()
            if (generation == model.currentSearchGeneration && request == model.currentRequest()) {
                // A folder that is not yet indexed shows the preparing state instead of clearing
                // the results.
                if (e is ColdFolderException) {
                    model._searchError.value = "Catalog is still being prepared."
                    model.publishPreparing(e.state)
                } else {
                    model.setResults(SearchResults())
                    model._searchError.value = "Search could not finish. Try again."
                }
                SearchFeedback.fail(model.currentFeedbackId)
                Log.w("QUAVEZO-SEARCH", "event=failed mode=CURRENT_FOLDER type=${e::class.simpleName}")
            }
        } finally {
            // Runs on success, failure and cancellation. Only the request request that still owns
            // the current generation resets the shared flag and feedback id.
            if (generation == model.currentSearchGeneration) {
                model._currentRunning.value = false
                model.currentFeedbackId = null
            }
        }
    }

    private suspend fun refreshLiveCategory() {
        val reason = argument as String
        val categoryId = owner as String
        val viewModel = source as LiveViewModel
        // Waits for a non-empty list, so providers.first() below cannot throw.
        val providers = viewModel.providers.filter { it.isNotEmpty() }.first()
        val providerId = (providers.firstOrNull { it.active } ?: providers.first()).id
        if (!viewModel.provider.isCategoryReady(providerId, "LIVE", categoryId)) {
            // If the kind cannot be prepared, nothing more is done.
            if (!viewModel.provider.prepareKind(providerId, "LIVE")) return
        }
        try {
            viewModel.provider.syncKindAsync(providerId, "LIVE", true).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed sync of the whole kind still lets the folder refresh below run.
        }
        // The sync may have taken long, so selection, active provider and refresh eligibility are
        // checked again.
        if (viewModel._selectedCategory.value != categoryId ||
            activeLiveProviderId(viewModel) != providerId ||
            !viewModel.provider.shouldRefreshCategory(providerId, "LIVE", categoryId, stamp)
        ) {
            return
        }
        try {
            val rows = viewModel.provider.refreshCategoryAsync(providerId, "LIVE", categoryId, stamp).await()
            if (viewModel._selectedCategory.value == categoryId && activeLiveProviderId(viewModel) == providerId) {
                // The row limit is capped at 20. For example, 57 rows give 20 and 8 give 8. Zero
                // rows reset the preparation to its default.
                viewModel._categoryPreparation.value = if (rows > 0) {
                    LiveCategoryPreparation(
                        providerId = providerId,
                        categoryId = categoryId,
                        rowLimit = rows.coerceAtMost(20)
                    )
                } else {
                    LiveCategoryPreparation()
                }
            }
            Log.i(
                "QUAVEZO-BG-SYNC",
                "screen=LIVE provider=$providerId categoryId=$categoryId reason=$reason rows=$rows"
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.w(
                "QUAVEZO-BG-SYNC",
                "screen=LIVE provider=$providerId categoryId=$categoryId reason=$reason" +
                    " result=failed type=${e::class.simpleName}"
            )
        }
    }

    /**
     * Reads the current list without waiting. The active provider is preferred, then the first
     * one, and null is returned when the list is empty, which never equals a provider id.
     */
    private fun activeLiveProviderId(viewModel: LiveViewModel): Long? {
        val active = viewModel.providers.value.firstOrNull { it.active }
            ?: viewModel.providers.value.firstOrNull()
        return active?.id
    }


}

package app.parental

import kotlinx.coroutines.flow.FlowCollector
import app.search.SearchCatalogSignal
import app.search.SearchMode
import app.search.SearchPublication
import app.search.SearchSignal
import app.sync.SearchResults
import com.quavezo.player.feature.search.SearchViewModel

/**
 * Kinds of ViewModelDispatcher (app/parental/ViewModelDispatcher.kt) moved out unchanged, with the helpers only
 * they call: 3 (the search screen's catalog signal: it reads SearchCatalogSignal as a four-part value and builds
 * SearchPublication(providerId, kind, revision, ready) and SearchSignal(providerId, revision, kind), while the built
 * app/search classes have other shapes (SearchPublication(providerId, revision, kind)) and SearchViewModel keeps
 * revisionTracker, _uiSnapshot, invalidateCurrentSearch, allSubmittedQuery and startAllFoldersSearch private,
 * r6movies' part) (1, 5, 8, 11, 13 and 14, library collectors, are in ViewModelDispatcherRepeatRemoved.kt). Its maker
 * is app/search/SearchTaskRemoved.kt (listed).
 */
class ViewModelDispatcherRemoved(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {

        3 -> {
                val (providerId, kind, revision, ready) = value as SearchCatalogSignal
                val model = target as SearchViewModel
                // Signals are ignored while the screen is hidden or when they name a different
                // provider or kind.
                if (!model.screenVisible.value) return
                if (model.providerId.value != providerId || model.contentKind.value != kind) return
                // The kind is uppercased, so a signal differing only in case compares equal to the
                // tracked publication.
                val incoming = SearchPublication(providerId, kind.uppercase(), revision, ready)
                val tracker = model.revisionTracker
                if (incoming == tracker.current) {
                    model.acknowledgeCatalog(model._uiSnapshot.value.catalog)
                } else {
                    tracker.current = incoming
                    model.invalidateCurrentSearch(false)
                    // Captured before cancelAllFoldersSearch so the choice reflects the state
                    // before cancelling.
                    val shouldRestart =
                        model.allSubmittedQuery == model._q.value.trim() &&
                            model._mode.value == SearchMode.ALL_FOLDERS
                    model.cancelAllFoldersSearch(false)
                    // When the trimmed query is under 3 characters, or the all-folders search is
                    // not being restarted, empty results are published for the new revision. A
                    // non-all-folders query of 3 or more characters publishes nothing here.
                    if (model._q.value.trim().length >= 3 &&
                        (model._mode.value != SearchMode.ALL_FOLDERS || shouldRestart)
                    ) {
                        if (shouldRestart) {
                            model.startAllFoldersSearch(model._q.value.trim(), null, true)
                        }
                    } else {
                        model.publishResults(SearchResults(), SearchSignal(providerId, revision, kind))
                    }
                }
            }
        }
    }
}

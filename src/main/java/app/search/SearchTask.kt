package app.search

import app.config.ConverterDispatcher
import app.tasks.StateMachineContinuation
import com.quavezo.player.feature.search.SearchViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Background jobs of [SearchViewModel]; [taskType] selects which one runs.
 */
@OptIn(FlowPreview::class)
class SearchTask(
    val viewModel: SearchViewModel,
    val taskType: Int
) {
    suspend operator fun invoke() {
        when (taskType) {
            0 -> {
                // Use the first active provider as the current one.
                val defaultProvider = viewModel.provider.providerDao.firstActive()
                // With no active provider, providerId keeps whatever value it already had.
                if (defaultProvider != null) {
                    viewModel.providerId.value = defaultProvider.id
                }
            }
            2 -> {
                val collector = MappingCollector(null)
                // combine emits only once each of the five flows has a value, then again on any
                // change.
                val combined = combine(
                    viewModel._q,
                    viewModel._mode,
                    viewModel.providerId,
                    viewModel.contentKind,
                    viewModel.currentCategoryId,
                    collector
                )

                val publication = combine(
                    combined,
                    viewModel.searchRevision,
                    BufferState(3, null, 0)
                )

                // The request waits 300 ms without a change (the compiled debounce: its selector, its flow and
                // its scoped flow).
                @Suppress("UNCHECKED_CAST")
                val selector = ConverterDispatcher(14) as (CurrentSearchRequest) -> Long
                val loader = publication.debounce(selector)

                // Equal consecutive values are dropped, so an unchanged request does not restart
                // the handler.
                val distinctFlow = loader.distinctUntilChanged()

                // collectLatest cancels the handler for the previous value when a new distinct one
                // arrives. (The handler, StateMachineContinuation kind 13, runs the view model's
                // startTypedSearch: the request's current-folder search.)
                @Suppress("UNCHECKED_CAST")
                distinctFlow.collectLatest(
                    StateMachineContinuation(viewModel, null, 13) as suspend (CurrentSearchRequest) -> Unit
                )
            }
            else -> {
                // Any taskType other than 0, 1 or 2 clears the history (kind 1 stands in SearchTaskRemoved.kt).
                viewModel.history.clear()
            }
        }
    }
}

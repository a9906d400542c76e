package app.search

import app.config.ConverterDispatcher
import app.flow.ChannelLoader
import app.parental.OnboardingFlowCombiner
import app.parental.ViewModelDispatcher
import app.sync.DispatchingSuspendLambda
import app.tasks.StateMachineContinuation
import com.quavezo.player.feature.search.SearchViewModel
import constraints.tracking.SuspendWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

/**
 * Background jobs of [SearchViewModel]; [taskType] selects which one runs.
 */
class SearchTask(
    val viewModel: SearchViewModel,
    val taskType: Int
) {
    suspend operator fun invoke() {
        when (taskType) {
            0 -> {
                // Use the first active provider as the current one.
                val defaultProvider = viewModel.provider.dao.firstActive()
                // With no active provider, providerId keeps whatever value it already had.
                if (defaultProvider != null) {
                    viewModel.providerId.value = defaultProvider.id
                }
            }
            1 -> {
                val scopeFlow = combine(
                    viewModel.providerId,
                    viewModel.contentKind,
                    viewModel.screenVisible,
                    ScopeStateCombiner(4, null)
                )

                // transformLatest cancels the block still running for an older scope whenever
                // providerId, contentKind or screenVisible changes.
                val providerFlow = scopeFlow.transformLatest(
                    DispatchingSuspendLambda(null, viewModel, 3)
                )

                providerFlow.collect(
                    ViewModelDispatcher(3, viewModel)
                )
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

                val publication = OnboardingFlowCombiner(
                    combined,
                    viewModel.searchRevision,
                    BufferState(3, null, 0)
                )

                val selector = ConverterDispatcher(14)
                val loader = ChannelLoader(selector, publication, null)

                // Equal consecutive values are dropped, so an unchanged request does not restart
                // the handler.
                val distinctFlow = SuspendWrapper(8, loader).distinctUntilChanged()

                // collectLatest cancels the handler for the previous value when a new distinct one
                // arrives.
                distinctFlow.collectLatest(
                    StateMachineContinuation(viewModel, null, 13)
                )
            }
            else -> {
                // Any taskType other than 0, 1 or 2 clears the history.
                viewModel.history.clear()
            }
        }
    }
}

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
 * Kinds 1 and 2 of [SearchTask] (moved out unchanged; see excluded-sources.txt).
 */
class SearchTaskRemoved(
    val viewModel: SearchViewModel,
    val taskType: Int
) {
    suspend operator fun invoke() {
        when (taskType) {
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
        }
    }
}

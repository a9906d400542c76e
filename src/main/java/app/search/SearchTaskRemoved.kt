/*
 * Task type 1 merges the view model's provider id, content kind and screen visibility into one
 * scope flow, maps each scope through transformLatest and collects the result; other types return
 * at once.
 */
package app.search

import app.parental.ViewModelDispatcher
import app.sync.DispatchingSuspendLambda
import com.quavezo.player.feature.search.SearchViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * Kind 1 of [SearchTask] (moved out unchanged; see excluded-sources.txt).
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

                // A newer scope cancels the transform still running for the older one.
                val providerFlow = scopeFlow.transformLatest(
                    DispatchingSuspendLambda(null, viewModel, 3)
                )

                providerFlow.collect(
                    ViewModelDispatcher(3, viewModel)
                )
            }
        }
    }
}

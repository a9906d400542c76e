package app.gates

import app.parental.ViewModelDispatcher
import app.playlist.BackgroundTaskLambda
import app.playlist.UserPrefsStore
import app.ui.executeGated
import com.quavezo.player.feature.app.AppViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body for the view model; [caseIndex] picks between collecting the remote config and a store edit. */
class ConfigSyncCoroutine(
    val viewModel: AppViewModel,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every other caseIndex, negatives included, runs the store edit.
        when (caseIndex) {
            // collect suspends until the flow completes or the scope is cancelled, passing each
            // emitted config to ViewModelDispatcher(7).
            0 -> viewModel.remoteConfig.configFlow.collect(ViewModelDispatcher(7, viewModel))
            else -> UserPrefsStore.getUserPrefsStore(viewModel.store.context)
                .executeGated(BackgroundTaskLambda(2, null, 3))
        }
    }
}

package app.gates

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.playlist.PrefKeys
import app.playlist.UserPrefsStore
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
            0 -> viewModel.remoteConfig.configFlow.collect(app.parental.ViewModelDispatcher(7, viewModel))
            else -> (UserPrefsStore.getUserPrefsStore(viewModel.store.context) as DataStore<Preferences>)
                // (variant 3 of the merged app.playlist.BackgroundTaskLambda, written here until that class
                // builds: only termsAccepted is written)
                .edit { prefs -> prefs[PrefKeys.termsAccepted] = true }
        }
    }
}

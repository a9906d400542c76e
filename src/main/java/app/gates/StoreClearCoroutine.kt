/*
 * Runs a RefreshCoroutine for pageIndex through executeGated on the user prefs store, with its
 * variant picked by caseIndex: 0 gives variant 0, 1 gives variant 1, and any other value gives
 * variant 4.
 */
package app.gates

import app.playlist.RefreshCoroutine
import app.playlist.UserPrefsStore
import ia.UiSupport
import app.ui.executeGated
import com.quavezo.player.feature.app.AppViewModel
import kotlinx.coroutines.CoroutineScope

/** Writes an int setting to the store; [caseIndex] picks the edit. */
class StoreClearCoroutine(
    val viewModel: AppViewModel,
    val pageIndex: Int,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> UserPrefsStore.getUserPrefsStore(viewModel.store.context)
                .executeGated(RefreshCoroutine(null, pageIndex, 0))
            1 -> UserPrefsStore.getUserPrefsStore(viewModel.store.context)
                .executeGated(RefreshCoroutine(null, pageIndex, 1))
            else -> {
                UserPrefsStore.getUserPrefsStore(viewModel.store.context)
                    .executeGated(RefreshCoroutine(null, pageIndex, 4))
                // Only the fallback case also enqueues a light refresh on the view model's
                // context, and it does so after executeGated returns.
                UiSupport.enqueueLightRefresh(viewModel.context)
            }
        }
    }
}

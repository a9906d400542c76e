package app.gates

import app.playlist.SetPrefSuspendAction
import app.playlist.UserPrefsStore
import app.ui.executeGated
import com.quavezo.player.feature.app.AppViewModel
import kotlinx.coroutines.CoroutineScope

/** Writes a boolean setting to the store; [caseIndex] picks the edit. */
class StoreWriteCoroutine(
    val viewModel: AppViewModel,
    val enabled: Boolean,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Edit variant passed to SetPrefSuspendAction; variant 4 is not used here.
        val editIndex = when (caseIndex) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            // From here the edit index runs one ahead of caseIndex: 4 maps to 5, 8 maps to 9.
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            // Any caseIndex above 8 or below 0 falls through to edit 10.
            8 -> 9
            else -> 10
        }
        UserPrefsStore.getUserPrefsStore(viewModel.store.context)
            .executeGated(SetPrefSuspendAction(null, enabled, editIndex))
    }
}

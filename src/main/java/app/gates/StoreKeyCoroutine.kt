/*
 * Maps caseIndex to one action on key: 0 loads a channel through the view model's store, 1 runs a
 * gated PreferenceWriter with variant 1, and any other value uses variant 5.
 */
package app.gates

import app.playlist.PreferenceWriter
import app.playlist.UserPrefsStore
import app.ui.executeGated
import com.quavezo.player.feature.app.AppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Store operation for a string value; [caseIndex] picks the operation.
 */
class StoreKeyCoroutine(
    val viewModel: AppViewModel,
    val key: String,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // This is the only case that skips executeGated.
            0 -> viewModel.store.loadChannel(key)
            1 -> UserPrefsStore.getUserPrefsStore(viewModel.store.context)
                .executeGated(PreferenceWriter(key, 1, null))
            else -> UserPrefsStore.getUserPrefsStore(viewModel.store.context)
                .executeGated(PreferenceWriter(key, 5, null))
        }
    }
}

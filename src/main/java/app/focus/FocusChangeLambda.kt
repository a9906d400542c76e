package app.focus

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus-change callback of a category settings row (app.settings.CategoryListKt.CategoryItem, kind 5,
 * the only kind built): [focused] follows the row's focus, which draws its border; losing the focus
 * drops a half-done key press ([keyPressed], set on the confirm key's down event); gaining it scrolls
 * the row into view through [bringIntoView] on [scope].
 */
class FocusChangeLambda(
    private val scope: CoroutineScope,
    private val focused: MutableState<Boolean>,
    private val keyPressed: MutableState<Boolean>,
    private val bringIntoView: BringIntoViewRequester,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        if (!state.isFocused) {
            keyPressed.value = false
        } else {
            scope.launch { bringIntoView.bringIntoView() }
        }
    }
}

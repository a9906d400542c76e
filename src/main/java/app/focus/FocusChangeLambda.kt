package app.focus

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.tasks.RelaySession
import kotlinx.coroutines.CoroutineScope

/**
 * Another name of [RelaySession] for the focus-change callback of a category settings row
 * (app.settings.CategoryListKt.CategoryItem makes it with kind 5): RelaySession's kind 5 runs it ([focused]
 * follows the row's focus, losing it drops a half-done key press in [keyPressed], gaining it scrolls the row into
 * view through [bringIntoView] on [scope]).
 */
class FocusChangeLambda(
    scope: CoroutineScope,
    focused: MutableState<Boolean>,
    keyPressed: MutableState<Boolean>,
    bringIntoView: BringIntoViewRequester,
    kind: Int,
) : (FocusState) -> Unit {
    private val session = RelaySession(scope, focused, keyPressed, bringIntoView, kind)

    override fun invoke(state: FocusState) {
        session.invoke(state)
    }
}

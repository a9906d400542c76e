package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VPN console's follow switch (VpnConsoleScreens.renderConsoleBody, a LaunchedEffect keyed on
 * whether the user drags the console text; built as `new ConsoleScrollEffect(dragged, follow, null, 1)`):
 * once the user drags the text, the console stops following new lines to the bottom
 * (HiddenCategoriesUpdater's scroll effect then leaves the position alone).
 */
class ConsoleScrollEffect(
    private val dragged: State<Boolean>,
    private val follow: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (dragged.value) follow.value = false
    }
}

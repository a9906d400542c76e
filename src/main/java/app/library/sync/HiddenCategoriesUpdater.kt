package app.library.sync

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VPN console's two scroll/focus effects (R8 merged suspend lambda class; VpnConsoleScreens builds
 * it as `new HiddenCategoriesUpdater(animate, rowFocused, focusRequester, null)` -> [pumpScroll], or
 * `new HiddenCategoriesUpdater(animate, scrollState, follow, dragged, null)` -> [syncBuffered]).
 */
class HiddenCategoriesUpdater private constructor(
    private val enabled: Boolean,
    private val isForeground: State<Boolean>,
    private val scroll: FocusRequester?,
    private val list: ScrollState?,
    private val expandedBeforeDialog: State<Boolean>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(enabled: Boolean, isForeground: State<Boolean>, scroll: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(enabled, isForeground, scroll, null, null)

    constructor(enabled: Boolean, list: ScrollState, isForeground: State<Boolean>, expandedBeforeDialog: State<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(enabled, isForeground, null, list, expandedBeforeDialog)

    override suspend fun invoke(scope: CoroutineScope) {
        if (list != null) syncBuffered(isForeground, enabled, expandedBeforeDialog!!, list)
        else pumpScroll(isForeground, enabled, scroll!!)
    }
}

suspend fun pumpScroll(isForeground : State<Boolean>, enabled : Boolean, scroll : FocusRequester) {
    if (!isForeground.value) {
        return
    }

    if (!enabled) return

    // The checks run first, so this suspension happens only for a call that is in the foreground
    // and enabled.
    withFrameNanos { }

    // Failures are swallowed.
    runCatching { scroll.requestFocus() }
}

suspend fun syncBuffered(isForeground : State<Boolean>, enabled : Boolean, expandedBeforeDialog : State<Boolean>, list : ScrollState) {
    if (!enabled) return
    if (!isForeground.value) return
    // Nothing is scrolled while the expanded-before-dialog flag is set.
    if (expandedBeforeDialog.value) return

    withFrameNanos { }

    // Passes the difference of the two values. For example, 10 and 4 give 6.
    list.scrollBy((list.maxValue - list.value).toFloat())
}

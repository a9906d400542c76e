@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The small callbacks of CategoryListKt (the category settings list), which the release build kept
 * in merged lambda classes the tree lacks; each is written from its call site in CategoryListKt.
 */

/**
 * CategoryItem's focus effect (keyed on autoFocus and the row being placed): a row asked to take the
 * focus ([autoFocus], the row a category move lands on) requests it through [requester] once it is
 * laid out, then reports it through [onFocused] (which clears the move target). A failed request
 * (row gone meanwhile) is dropped.
 */
class CategoryItemAction(
    private val autoFocus: Boolean,
    private val onFocused: () -> Unit,
    private val placed: MutableState<Boolean>,
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!autoFocus || !placed.value) return
        if (runCatching { requester.requestFocus() }.isSuccess) {
            onFocused()
        }
    }
}

/** CategoryItem's semantics: the row reads as [label]; disabled when not [enabled]; a checkable row reports [checked]. */
class ItemSemantics(
    private val label: String,
    private val enabled: Boolean,
    private val checked: Boolean?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
        if (!enabled) receiver.disabled()
        if (checked != null) receiver.toggleableState = ToggleableState(checked)
    }
}

/**
 * CategoryItem's key handler (onPreviewKeyEvent): D-pad left runs [onLeft] (focus the button to the
 * left, or leave the list for the sidebar from the first one), D-pad right runs [onRight]; the
 * confirm key (centre or enter) clicks on its release when it was pressed on this row
 * ([keyPressed]) and the row is [enabled]. Other keys pass on.
 */
class ItemKeyHandler(
    private val onLeft: () -> Unit,
    private val onRight: () -> Unit,
    private val enabled: Boolean,
    private val keyPressed: MutableState<Boolean>,
    private val onClick: State<() -> Unit>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val down = event.type == KeyEventType.KeyDown
        val up = event.type == KeyEventType.KeyUp
        return when (event.nativeKeyEvent.keyCode) {
            NativeKeyEvent.KEYCODE_DPAD_LEFT -> {
                if (down) onLeft()
                true
            }
            NativeKeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (down) onRight()
                true
            }
            NativeKeyEvent.KEYCODE_DPAD_CENTER, NativeKeyEvent.KEYCODE_ENTER, NativeKeyEvent.KEYCODE_NUMPAD_ENTER -> {
                if (down) {
                    keyPressed.value = true
                } else if (up) {
                    val fire = keyPressed.value && enabled
                    keyPressed.value = false
                    if (fire) onClick.value()
                }
                true
            }
            else -> false
        }
    }
}

/** CategoryItem's click: runs the latest onClick ([onClick] is its updated state) when the row is [enabled]. */
class ItemClickAction(
    private val enabled: Boolean,
    private val onClick: State<() -> Unit>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick.value()
    }
}

/**
 * CategoryListPanel's effect after a category move (keyed on the list's order and the move target;
 * the release build's androidx.room.e_2 kind 10): once the saved order holds the moved category
 * ([moveTarget], set by the move's onSaved callback), the list scrolls to its row and the target
 * becomes the [highlight] that CategoryRowContent turns into the focused move button.
 */
class CategoryScrollEffect(
    private val remoteIds: List<*>,
    private val listState: LazyListState,
    private val moveTarget: MutableState<Any?>,
    private val highlight: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = moveTarget.value as? CategoryMoveFocus ?: return
        val index = remoteIds.indexOf(target.id).takeIf { it >= 0 } ?: target.index
        if (index < 0 || index >= remoteIds.size) return
        listState.scrollToItem(index)
        highlight.value = target
    }
}

/** The "Select all" / "Unselect all" click: shows every category when not all are visible, hides them all otherwise. */
class SelectAllAction(private val onAllVisible: (Boolean) -> Unit, private val allVisible: Boolean) : () -> Unit {
    override fun invoke() {
        onAllVisible(!allVisible)
    }
}

/**
 * CategoryRowContent's "Show folder" click (kind 0, the only one built): flips the category's
 * visibility through [onVisibility] (the panel's category, shown) callback.
 */
class CategoryToggleAction(
    private val onVisibility: (Any?, Boolean) -> Unit,
    private val category: Any?,
    private val visible: Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        onVisibility(category, !visible)
    }
}

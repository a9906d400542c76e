/*
 * Draws a one-label TV button and sends D-pad keys to the caller's callbacks. A remembered focus
 * flag, set by onFocusChanged, turns the focus glow on and off. The keys are read in a preview
 * handler, so this button handles them before the rest of the tree sees them.
 */
package nav

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import focus.focusGlow

/** Kinds of the TV navigation buttons; PAGE turns to the next page of a list. */
enum class NavButtonKind(val label: String) {
    /**
     * The label is one right-pointing angle mark, drawn as the button's only text.
     */
    PAGE("\u203a"),
}

/**
 * A D-pad navigation button: CENTER/ENTER runs [onClick], LEFT/UP/DOWN/RIGHT run their callbacks (the
 * key is consumed), drawn at [alpha].
 */
@Composable
fun TvNavButton(
    kind: NavButtonKind,
    onClick: () -> Unit,
    modifier: Modifier,
    onLeft: () -> Unit,
    onUp: () -> Unit,
    onDown: () -> Unit,
    onRight: () -> Unit,
    alpha: Float,
) {
    // It is kept across recompositions so the glow follows focus. It starts false until
    // onFocusChanged reports focus.
    val focused = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    // Alpha comes first, so glow, background and text all dim together. onFocusChanged sits above
    // focusable in the chain, so it reports that focusable's state.
    Box(
        modifier
            .alpha(alpha)
            .onFocusChanged { focused.value = it.isFocused }
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Each arrow and select key returns true, so Compose does not move focus itself
                // and the callbacks choose the next target. Any other key returns false and passes
                // on.
                when (event.nativeKeyEvent.keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> { onLeft(); true }
                    KeyEvent.KEYCODE_DPAD_UP -> { onUp(); true }
                    KeyEvent.KEYCODE_DPAD_DOWN -> { onDown(); true }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> { onRight(); true }
                    // Select keys fire onClick here on key down, besides the clickable handler.
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> { onClick(); true }
                    else -> false
                }
            }
            .focusGlow(focused.value, shape, 2.dp)
            .background(Color(0xFF25202A), shape)
            .clickable(onClick = onClick)
            .focusable()
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(kind.label, color = Color.White, fontSize = 22.sp)
    }
}

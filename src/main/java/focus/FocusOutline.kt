package focus

import androidx.compose.foundation.border
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * D-pad focus outline: while the element (or a child) has focus, a white [width] border in [shape]; no
 * border otherwise. Written from its callers (the PIN keypad and parental buttons of app.util2.AppHelpers).
 */
fun Modifier.focusOutline(shape: Shape, width: Dp): Modifier = composed {
    var focused by remember { mutableStateOf(false) }
    this.onFocusChanged { focused = it.hasFocus }
        .then(if (focused) Modifier.border(width, Color.White, shape) else Modifier)
}

@file:JvmName("KeyInputCompat")

package app.compat

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/*
 * Plain wrappers, for Java callers, of androidx.compose.ui.input.key members whose JVM names carry a
 * '-' (Key and KeyEventType are value classes): the key constants as their long key code, and the
 * event type as its int (0 Unknown, 1 KeyUp, 2 KeyDown). Each is named as the real member. Shared by all parts.
 */

fun getDirectionUp(): Long = Key.DirectionUp.keyCode
fun getDirectionDown(): Long = Key.DirectionDown.keyCode
fun getDirectionLeft(): Long = Key.DirectionLeft.keyCode
fun getDirectionRight(): Long = Key.DirectionRight.keyCode
fun getDirectionCenter(): Long = Key.DirectionCenter.keyCode
fun getEnter(): Long = Key.Enter.keyCode
fun getNumPadEnter(): Long = Key.NumPadEnter.keyCode
fun getBack(): Long = Key.Back.keyCode
fun getEscape(): Long = Key.Escape.keyCode

/** KeyEvent(event).type as 0 (Unknown), 1 (KeyUp) or 2 (KeyDown). */
fun getType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}

/** Key(keyCode) boxed, for Java code that keeps a Key in a MutableState. */
fun Key(keyCode: Long): Any = androidx.compose.ui.input.key.Key(keyCode)

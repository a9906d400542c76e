/*
 * Installs drag detection on a pointer input scope only when enabled. Drag start, end, cancel and
 * move go to callback objects that share one float holder and the given states. However detection
 * ends, normally or by cancellation, the finally block resets the level object, clears the focus
 * state and calls the function stored in the action state with false.
 */
package app.player.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class GestureInputHandler(
    private val enabled: Boolean,
    private val scope: ScaledLevel,
    private val selectedState: MutableState<Any?>,
    private val focusState: MutableState<Any?>,
    private val actionState: MutableState<Any?>,
    private val panelState: MutableState<Any?>,
    private val menuState: MutableState<Any?>,
    private val overlayState: MutableState<Any?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (enabled) {
            val v1 = Ref.FloatRef()
            try {
                val q = DispatchLambda(v1, scope, selectedState, focusState, actionState, panelState, 0)
                val r = SwitchActionRunnable(scope, focusState, menuState, actionState, overlayState, 0)
                val r3 = SwitchActionRunnable(scope, focusState, menuState, actionState, overlayState, 1)
                val s = ContentLambda(v1, scope, this, focusState, 0)
                // The casts rely on these objects also implementing the callback shapes that
                // detectDragGestures takes. The two SwitchActionRunnable instances differ only in
                // their final code, 0 for end and 1 for cancel.
                detectDragGestures(onDragStart = q as (Offset) -> Unit, onDragEnd = r as () -> Unit, onDragCancel = r3 as () -> Unit, onDrag = s as (PointerInputChange, Offset) -> Unit)
            } finally {
                // The action state must hold a function taking a Boolean, or the cast in this
                // cleanup throws.
                scope.reset()
                focusState.value = null
                (actionState.value as (Boolean) -> Unit)(false)
            }
        }
    }
}

package app.db.reminder

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Library cases of QuavezoSuspendTask (app/db/reminder/QuavezoSuspendTask.kt), merged into it by R8 and moved out
 * unchanged (javap-checked against foundation-android 1.10.0): 2 androidx.compose.foundation.text
 * TextFieldPressGestureFilterKt.tapPressTextFieldModifier's press launch ($1$2$1$1$1: the fields pressedInteraction
 * MutableState, it = the packed Offset, interactionSource; an open press cancelled, then Press(it) emitted and kept),
 * 10 androidx.compose.foundation AbstractClickableNode.handlePressInteractionRelease's launch ($1$1: job.join(),
 * then Press(offset) and its Release emitted) and 13 androidx.compose.foundation.gestures
 * ScrollableKt.semanticsScrollBy's scroll body ($2: ScrollingLogic, the packed Offset and the previousValue FloatRef;
 * animate(0f, toFloat(offset)) scrolling by each frame's gap; u.l2_2 = ScrollingLogic, g = toFloat).
 */
@Suppress("UNCHECKED_CAST")
class QuavezoSuspendTaskRepeatRemoved {
    suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        2 -> emitPress()
        10 -> emitPressAndRelease()
        else -> scrollByOffset(receiver as ScrollScope)
    }

    private suspend fun emitPress(): Any? {
        val interactionSource = owner as MutableInteractionSource?
        val pressInteraction = savedA as MutableState<PressInteraction.Press?>
        // Any unfinished press is cancelled before a new one starts, so the source never holds two
        // open presses.
        val oldValue = pressInteraction.value
        if (oldValue != null) {
            val cancel = PressInteraction.Cancel(oldValue)
            interactionSource?.emit(cancel)
            pressInteraction.value = null
        }
        val press = PressInteraction.Press(offsetOf(savedLong))
        interactionSource?.emit(press)
        pressInteraction.value = press
        return Unit
    }

    private suspend fun emitPressAndRelease(): Any? {
        val interactionSource = owner as MutableInteractionSource
        (savedA as Job).join()
        val press = PressInteraction.Press(offsetOf(savedLong))
        val release = PressInteraction.Release(press)
        interactionSource.emit(press)
        interactionSource.emit(release)
        return Unit
    }

    private suspend fun scrollByOffset(scope: ScrollScope): Any? {
        val logic = savedA as u.l2_2
        val previousValue = owner as Ref.FloatRef
        // Animates from 0 to the target distance and scrolls each frame by the gap between the
        // animated value and what has been consumed so far. previousValue only grows by what
        // scrollBy actually consumed, so any shortfall is asked for again on the next frame. With
        // a target of 100, a frame at 30 scrolls 30; if only 20 is consumed, the next frame at 60
        // asks for 40.
        animate(0f, logic.g(offsetOf(savedLong))) { currentValue, _ ->
            val delta = currentValue - previousValue.element
            previousValue.element += scope.scrollBy(delta)
        }
        return Unit
    }

    /** Rebuilds an [Offset] from its packed bits: x in the high word, y in the low word. */
    private fun offsetOf(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
}

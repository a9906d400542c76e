package app.player.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One gesture on the mobile player's seek bar ("mobile_player_seekbar"): the block that
 * GestureInputHandler2 hands to awaitEachGesture (the compiled caller builds it as
 * `new PreflightResult(scrub, state, scrubPosition, onScrubActive, onShowControls, onSeekTo, onUserInteraction, null)`,
 * each callback as the rememberUpdatedState holder PlayerControlsKt.PlayerControls keeps).
 *
 * A press starts a scrub from the current position (PlayerControlsKt.applyScrubPosition: only for a
 * seekable, non-live stream with a duration; it also shows the controls), then the scrub position
 * follows the pointer along the bar: the track PlayerProgressCanvas mode 0 draws runs from 10 dp to
 * the width less 10 dp, so x on it is the fraction of the duration (ScaledLevel.applyFraction,
 * clamped to 0..1) and goes to [scrubPosition] (the big position label and the thumb read it). Lifting
 * the finger seeks there (PlayerControlsKt.finishScrub with commit); a cancelled gesture drops the
 * scrub without seeking. A tap without a move seeks to the tapped point.
 */
class PreflightResult(
    private val scrub: ScaledLevel,
    private val stateHolder: MutableState<*>,
    private val scrubPosition: MutableState<Any?>,
    private val scrubActiveCallback: MutableState<*>,
    private val showControlsCallback: MutableState<*>,
    private val seekToCallback: MutableState<*>,
    private val interactionCallback: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {

    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        if (PlayerControlsKt.applyScrubPosition(scrub, stateHolder, scrubPosition, scrubActiveCallback, showControlsCallback)) {
            moveTo(down.position.x)
            down.consume()
            var commit = false
            try {
                commit = drag(down.id) { change ->
                    moveTo(change.position.x)
                    change.consume()
                }
            } finally {
                PlayerControlsKt.finishScrub(scrub, scrubPosition, seekToCallback, scrubActiveCallback, interactionCallback, commit)
            }
        }
    }

    private fun AwaitPointerEventScope.moveTo(x: Float) {
        val inset = 10.dp.toPx()
        val track = size.width - 2 * inset
        scrubPosition.value = scrub.applyFraction(if (track > 0f) (x - inset) / track else 0f)
    }

    /** Runs one gesture in the caller's pointer scope (the suspend block form awaitEachGesture calls). */
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(scope, continuation)
}

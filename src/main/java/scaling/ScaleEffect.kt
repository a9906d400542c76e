package scaling

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect block of a match-day league row's focus scale (MatchDayScreenKt.leagueItem; the
 * release build had it as kind 4 of a merged suspend lambda, hence the unused continuation and kind).
 * The row's animated scale (animateFloatAsState, 1.045 while focused) runs only when motion is allowed;
 * under reduced motion that scale stays 1, and this block snaps the row's animatable straight to the
 * focused size instead, so the focused row still stands out without moving. With motion allowed the
 * animatable rests at 1 and the animated scale does the work. ScaleLayer multiplies the two.
 */
class ScaleEffect(
    private val reduceMotion: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val focusState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        val target = if (reduceMotion && focusState.value) FOCUSED_SCALE else 1f
        animatable.snapTo(target)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        /** The focused size of a league row (the same as its animated scale's target). */
        const val FOCUSED_SCALE = 1.045f
    }
}

package app.ui.playlist

import f2.r_2
import f2.s0
import kotlinx.coroutines.delay
import l3.h_2
import q.a_2
import q0.n0_2
import r1.e_2
import kotlin.coroutines.resumeWithException

/**
 * Library kinds of SyncSectionJob (app/ui/playlist/SyncSectionJob.kt), merged into it by R8 and moved out unchanged
 * (javap-checked): 3 androidx.compose.ui SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine.withTimeout's
 * timer (withTimeout$job$1: delay(timeMillis - 8), delay(8), pointerAwaiter.resumeWithException(
 * PointerEventTimeoutCancellationException(timeMillis)); s0 = PointerEventHandlerCoroutine, r_2 = the exception),
 * 7 androidx.compose.ui.viewinterop AndroidViewHolder.onNestedPreFling's launch (onNestedPreFling$1:
 * dispatcher.dispatchPreFling(toBeConsumed); h_2 = AndroidViewHolder, f = its NestedScrollDispatcher) and 8
 * androidx.compose.foundation SelectionMagnifierKt.rememberAnimatedMagnifierPosition's animateTo
 * (rememberAnimatedMagnifierPosition$1$1$2$1: animatable.animateTo(Offset(targetValue), MagnifierSpringSpec); a_2 =
 * Animatable, n0_2.d = MagnifierSpringSpec).
 */
class SyncSectionJobRepeatRemoved {
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            3 -> {
                // Wait out the timeout, then fail the pending continuation, if any.
                delay(providerId - 8L)
                delay(8L)
                (target as s0).h?.resumeWithException(r_2(providerId))
            }
            7 -> (target as h_2).f.b(providerId)
            8 -> (target as a_2<e_2, *>).c(e_2(providerId), n0_2.d)
        }
        return Unit
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.playlist

/**
 * Kind 7 of RefreshCoroutine.kt (invokeSuspend), merged into it by R8 and moved out unchanged: a repeat of
 * androidx.compose.foundation.gestures MouseWheelScrollingLogic.busyReceive's frame job (MouseWheelScrollingLogic$busyReceive$2$job$1,
 * foundation-android 1.10.0, javap-checked: while (JobKt.isActive(coroutineContext)) withFrameNanos { }, a frame callback
 * that captures nothing; here the monotonic frame clock's withFrameNanos inlined by R8, q.s1_2(16) = that empty callback).
 */
class RefreshCoroutineRepeatRemoved {
    fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            7 -> {
                val scope: ra.z_2
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        scope = value as ra.z_2
                    }

                    1 -> {
                        scope = value as ra.z_2
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each pass of the loop suspends at most once. The loop ends when the check on
                // scope.o() fails.
                while (ra.b0_2.x(scope.o())) {
                    val flow = q.s1_2(16)
                    value = scope
                    state = 1
                    if (x0.s_2.w(context).a(flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}

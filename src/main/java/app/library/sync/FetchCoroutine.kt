/*
 * Runs one of three suspend routines on a captured pointer-input scope for a shared d1_2 state: an
 * ra.b0_2.k call, a z0_2 handler passed to c2_2.f, or four callbacks passed to u.g0_2.e. f creates
 * a fresh instance for its continuation and starts it.
 */
package app.library.sync

import app.feature.coroutines.c2_2

/**
 * Suspend bodies run on [pointerInputScope] for [state]; [variant] selects
 * which one this instance runs.
 */
class FetchCoroutine(
    @JvmField val pointerInputScope: f2.f0_2,
    @JvmField val state: d1_2,
    completion: w9.c_2?,
    @JvmField val variant: Int,
) : y9.i_2(2, completion), fa.e_2 {
    @JvmField
    var label: Int = 0

    /**
     * Copies scope and state into an instance bound to the new continuation; any variant other
     * than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, continuation: w9.c_2?): w9.c_2 = when (variant) {
        0 -> FetchCoroutine(pointerInputScope, state, continuation, 0)
        1 -> FetchCoroutine(pointerInputScope, state, continuation, 1)
        else -> FetchCoroutine(pointerInputScope, state, continuation, 2)
    }

    override fun f(scope: Any?, continuation: Any?): Any? =
        (create(scope as ra.z_2, continuation as w9.c_2) as FetchCoroutine).invokeSuspend(s9.g0_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = x9.a_2.COROUTINE_SUSPENDED
        // Label 1 means the started call suspended and has resumed: J checks the result and the
        // body completes with unit. Any other nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            m5.u_2.J(result)
        } else {
            m5.u_2.J(result)
            // The label is set before the call so a resume lands in the label 1 branch instead of
            // restarting the call; a suspended marker from the call is returned as is.
            label = 1
            val outcome = when (variant) {
                0 -> ra.b0_2.k(a7.x0_2(pointerInputScope, state, null, 4), this)
                1 -> {
                    val tapHandler = z0_2(state, null, 0)
                    c2_2.f(pointerInputScope, tapHandler, this)
                }
                else -> {
                    val onStart = x0_2(state, 0)
                    val onEnd = y0_2(state, 0)
                    val onCancel = y0_2(state, 1)
                    val onDrag = a9.i_2(5, state)
                    u.g0_2.e(pointerInputScope, onStart, onEnd, onCancel, onDrag, this)
                }
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return s9.g0_2.a
    }
}

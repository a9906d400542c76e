package app.diagnostic

import app.ui.LogFormat
import r1.e_2
import s2.c_2
import t2.n_2
import t2.x_2

/**
 * Blocks of PreviewScrollJob moved out unchanged: the callback constructor (kind 3) and its path, a scroll-by-offset
 * body of the foundation scroll semantics merged in by R8; nothing builds it.
 */
class PreviewScrollJobRemoved private constructor(private val target: Any?, amount: Float, kind: Int) {
    /**
     * Kind 3 matches no branch of the when, so invoke always runs the callback path for this
     * constructor and amount is unused.
     */
    constructor(callback: c_2) : this(callback, 0f, 3)

    suspend fun invoke(p1: Any?): Any? {
        val callback = target as c_2
        val delta = (p1 as Number).toFloat()
        // The lookup must yield a scroll-by-offset function; a null result throws
        // IllegalStateException.
        val scrollByOffset = callback.a.d.f.g(n_2.e) as (suspend (e_2) -> e_2)?
            ?: throw LogFormat.illegalState("Required value was null.")
        callback.a.d.e(x_2.u)
        // 0 goes into the upper 32 bits, the delta into the lower 32 bits
        val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val consumed = scrollByOffset(e_2(packed))
        // Only the lower 32 bits of the result are read, as the consumed delta.
        return Float.fromBits((consumed.a and 0xffffffffL).toInt())
    }
}

package d0

class c_2 {
    /**
     * The backing array starts with 16 slots.
     */
    @JvmField
    val a = z0.b_2(arrayOfNulls<e_2>(16))

    /** Suspends on each registered node in turn, passing it the given value. */
    suspend fun a(g: r1.g_2?) {
        // The array and size are read once, so nodes added while a call is suspended are not
        // visited.
        val content = a.f
        val size = a.h
        for (i in 0 until size) {
            m4.a_2.o(content[i] as e_2, a0.e_2(5, g))
        }
    }
}

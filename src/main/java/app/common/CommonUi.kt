package app.common

/** Small UI helpers that the compiled screens call through the release build's holder class. */
object CommonUi {
    /**
     * Whether going from page [initial] to page [target] of [count] pages (numbered from 1, as
     * SeriesPageState.currentPage) moves forward: on to a
     * higher page, or round from the last page to the first; from the first page back to the last
     * is backward (the series page roll slides up for forward, down for backward).
     */
    @JvmStatic
    fun isForward(initial: Int, target: Int, count: Int): Boolean = when {
        count > 2 && initial == count && target == 1 -> true
        count > 2 && initial == 1 && target == count -> false
        else -> target > initial
    }
}

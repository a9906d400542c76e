package app.library.sync

import kotlinx.coroutines.delay

// Blocks of HiddenCategoriesUpdater.kt that nothing calls (press-interaction and delayed-press library
// code R8 merged in), moved out unchanged. (runHostThrottle stands back in HiddenCategoriesUpdater.kt: XtreamCatalogClient.execute runs it.)
// (updateEligible / updateSingle stand back in HiddenCategoriesUpdater.kt: CategoriesViewModel's hide and show.)
object HiddenCategoriesUpdaterRemoved {
/**
 * Reports the end of the pending press (release or cancel) and clears it.
 */
suspend fun clearPending(pending : x0.a1_2<w.m_2?>, enabled : Boolean, sink : w.k_2?) {
    val s = pending.value ?: return
    sink?.a(
        when {
            enabled -> w.n_2(s)
            else    -> w.l_2(s)
        }
    )
    // Cleared only after the report is sent. When nothing is pending, the function returns early
    // and reports nothing.
    pending.value = null
}

/**
 * Waits the fixed delay, emits [primary] through [payload] and stores it in [sink].
 */
suspend fun setHiddenFlag(sink : s.t_2, primary : w.m_2, enabled: Boolean, payload : w.k_2) {
    delay(s.u_2.a)

    payload.a(primary)

    when {
        // [enabled] chooses which field receives the value.
        enabled -> sink.J = primary
        else    -> sink.F = primary
    }

}

}

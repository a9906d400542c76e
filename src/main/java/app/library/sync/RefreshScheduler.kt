package app.library.sync

import app.press.PressOffsetTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handler: starts [PressOffsetTask] for the press position, waits for the
 * gesture to end and then reports the result through [clearPending].
 */
class RefreshScheduler(private val scope: CoroutineScope, private val store : x0.a1_2<w.m_2?>, private val source : w.k_2?) {

    suspend operator fun invoke(did: u.q1_2, id: r1.e_2) {
        // Launched so that the wait below starts without waiting for this task.
        scope.launch(block = PressOffsetTask(store, id.a, source, null, 2))
        val released = did.f()
        // The outcome of did.f() becomes the enabled flag passed to clearPending.
        scope.launch { clearPending(store, released, source) }
    }
}

package app.library.sync

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/**
 * Waits for the first down, calls [tracker]'s start, keeps reading events while the
 * same pointer stays pressed and then calls its end.
 */
suspend fun f2.s0.trackPointerDown(tracker: f0.d1_2) {
    val down = u.s2_2.b(this)
    tracker.d()
    while (true) {
        val event = a0.y_2.c(this)
        // Only the pointer from the first down counts, so other pointers do not keep the loop
        // going.
        val stillPressed = event.a.any { it.a == down.a && it.d }
        if (!stillPressed) break
    }
    tracker.c()
}

/**
 * Runs [block] repeatedly while [context] is active, waiting for the final pass after
 * each run; a cancellation is rethrown only once [context] is no longer active.
 */
suspend fun f2.s0.repeatWhileActive(context: CoroutineContext, block: suspend (f2.s0) -> Unit) {
    while (context.isActive) {
        try {
            block(this)
            u.c2_2.e(this, f2.p_2.Final)
        } catch (e: CancellationException) {
            // A cancellation while the context is still active restarts the loop after the final
            // pass.
            if (!context.isActive) throw e
            u.c2_2.e(this, f2.p_2.Final)
        }
    }
}

/**
 * Yields the items of [source] until it returns null.
 */
fun itemsOf(source: p0.l_2): Sequence<Any> = sequence {
    var next = source.a()
    // A null ends the sequence, so null items are never yielded.
    while (next != null) {
        yield(next)
        next = source.a()
    }
}

package app.library.sync

import app.parental.ViewModelTask
import app.select.CounterJoinTask
import app.select.ResultJoinTask
import app.series.AddPlaylistHandler
import app.sync2.ActiveStateHolder
import app.sync2.HostThrottleLambda
import tasks.SuspendActionLambda
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select

// Blocks of HiddenCategoriesUpdater.kt that nothing calls (press-interaction and delayed-press library
// code R8 merged in; an orphan HostThrottleLambda body), moved out unchanged.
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
 * Submits `true` right away when [enabled] is set or the holder's job has completed.
 * Otherwise races an async task against the job's completion: when the race yields
 * `false` the async result is returned, else the task is cancelled and `true` is submitted.
 */
suspend fun CoroutineScope.runHostThrottle(throttle : ActiveStateHolder, hideFailureToast : HostThrottleLambda, enabled : Boolean): Any? {
    val job = throttle.job
    if (enabled || job.isCompleted) {
        return hideFailureToast.submit(true, AddPlaylistHandler(14))
    }

    // This counter is shared by the async task and the job's join clause.
    val gotHint = AtomicInteger(0)
    val delayedToastDeferred = async(block = SuspendActionLambda(hideFailureToast, gotHint, null, 26))

    // Whichever join completes first decides the result. When both are ready, select favours the
    // first clause listed.
    val finished = select<Boolean> {
        delayedToastDeferred.onJoin(ResultJoinTask(2, null, 5))
        job.onJoin(CounterJoinTask(gotHint, null, 9))
    }

    if (!finished) {
        return delayedToastDeferred.await()
    }

    // Waits for the task to finish cancelling, so anything it submits comes before the `true`
    // below.
    delayedToastDeferred.cancelAndJoin()

    return hideFailureToast.submit(true, AddPlaylistHandler(14))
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

package app.coroutines

import android.os.Looper
import android.view.ActionMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Functions of MultiCaseSuspendLambda.kt that are library bodies merged in by R8, moved out unchanged (its app bodies
 * are back): playbackStatePair, DataStoreImpl's read with its ReadException fallback; the floating text toolbar's
 * action mode, a text-field session holder, a flow operator's pending emit.
 */
object MultiCaseSuspendLambdaRemoved {
/**
 * Any Throwable, cancellation included, becomes a DetailScreens result, so this never throws from
 * the load step.
 */
suspend fun PlaybackController.playbackStatePair(): Pair<AspectRatio, Boolean> {
    val result = try {
        loadPlaybackState(true)
    } catch (throwable: Throwable) {
        DetailScreens(attemptCounter().currentAttempt(), throwable)
    }
    return result to true
}

suspend fun k0.f_2.showActionModeFor(
    mode: m0.d_2
) {
    val acquired = e
    val anchor = a
    val pending = k0.e_2()
    var callback = k0.d_2(pending, k0.b_2(this, mode, 0), k0.b_2(this, mode, 1), anchor)
    val transform = b
    if (transform != null) {
        val transformed = transform(callback)
        if (transformed != null) {
            callback = transformed
        }
    }

    // Action modes must be started on the anchor view's own thread.
    if (Looper.myLooper() != anchor.handler?.looper) {
        // The show runnable is cached in i so removeCallbacks in the finally block removes the
        // same instance that was posted.
        val show = i ?: a6.b_2(this, callback, pending, 2).also { i = it }
        anchor.post(show)
    } else {
        val actionMode = anchor.startActionMode(k0.k_2(callback), ActionMode.TYPE_FLOATING) ?: return
        h = actionMode
    }

    try {
        // The finally block runs on normal exit, failure and cancellation, so the action mode is
        // always torn down.
        pending.a.d()
    } finally {
        acquired.a()
        if (Looper.myLooper() != anchor.handler?.looper) {
            val hide = j ?: androidx.lifecycle.h0_2(6, this).also { j = it }
            anchor.post(hide)
        } else {
            h?.finish()
        }

        // Drops a show still queued on the anchor, so a mode cannot appear after teardown.
        i?.let(anchor::removeCallbacks)
        h = null
    }
}

suspend fun m0.b_2.runWithPlayerState(
    callback: m0.c_2
) {
    val acquiredCallback = callback.c

    try {
        acquiredCallback.value = this
        b.d()
    } finally {
        // Cleared in finally so the value never outlives this call, even when b.d() fails.
        acquiredCallback.value = null
    }
}

suspend fun FlowCollector<Any?>.emitPendingValue(
    pending: Ref.ObjectRef<Any?>
) {
    val acquiredValue = pending.element

    emit(
        if (acquiredValue === va.c_2.b) null else acquiredValue
    )

    // Cleared only after emit returns. If emit throws, the pending value stays in place.
    pending.element = null
}
}

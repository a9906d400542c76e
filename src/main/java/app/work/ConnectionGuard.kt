package app.work

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Call

/**
 * Fence of one VPN preflight (RelayManager.preflightGuard, the "call generation" VpnConnectionManager
 * cancels on teardown): the HTTP calls of its candidate sessions are tracked while in flight, and once
 * [cancelled] is set every tracked call is cancelled and [enter] throws, so a superseded preflight
 * stops at its next step.
 */
class ConnectionGuard {
    @JvmField
    val cancelled = AtomicBoolean(false)

    /** Calls sent and not finished yet. */
    @JvmField
    val calls: MutableSet<Call> = ConcurrentHashMap.newKeySet()

    /** Throws CancellationException once the guard is cancelled. */
    fun enter() {
        if (cancelled.get()) throw CancellationException("VPN preflight cancelled")
    }

    /** A call tracked after cancel() is cancelled at once. */
    fun track(call: Call) {
        calls.add(call)
        if (cancelled.get()) call.cancel()
    }

    fun untrack(call: Call) {
        calls.remove(call)
    }

    /** Cancels the generation and every call still in flight. */
    fun cancel() {
        cancelled.set(true)
        calls.forEach { it.cancel() }
    }
}

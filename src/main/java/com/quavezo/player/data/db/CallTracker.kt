package com.quavezo.player.data.db

import okhttp3.Call

/**
 * Holds the HTTP call a provider request is running, so that cancelling the request (its
 * coroutine) cancels the call too, also when the cancel comes before the call is attached.
 */
class CallTracker {
    @Volatile
    private var call: Call? = null

    @Volatile
    private var cancelled = false

    fun attach(call: Call) {
        this.call = call
        if (cancelled) call.cancel()
    }

    fun cancel() {
        cancelled = true
        call?.cancel()
    }
}

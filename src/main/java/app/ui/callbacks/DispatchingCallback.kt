package app.ui.callbacks

import app.search.feedback.SearchActivationMonitor

/**
 * Single callback class whose body is chosen by [kind]; [captured] holds the value the chosen body works on.
 * Built: kind 1 (the bottom bar's search tab: the search is marked running, then the navigation runs); the
 * other kinds are in the listed DispatchingCallbackRemoved.kt.
 */
class DispatchingCallback(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    /**
     * Each kind casts captured and arg to its own types, so a mismatch fails with
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        else -> {
            val booleanFlag = captured as () -> Any?
            val searchId = arg as Long
            // The start is marked before the flag runs.
            SearchActivationMonitor.markRunning(searchId)
            booleanFlag.invoke()
            Unit
        }
    }
}

package app.vpn

import kotlinx.coroutines.coroutineScope

/**
 * The relay gate a [GatedSource] holds open: each refresh or acquire extends it by the source's
 * timeout, and the listeners of the open registrations are kept with it. Only the members the
 * sources use are here (RelayManager's connection state adds its own).
 */
class Gate {
    /** Listeners of the registrations acquired and not closed yet. */
    @JvmField
    val listeners: MutableList<() -> Any?> = ArrayList()

    /** Time (ms) until which the gate stays open. */
    @Volatile
    var openUntil: Long = 0L
        private set

    /** Keeps the gate open for at least [timeout] ms from now. */
    @Synchronized
    fun extend(timeout: Long) {
        openUntil = maxOf(openUntil, System.currentTimeMillis() + timeout)
    }
}

/** Runs [block] in its own scope while [source] holds its gate (GatedSource.execute). */
suspend fun runGated(source: GatedSource, block: suspend () -> Any?): Any? = coroutineScope {
    source.acquire { Unit }.use { block() }
}

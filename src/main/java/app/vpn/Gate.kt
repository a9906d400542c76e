package app.vpn

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The relay gate a [GatedSource] holds open: each refresh or acquire extends it by the source's
 * timeout, and the listeners of the open registrations are kept with it. Only the members the
 * sources use are here.
 *
 * RelayManager.connectionState is one too: the fail-closed gate of the VPN relay. While it is
 * enabled (a VPN connect began and was not reset), providers are reached only through the relay,
 * and only once its [state] is READY; until then calls wait ([await], [runExclusive]) or fail with
 * ProviderTransportException ([withGate]).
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

    private val transport = MutableStateFlow(TransportState.DISCONNECTED)

    /** State of the relay transport. */
    @JvmField
    val state: StateFlow<TransportState> = transport

    @Volatile
    private var enabled = false

    /** True from [beginConnecting] until [reset]: direct provider access is closed. */
    fun isEnabled(): Boolean = enabled

    /** The relay session was lost while the gate stays closed (a reconnect is pending). */
    fun isReconnecting(): Boolean = enabled && transport.value == TransportState.RECOVERING

    fun setState(value: TransportState) {
        transport.value = value
    }

    /** Closes direct access; a gate that was READY goes to RECOVERING, else to CONNECTING. */
    @Synchronized
    fun beginConnecting() {
        enabled = true
        transport.value =
            if (transport.value == TransportState.READY || transport.value == TransportState.RECOVERING) {
                TransportState.RECOVERING
            } else {
                TransportState.CONNECTING
            }
    }

    /** The session is gone but the gate stays closed until a reconnect or [reset]. */
    @Synchronized
    fun release() {
        if (enabled) transport.value = TransportState.RECOVERING
    }

    /** Opens direct access again. */
    @Synchronized
    fun reset() {
        enabled = false
        transport.value = TransportState.DISCONNECTED
    }

    /** Suspends until the gate is open: disabled, or its relay READY. */
    suspend fun await() {
        transport.first { !enabled || it == TransportState.READY }
    }

    /** Runs [block] once the gate is open ([bypass] skips the wait); a closed gate then throws. */
    suspend fun <T> runExclusive(bypass: Boolean, block: () -> T): T {
        if (!bypass) await()
        return withGate(bypass, block)
    }

    /** Runs [factory] if the gate is open or [bypass] is set, else throws ProviderTransportException. */
    fun <T> withGate(bypass: Boolean, factory: () -> T): T {
        val current = transport.value
        if (!bypass && enabled && current != TransportState.READY) {
            throw ProviderTransportException(current)
        }
        return factory()
    }
}

/** Runs [block] in its own scope while [source] holds its gate (GatedSource.execute): CoroutineTask kind 26. */
suspend fun runGated(source: GatedSource, block: suspend () -> Any?): Any? = coroutineScope {
    app.tasks.CoroutineTask(source, block).invoke(this)
}

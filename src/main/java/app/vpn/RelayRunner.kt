package app.vpn

/**
 * The relay runner of [RelayManager] (RelayManager.xrayRunner): the request generation of the running preflight
 * ([RelayManager.preflightGuard]) and the relay session it opened. A new connect invalidates the old generation and,
 * when it supersedes a running connection, stops the old session at once.
 */
class RelayRunner {
    /** Fences the current request generation: its in-flight calls are cancelled and its next step throws. */
    fun invalidateGeneration() {
        RelayManager.preflightGuard?.cancel()
    }

    /** A relay session is open. */
    fun isRunning(): Boolean = RelayManager.isSessionOpen()

    /** Closes the relay session and drops its nodes, as a disconnect does. */
    fun forceStop() {
        RelayManager.INSTANCE.disconnect(true)
    }
}

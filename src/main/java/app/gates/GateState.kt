package app.gates

/**
 * State of the licence gate (AppViewModel.licenseGate). Until [ready] the app shows only the device
 * verification screen (MAC and RELOAD); [open] means the licence itself is active; [mode] is the
 * navigation the gate allows once ready (true: every screen; false: the restricted mode, as for a
 * review access), handed to MainNavHost; [loading] while a licence check runs (the RELOAD button
 * reads [checking]); [message] explains a refusal.
 */
data class GateState(
    @JvmField val ready: Boolean = false,
    @JvmField val open: Boolean = false,
    @JvmField val loading: Boolean = true,
    @JvmField val mode: Boolean = false,
    @JvmField val message: String? = null,
) {
    /** Read by the RELOAD button label: "CHECKING…" while a check runs. */
    @JvmField
    val checking: Boolean = loading
}

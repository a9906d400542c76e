package app.gates

/**
 * What the licence gate lets the user do. [canNavigate] false keeps the main navigation in its
 * restricted form (MainNavHost).
 */
enum class AccessMode(@JvmField val canNavigate: Boolean) {
    /** An active licence: every screen. */
    FULL(true),

    /** Access granted for a review: the app opens, navigation stays restricted. */
    RESTRICTED(false),

    /** No licence: only the device verification screen. */
    LOCKED(false),
}

/**
 * State of the licence gate (AppViewModel.licenseGate). Until [ready] the app shows only the device
 * verification screen (MAC and RELOAD); [open] means the licence itself is active; [loading] while a
 * licence check runs (the RELOAD button reads [checking]); [message] explains a refusal.
 */
data class GateState(
    @JvmField val ready: Boolean = false,
    @JvmField val open: Boolean = false,
    @JvmField val loading: Boolean = true,
    @JvmField val mode: AccessMode = AccessMode.LOCKED,
    @JvmField val message: String? = null,
) {
    /** Read by the RELOAD button label: "CHECKING…" while a check runs. */
    @JvmField
    val checking: Boolean = loading
}

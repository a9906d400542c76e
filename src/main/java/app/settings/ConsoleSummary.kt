package app.settings

/**
 * What the VPN console shows, built by VpnConsoleScreens from the VPN UiState: the status word (CHECKING,
 * COMPARING, CONNECTED, CONNECTION FAILED, OFF), whether a connection attempt is in progress (the console's
 * primary action then cancels it, DispatchTask kind 9; otherwise it closes the console), whether the attempt
 * failed (Retry is offered) and the console text (its lines joined with "\n").
 */
class ConsoleSummary(
    @JvmField val status: String,
    @JvmField val inProgress: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val output: String,
)

package app.vpn

/**
 * Outcome of one provider check through a VPN node (VpnPlaylistCheck.access, decided by
 * ProviderAccessResolver from the provider's answer), with the [label] the VPN console shows after
 * the playlist name. IDLE, CHECKING, OK, TIMEOUT, SKIPPED and ERROR are the states of a check still
 * to run or that could not run.
 */
enum class ProbeStatus(@JvmField val label: String) {
    IDLE("Idle"),
    CHECKING("Checking"),
    NOT_TESTED("Not tested"),
    SKIPPED("Skipped"),
    OK("OK"),
    ACCEPTED("Accepted"),
    ACCOUNT_INACTIVE("Account inactive"),
    AUTH_REJECTED("Login rejected"),
    ACCESS_DENIED("Access denied"),
    IP_BLOCKED("IP blocked"),
    IN_USE("Account in use"),
    RATE_LIMITED("Rate limited"),
    INVALID_RESPONSE("Invalid response"),
    UNREACHABLE("Unreachable"),
    UNAVAILABLE("Unavailable"),
    UNSUPPORTED("Not supported"),
    TIMEOUT("Timed out"),
    ERROR("Error"),
}

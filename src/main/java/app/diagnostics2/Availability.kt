package app.diagnostics2

/**
 * The status of one diagnostics step or probe (ping, port, speed, live and movie test). The
 * screen colours the steps through DiagnosticsWhenMappings.STATUS by ordinal, so the order stays:
 * OK green, TIMEOUT amber, ERROR red, the rest neutral.
 */
enum class Availability {
    IDLE,
    CHECKING,
    OK,
    SKIPPED,
    UNAVAILABLE,
    TIMEOUT,
    ERROR,
}

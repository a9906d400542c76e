package app.diagnostics

/** The outcome of a TCP connect to the playlist service's port. */
enum class PortResult {
    OPEN,
    REFUSED,
    TIMEOUT,
    UNREACHABLE,
    UNSUPPORTED,
    UNAVAILABLE,
}

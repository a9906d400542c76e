package app.diagnostics

/** How the playlist service's round trip was measured: ICMP echo, a TCP connect, or the HTTP response headers. */
enum class PingMethod {
    ICMP,
    TCP,
    HTTP,
}

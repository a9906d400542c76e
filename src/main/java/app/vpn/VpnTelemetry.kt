@file:JvmName("VpnTelemetry")

package app.vpn

/**
 * Upstream time (ms) of the relay's `Server-Timing` header, e.g. `upstream;dur=123.4` gives 123.4;
 * null when the header is absent or names no upstream duration.
 */
fun parseUpstreamLimit(timing: String?): Double? {
    if (timing.isNullOrBlank()) return null
    for (entry in timing.split(',')) {
        val parts = entry.trim().split(';').map { it.trim() }
        if (!parts.first().equals("upstream", ignoreCase = true)) continue
        val duration = parts.drop(1).firstOrNull { it.startsWith("dur=", ignoreCase = true) } ?: continue
        return duration.substring(4).trim('"').toDoubleOrNull()?.takeIf { it >= 0.0 }
    }
    return null
}

/** The egress address the relay reports (`X-Quavezo-Egress-IP`) when it is a literal IPv4/IPv6 address, else null. */
fun isValidIpAddress(ip: String?): String? {
    val value = ip?.trim().orEmpty()
    if (value.isEmpty()) return null
    val ipv4 = Regex("^(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}$")
    val literal = ipv4.matches(value) || (value.contains(':') && Regex("^[0-9A-Fa-f:.]+$").matches(value))
    return if (literal) value else null
}

/** Text shown for a route that failed: the error's message, or its type when it has none. */
fun shortMessage(error: Throwable): String =
    error.message?.trim()?.takeIf { it.isNotEmpty() } ?: error.javaClass.simpleName

/** Failure code kept with a failed route: the error's type. */
fun detailMessage(error: Throwable): String = error.javaClass.simpleName

/** No VPN route could be chosen; the message is shown to the user. */
class VpnRouteException(message: String) : IllegalStateException(message)

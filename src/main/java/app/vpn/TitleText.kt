@file:JvmName("TitleText")

package app.vpn

/**
 * The display form of a playlist or server name in the VPN console and its logs: control characters
 * and runs of whitespace become one space, and the ends are trimmed.
 */
fun sanitizeTitle(title: String): String =
    title.replace(Regex("[\\p{Cntrl}\\s]+"), " ").trim()

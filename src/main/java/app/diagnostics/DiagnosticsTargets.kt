@file:JvmName("DiagnosticsTargets")

package app.diagnostics

import app.diagnostics2.DiagnosticsTarget
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Where the diagnostics of a playlist connect: the scheme, host and port of its address. A local
 * playlist (kind M3U_LOCAL, or a file or content address) needs no network test; an address that is not
 * an http(s) URL with a host gives null (INVALID PLAYLIST ADDRESS).
 */
fun resolveDiagnosticsTarget(providerId: Long, playlistName: String, providerKind: String, baseUrl: String?): DiagnosticsTarget? {
    val address = baseUrl?.trim().orEmpty()
    if (providerKind.equals("M3U_LOCAL", ignoreCase = true) || address.startsWith("file:") || address.startsWith("content:")) {
        return DiagnosticsTarget(providerId, playlistName, providerKind, "file", "", 0, true)
    }
    val url = address.toHttpUrlOrNull() ?: return null
    if (url.host.isBlank()) return null
    return DiagnosticsTarget(providerId, playlistName, providerKind, url.scheme, url.host, url.port, false)
}

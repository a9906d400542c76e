/*
 * Stand-in for the maker's backend as the shell uses it (test scope): a small HTTP server on
 * 127.0.0.1. The app reaches it when the system property `quavezo.backend` (app.config.BackendUrls)
 * holds the base URL that start() returns. It answers:
 *  - `GET /v1/device/config?mac=`: the device configuration, whose device block ALWAYS refuses the
 *    licence (status "not_activated", active false) and carries no playlists. No request, setting or
 *    start option makes it answer otherwise: the licence gate stays closed;
 *  - `POST /v1/device/register`: takes the device registration (JSON body, kept in [registrations])
 *    and answers 200;
 *  - `GET /v1/dns/resolve?code=`: the server address of a DNS code from the table given to start(),
 *    as plain text (how app/config/ServerRequestJob.kt reads it); 404 for an unknown code. A code
 *    sent as an address ("http://code") is read by its host name;
 *  - `GET /v1/diagnostics/config`: the playlist diagnostics configuration, [diagnosticsConfig] as given;
 *  - the transfer, report, VPN, metadata and match-day endpoints of the stand-ins it installs, the last two
 *    with the data files of stubs/servers/data.
 * Start: `BackendStandIn.start(dnsCodes)` returns the base URL (http://127.0.0.1:port); `stop()` ends it.
 */
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import standin.matchday.MatchDayStandIn

object BackendStandIn {
    private var server: HttpServer? = null
    private var dns: Map<String, String> = emptyMap()

    /** Each request as "METHOD path?query", in arrival order. */
    @JvmField
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The diagnostics configuration answered at /v1/diagnostics/config (JSON, as app.diagnostics2.DiagnosticsConfig.parse reads it). */
    @JvmField
    @Volatile
    var diagnosticsConfig: String = """{"enabled":true,"ports":[],"max_probe_bytes":262144,"probe_timeout_ms":3000}"""

    /** Bodies of the device registrations received. */
    @JvmField
    val registrations: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The licence answer: always a device that is not activated. */
    const val REFUSED_DEVICE_CONFIG =
        """{"version":1,"configVersion":1,"device":{"status":"not_activated","active":false},"playlists":[],"providers":[]}"""

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(dnsCodes: Map<String, String> = emptyMap()): String {
        stop()
        dns = dnsCodes
        requests.clear()
        registrations.clear()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
            }
        }
        // The transfer and review code endpoints (stubs/servers/standin/backend/TransferStandIn.kt).
        TransferStandIn.install(s)
        // The provider report service (stubs/servers/standin/backend/ReportStandIn.kt).
        ReportStandIn.install(s)
        // The VPN bootstrap and locations (stubs/servers/standin/backend/VpnStandIn.kt).
        VpnStandIn.install(s)
        // The metadata proxy of the box office (stubs/servers/standin/backend/MetadataStandIn.kt).
        MetadataStandIn.install(s)
        // The match-day data (stubs/servers/standin/matchday/MatchDayStandIn.kt).
        MatchDayStandIn.install(s)
        // Both serve the data files of stubs/servers/data (a test may load its own after start).
        dataFile("tmdb.json")?.let(MetadataStandIn::load)
        dataFile("matchday.json")?.let(MatchDayStandIn::load)
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    /** The data file [name] of stubs/servers/data, from the project root (-Dproject.root) or the working folder. */
    private fun dataFile(name: String): File? =
        listOfNotNull(System.getProperty("project.root"), ".", "..").map { File(it, "stubs/servers/data/$name") }.firstOrNull { it.isFile }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery
        requests += ex.requestMethod + " " + path + (if (query != null) "?$query" else "")
        val params = query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        when {
            path == "/v1/device/config" && ex.requestMethod == "GET" -> {
                if (params["mac"].isNullOrBlank()) {
                    send(ex, 400, "application/json", """{"error":"mac_required"}""".toByteArray())
                } else {
                    send(ex, 200, "application/json", REFUSED_DEVICE_CONFIG.toByteArray())
                }
            }
            path == "/v1/device/register" && ex.requestMethod == "POST" -> {
                registrations += ex.requestBody.readBytes().toString(Charsets.UTF_8)
                send(ex, 200, "application/json", """{"registered":true}""".toByteArray())
            }
            path == "/v1/dns/resolve" && ex.requestMethod == "GET" -> {
                val code = params["code"].orEmpty().trim().substringAfter("://").trimEnd('/')
                val url = dns.entries.firstOrNull { it.key.equals(code, ignoreCase = true) }?.value
                if (url == null) {
                    send(ex, 404, "text/plain", "DNS code was not found".toByteArray())
                } else {
                    send(ex, 200, "text/plain", url.toByteArray())
                }
            }
            path == "/v1/diagnostics/config" && ex.requestMethod == "GET" ->
                send(ex, 200, "application/json", diagnosticsConfig.toByteArray())
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}

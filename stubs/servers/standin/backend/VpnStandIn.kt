/*
 * Stand-in for the maker's VPN endpoints that app/vpn (RelayManager) calls (test scope). They sit on
 * the backend stand-in's server (BackendStandIn.start installs them), so the app reaches them through
 * the same base URL (system property `quavezo.backend`, app.config.BackendUrls):
 *  - `GET /v1/device/bootstrap?mac=&platform=&location=&t=`: the device bootstrap, whose "vpn" block
 *    ALWAYS answers an inactive subscription (active false, no expiry, no relay): the VPN is an
 *    entitlement the stand-in does not grant, so a connect stops at `vpn_subscription_inactive`;
 *  - `GET /v1/vpn/locations?mac=&platform=&t=`: the offered locations, from the table below.
 * There are no relay nodes: the relay is only reached after an active bootstrap. No request,
 * setting or start option makes the subscription active.
 */
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.Collections

object VpnStandIn {
    /** The offered locations: id, name, nodes. */
    private val LOCATIONS = listOf(
        Triple("de", "Germany", 2),
        Triple("nl", "Netherlands", 1),
        Triple("us", "United States", 1),
    )

    /** Each request as "METHOD path?query", in arrival order. */
    @JvmField
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    private fun locationsJson(): String = LOCATIONS.joinToString(",", "[", "]") { (id, name, nodes) ->
        """{"id":"$id","name":"$name","node_count":$nodes,"status":"online"}"""
    }

    /** The bootstrap's vpn block: never active. */
    fun bootstrapJson(): String =
        """{"vpn":{"active":false,"expires_at":null,"location":"auto","transport":"relay","locations":${locationsJson()}}}"""

    /** Adds the VPN endpoints to the backend stand-in's server. */
    @JvmStatic
    fun install(server: HttpServer) {
        requests.clear()
        server.createContext("/v1/device/bootstrap") { ex -> answer(ex, bootstrapJson()) }
        server.createContext("/v1/vpn/locations") { ex -> answer(ex, """{"locations":${locationsJson()}}""") }
    }

    private fun answer(ex: HttpExchange, body: String) {
        val query = ex.requestURI.rawQuery
        requests += ex.requestMethod + " " + ex.requestURI.path + (if (query != null) "?$query" else "")
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/*
 * Stand-in for the maker's licence server endpoints of the transfer and review codes (test scope).
 * They sit on the backend stand-in's server (BackendStandIn.start installs them), so the app reaches
 * them through the same base URL (system property `quavezo.backend`, app.config.BackendUrls).
 * Both move or grant the licence, and the licence server stand-in ALWAYS refuses:
 *  - every request under `/v1/transfer/` (create a transfer code, delete a transferred config)
 *    answers 403 `{"error":"license_not_active"}`, which app.config.TransferApi shows as
 *    "Activate the app license before creating a transfer.";
 *  - redeeming a code (`/v1/transfer/redeem`) answers 404 `{"error":"invalid_transfer_code"}`: no code
 *    was ever issued (creating one is refused), so none is known ("The transfer code is invalid or expired.");
 *  - every request under `/v1/review/` (the Google Play review code) answers 403
 *    `{"error":"review_code_rejected"}`.
 * No request, setting or start option makes it answer otherwise.
 */
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.Collections

object TransferStandIn {
    const val TRANSFER_REFUSED = """{"error":"license_not_active"}"""
    const val REVIEW_REFUSED = """{"error":"review_code_rejected"}"""
    const val CODE_UNKNOWN = """{"error":"invalid_transfer_code"}"""

    /** Each request as "METHOD path", in arrival order. */
    @JvmField
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Adds the transfer and review endpoints to the backend stand-in's server. */
    @JvmStatic
    fun install(server: HttpServer) {
        requests.clear()
        server.createContext("/v1/transfer") { ex -> refuse(ex, TRANSFER_REFUSED) }
        server.createContext("/v1/transfer/redeem") { ex -> refuse(ex, CODE_UNKNOWN, 404) }
        server.createContext("/v1/review") { ex -> refuse(ex, REVIEW_REFUSED) }
    }

    private fun refuse(ex: HttpExchange, body: String, status: Int = 403) {
        requests += ex.requestMethod + " " + ex.requestURI.path
        // The request body (device proof, code) is read and dropped: the answer never depends on it.
        ex.requestBody.readBytes()
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/*
 * Stand-in for the maker's provider report service (test scope), on the backend stand-in's server
 * (BackendStandIn.start installs it), reached through the same base URL (system property
 * `quavezo.backend`, app.config.BackendUrls). It stores reports and answers their status:
 *  - `POST /v1/provider/reports`: keeps the report (JSON body, in [reports]) under its device MAC,
 *    remote config id, content kind and content id, and answers `{"report_id":"<n>","status":"NOT_READ"}`;
 *  - `GET /v1/provider/reports/status?mac=&remote_config_id=&content_kind=&content_remote_id=`: the
 *    last stored report of that content, `{"report_id":..,"status":..,"provider_message":""}`, or 404.
 * A stored report's status stays NOT_READ unless a test sets it in [statuses] (report id -> status).
 */
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import java.util.Collections

object ReportStandIn {
    /** Bodies of the reports received, in arrival order; a report's id is its index + 1. */
    @JvmField
    val reports: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Report id by "mac|remote_config_id|content_kind|content_remote_id". */
    private val ids: MutableMap<String, String> = Collections.synchronizedMap(HashMap())

    /** Status of a report by its id (NOT_READ when absent). */
    @JvmField
    val statuses: MutableMap<String, String> = Collections.synchronizedMap(HashMap())

    @JvmStatic
    fun install(server: HttpServer) {
        reports.clear()
        ids.clear()
        statuses.clear()
        server.createContext("/v1/provider/reports") { ex -> handle(ex) }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        BackendStandIn.requests += ex.requestMethod + " " + path + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        when {
            path == "/v1/provider/reports" && ex.requestMethod == "POST" -> {
                val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val key = listOf("mac", "remote_config_id", "content_kind", "content_remote_id").joinToString("|") { field(body, it) }
                val id = synchronized(reports) {
                    reports += body
                    reports.size.toString()
                }
                ids[key] = id
                send(ex, 200, """{"report_id":"$id","status":"NOT_READ"}""")
            }
            path == "/v1/provider/reports/status" && ex.requestMethod == "GET" -> {
                val params = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
                }
                val key = listOf("mac", "remote_config_id", "content_kind", "content_remote_id").joinToString("|") { params[it].orEmpty() }
                val id = ids[key]
                if (id == null) {
                    send(ex, 404, """{"error":"report_not_found"}""")
                } else {
                    send(ex, 200, """{"report_id":"$id","status":"${statuses[id] ?: "NOT_READ"}","provider_message":""}""")
                }
            }
            else -> send(ex, 404, """{"error":"not_found"}""")
        }
    }

    /** A string or number field of the flat report JSON (the analysis block is not read). */
    private fun field(body: String, name: String): String =
        Regex("\"" + name + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\s]+)").find(body)
            ?.let { it.groups[2]?.value ?: it.groupValues[1] }.orEmpty()

    private fun send(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

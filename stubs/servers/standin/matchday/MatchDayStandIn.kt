/*
 * Stand-in for the match-day data of the maker's backend (test scope): a small HTTP server on
 * 127.0.0.1 that app.collections2.fetchFootballMatches reaches when the system property
 * `quavezo.backend` (app.config.BackendUrls) holds the base URL that start() returns. It answers
 * `GET /v1/matchday/matches?dateFrom=yyyy-MM-dd&dateTo=yyyy-MM-dd` with the matches of the data file
 * it is given (stubs/servers/data/matchday.json is one) that fall in that range. In the file each
 * match names its day as `dayOffset` from today and its kick-off as `time` (HH:mm:ss, UTC); the
 * stand-in turns these into the `utcDate` the app reads, so the file serves every week.
 * Start: `MatchDayStandIn.start(dataFile)` returns the base URL; `stop()` ends it. The backend stand-in
 * also serves it on its own server (`install`, with the data of `load`), as the start command runs it.
 */
package standin.matchday

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

object MatchDayStandIn {
    private var server: HttpServer? = null
    private var data: File? = null

    /** Each request as "path?query", in arrival order. */
    @JvmField
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    @Synchronized
    fun start(dataFile: File): String {
        stop()
        data = dataFile
        requests.clear()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, (e.message ?: e.toString()).toByteArray())
            }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    /** Serves the matches of [dataFile] from now on. */
    @JvmStatic
    fun load(dataFile: File) {
        data = dataFile
    }

    /** Adds the match-day endpoint to the backend stand-in's server (BackendStandIn.start installs it). */
    @JvmStatic
    fun install(server: HttpServer) {
        server.createContext("/v1/matchday") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, (e.message ?: e.toString()).toByteArray())
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val query = ex.requestURI.rawQuery.orEmpty()
        requests += ex.requestURI.path + "?" + query
        if (ex.requestURI.path != "/v1/matchday/matches") {
            send(ex, 404, "not found".toByteArray())
            return
        }
        val params = query.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val from = params["dateFrom"].orEmpty()
        val to = params["dateTo"].orEmpty()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getDefault() }
        val source = JSONObject(data!!.readText()).getJSONArray("matches")
        val out = JSONArray()
        for (i in 0 until source.length()) {
            val item = source.getJSONObject(i)
            val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, item.optInt("dayOffset")) }
            val apiDate = day.format(date.time)
            if (apiDate < from || apiDate > to) continue
            val match = JSONObject(item.toString())
            match.remove("dayOffset")
            match.remove("time")
            match.put("utcDate", apiDate + "T" + item.optString("time", "00:00:00") + "Z")
            out.put(match)
        }
        send(ex, 200, JSONObject().put("matches", out).toString().toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}

/*
 * Stand-in for the maker's metadata proxy that the box office (app/details) calls (test scope):
 * `GET /v1/metadata/tmdb?path=<TMDB path with its query>` answers the TMDB JSON of that path from the
 * data file it is given (stubs/servers/data/tmdb.json is one): a JSON object whose keys are TMDB
 * paths without their query ("/movie/603", "/trending/movie/week") and whose values are the answers.
 * A path the file does not hold answers 404. It sits on the backend stand-in's server
 * (BackendStandIn.start installs it), so the app reaches it through the same base URL (system
 * property `quavezo.backend`, app.config.BackendUrls). Give the data with `load(file)`.
 */
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.URLDecoder
import java.util.Collections
import org.json.JSONObject

object MetadataStandIn {
    @Volatile
    private var answers: JSONObject = JSONObject()

    /** Each requested TMDB path (with its query), in arrival order. */
    @JvmField
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Serves the answers of [dataFile] from now on. */
    @JvmStatic
    fun load(dataFile: File) {
        answers = JSONObject(dataFile.readText())
        requests.clear()
    }

    /** Adds the metadata endpoint to the backend stand-in's server. */
    @JvmStatic
    fun install(server: HttpServer) {
        server.createContext("/v1/metadata/tmdb") { ex -> handle(ex) }
    }

    private fun handle(ex: HttpExchange) {
        val query = ex.requestURI.rawQuery.orEmpty()
        val path = query.split('&')
            .firstOrNull { it.startsWith("path=") }
            ?.let { URLDecoder.decode(it.removePrefix("path="), "UTF-8") }
        if (path == null) {
            send(ex, 400, """{"error":"path missing"}""")
            return
        }
        requests.add(path)
        val answer = answers.optJSONObject(path.substringBefore('?'))
        if (answer == null) send(ex, 404, """{"error":"not found"}""") else send(ex, 200, answer.toString())
    }

    private fun send(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

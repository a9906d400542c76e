/*
 * Stand-in for an IPTV provider (test scope): a small HTTP server on 127.0.0.1 that serves the
 * catalog of a data file it is given (stubs/servers/data/catalog.json is one). It answers:
 *  - Xtream `player_api.php?username&password[&action]`: without an action the account
 *    (`user_info` with auth, status, exp_date; `server_info`), with get_live_categories,
 *    get_vod_categories, get_series_categories, get_live_streams, get_vod_streams, get_series
 *    (each optionally filtered by category_id), get_vod_info (vod_id), get_series_info (series_id);
 *    unknown credentials get `{"user_info":{"auth":0}}`, as real panels answer;
 *  - `get.php?username&password&type=m3u|m3u_plus` and `playlist.m3u`: an M3U playlist of the live
 *    and VOD rows, with stream URLs on this server;
 *  - `xmltv.php?username&password`: XMLTV channels and programmes of the data file's "epg";
 *  - stream URLs `/{live|movie|series}/{user}/{pass}/{id}.{ext}`: a few bytes of MPEG-TS padding;
 *  - a Stalker portal at `/portal.php`, `/server/load.php` and `/stalker_portal/server/load.php`
 *    (handshake, get_profile, itv get_genres / get_all_channels / create_link), for the MAC
 *    addresses listed under "stalker".
 * Accounts are the data file's "accounts" (username, password, status, exp_date, ...): the status is
 * reported as given ("Active", "Expired", "Banned", "Disabled"), and the catalog is served to any
 * known account, whatever its status, so the app's own rules decide what to do with it.
 * Start: `ProviderStandIn.start(dataFile)` returns the base URL (http://127.0.0.1:port); `stop()` ends it.
 */
package standin.provider

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object ProviderStandIn {
    private var server: HttpServer? = null
    private var data: JsonObject = JsonObject(emptyMap())

    /** Each request as "path?action" (or the path alone), in arrival order. */
    @JvmField
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    @Synchronized
    fun start(dataFile: File): String {
        stop()
        data = Json.parseToJsonElement(dataFile.readText()).jsonObject
        requests.clear()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
            } finally {
                ex.close()
            }
        }
        s.start()
        server = s
        return baseUrl()
    }

    @JvmStatic
    fun baseUrl(): String = "http://127.0.0.1:" + server!!.address.port

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val q = query(ex.requestURI.rawQuery)
        requests.add(if (q["action"] != null) path + "?" + q["action"] else path)
        when {
            path == "/player_api.php" -> playerApi(ex, q)
            path == "/get.php" -> {
                if (account(q) == null) send(ex, 401, "text/plain", "unauthorized".toByteArray())
                else send(ex, 200, "audio/x-mpegurl", m3u(q["username"]!!, q["password"]!!).toByteArray())
            }
            path == "/playlist.m3u" -> {
                val acc = accounts().firstOrNull()
                send(ex, 200, "audio/x-mpegurl", m3u(str(acc, "username") ?: "", str(acc, "password") ?: "").toByteArray())
            }
            path == "/xmltv.php" -> {
                if (account(q) == null) send(ex, 401, "text/plain", "unauthorized".toByteArray())
                else send(ex, 200, "application/xml", xmltv().toByteArray())
            }
            path == "/portal.php" || path.endsWith("/server/load.php") -> stalker(ex, q)
            Regex("^/(live|movie|series)/[^/]+/[^/]+/[^/]+$").matches(path) -> {
                // 188-byte MPEG-TS null packets: enough for a probe to see a stream.
                val packet = ByteArray(188) { 0xff.toByte() }
                packet[0] = 0x47
                packet[1] = 0x1f
                send(ex, 200, "video/mp2t", ByteArray(188 * 8) { packet[it % 188] })
            }
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun playerApi(ex: HttpExchange, q: Map<String, String>) {
        val acc = account(q)
        if (acc == null) {
            json(ex, buildJsonObject { put("user_info", buildJsonObject { put("auth", 0) }) })
            return
        }
        val categoryId = q["category_id"]
        fun list(key: String): JsonArray {
            val rows = (data[key] as? JsonArray) ?: JsonArray(emptyList())
            if (categoryId.isNullOrEmpty()) return rows
            return JsonArray(rows.filter { str(it, "category_id") == categoryId })
        }
        when (q["action"]) {
            null, "" -> json(ex, buildJsonObject {
                put("user_info", buildJsonObject {
                    put("auth", 1)
                    for ((k, v) in acc) put(k, v)
                })
                put("server_info", buildJsonObject {
                    put("url", "127.0.0.1")
                    put("port", ex.localAddress.port.toString())
                    put("server_protocol", "http")
                    put("timestamp_now", System.currentTimeMillis() / 1000)
                })
            })
            "get_live_categories" -> json(ex, list("live_categories"))
            "get_vod_categories" -> json(ex, list("vod_categories"))
            "get_series_categories" -> json(ex, list("series_categories"))
            "get_live_streams" -> json(ex, list("live_streams"))
            "get_vod_streams" -> json(ex, list("vod_streams"))
            "get_series" -> json(ex, list("series"))
            "get_vod_info" -> json(ex, (data["vod_info"] as? JsonObject)?.get(q["vod_id"] ?: "") ?: JsonArray(emptyList()))
            "get_series_info" -> json(ex, (data["series_info"] as? JsonObject)?.get(q["series_id"] ?: "") ?: JsonArray(emptyList()))
            "get_short_epg", "get_simple_data_table" -> json(ex, buildJsonObject { put("epg_listings", JsonArray(emptyList())) })
            else -> json(ex, JsonArray(emptyList()))
        }
    }

    private fun m3u(user: String, pass: String): String {
        val base = baseUrl()
        val out = StringBuilder("#EXTM3U url-tvg=\"$base/xmltv.php?username=$user&password=$pass\"\n")
        val groups = HashMap<String, String>()
        for (key in listOf("live_categories", "vod_categories")) {
            (data[key] as? JsonArray)?.forEach { groups[str(it, "category_id") ?: ""] = str(it, "category_name") ?: "" }
        }
        (data["live_streams"] as? JsonArray)?.forEach {
            out.append("#EXTINF:-1 tvg-id=\"${str(it, "epg_channel_id") ?: ""}\" tvg-name=\"${str(it, "name")}\" ")
                .append("tvg-logo=\"${str(it, "stream_icon") ?: ""}\" group-title=\"${groups[str(it, "category_id")] ?: ""}\",${str(it, "name")}\n")
                .append("$base/live/$user/$pass/${str(it, "stream_id")}.ts\n")
        }
        (data["vod_streams"] as? JsonArray)?.forEach {
            out.append("#EXTINF:-1 tvg-name=\"${str(it, "name")}\" tvg-logo=\"${str(it, "stream_icon") ?: ""}\" ")
                .append("group-title=\"${groups[str(it, "category_id")] ?: ""}\",${str(it, "name")}\n")
                .append("$base/movie/$user/$pass/${str(it, "stream_id")}.${str(it, "container_extension") ?: "mp4"}\n")
        }
        return out.toString()
    }

    private fun xmltv(): String {
        val out = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"provider-stand-in\">\n")
        (data["live_streams"] as? JsonArray)?.forEach {
            val id = str(it, "epg_channel_id") ?: return@forEach
            out.append("  <channel id=\"${xml(id)}\"><display-name>${xml(str(it, "name") ?: "")}</display-name></channel>\n")
        }
        (data["epg"] as? JsonArray)?.forEach {
            out.append("  <programme start=\"${str(it, "start")}\" stop=\"${str(it, "stop")}\" channel=\"${xml(str(it, "channel") ?: "")}\">")
                .append("<title>${xml(str(it, "title") ?: "")}</title><desc>${xml(str(it, "desc") ?: "")}</desc></programme>\n")
        }
        return out.append("</tv>\n").toString()
    }

    private fun stalker(ex: HttpExchange, q: Map<String, String>) {
        val cookie = ex.requestHeaders.getFirst("Cookie") ?: ""
        val mac = Regex("mac=([^;]+)").find(cookie)?.groupValues?.get(1)?.let { URLDecoder.decode(it, "UTF-8") }
        val portal = data["stalker"] as? JsonObject
        val macs = (portal?.get("macs") as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.uppercase() } ?: emptyList()
        if (mac == null || mac.uppercase() !in macs) {
            json(ex, buildJsonObject { put("js", buildJsonObject { put("error", "Authorization failed") }) })
            return
        }
        fun js(v: JsonElement) = json(ex, buildJsonObject { put("js", v) })
        when (q["type"] to q["action"]) {
            "stb" to "handshake" -> js(buildJsonObject { put("token", "standin-" + mac.replace(":", "")) })
            "stb" to "get_profile" -> js(buildJsonObject { put("id", 1); put("status", 0); put("mac", mac) })
            "itv" to "get_genres" -> js(portal?.get("genres") ?: JsonArray(emptyList()))
            "itv" to "get_all_channels", "itv" to "get_ordered_list" -> {
                val rows = (portal?.get("channels") as? JsonArray) ?: JsonArray(emptyList())
                js(buildJsonObject {
                    put("total_items", rows.size)
                    put("max_page_items", rows.size)
                    put("data", rows)
                })
            }
            "itv" to "create_link" -> {
                // cmd is "ffmpeg http://localhost/ch/<id>" or a bare id: the link plays from this server.
                val cmd = q["cmd"] ?: ""
                val id = cmd.substringAfterLast('/').substringBefore('?').substringBefore('_').trim()
                js(buildJsonObject { put("id", id); put("cmd", "ffmpeg ${baseUrl()}/live/stalker/${mac.replace(":", "")}/$id.ts") })
            }
            else -> js(JsonArray(emptyList()))
        }
    }

    private fun accounts(): List<JsonObject> = (data["accounts"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

    private fun account(q: Map<String, String>): JsonObject? =
        accounts().firstOrNull { str(it, "username") == q["username"] && str(it, "password") == q["password"] }

    private fun str(e: JsonElement?, key: String): String? = ((e as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull

    private fun xml(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun query(raw: String?): Map<String, String> =
        (raw ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun json(ex: HttpExchange, body: JsonElement) =
        send(ex, 200, "application/json", body.toString().toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }
}

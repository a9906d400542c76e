package app.catalog2

import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Client of a Stalker (MAG) portal: the STB identifies itself by the MAC address in a cookie,
 * gets a token from the handshake and sends it as a Bearer token. The portal is the provider's
 * base URL, its MAC the provider's panelDeviceMac. Channels are stored with `stalker://<cmd>`
 * links, which play only once create_link has turned them into a stream URL (StalkerLinkResolver).
 */
class StalkerApi(private val httpClient: OkHttpClient) {

    private val json = Json { ignoreUnknownKeys = true }

    /** The portal's load.php for a provider URL given as the portal or as its /c/ page. */
    fun portalRoot(provider: ProviderEntity): String {
        val base = provider.baseUrl.trim().trimEnd('/').removeSuffix("/c")
        return if (base.endsWith(".php")) base else "$base/server/load.php"
    }

    suspend fun handshake(provider: ProviderEntity): Session {
        val root = portalRoot(provider)
        val reply = call(provider, root, null, "type=stb&action=handshake&token=&JsHttpRequest=1-xml")
        val token = text((reply as? JsonObject)?.get("token"))
            ?: throw IOException("Stalker handshake without token")
        val session = Session(token, root)
        // The profile call activates the token on most portals.
        call(provider, root, session, "type=stb&action=get_profile&JsHttpRequest=1-xml")
        return session
    }

    /** Every live channel of the portal, as channels with stalker:// links. */
    suspend fun fetchChannels(provider: ProviderEntity, session: Session): List<ChannelEntity> {
        val reply = call(provider, session.portalRoot, session, "type=itv&action=get_all_channels&JsHttpRequest=1-xml")
        val rows = ((reply as? JsonObject)?.get("data") as? JsonArray) ?: JsonArray(emptyList())
        return rows.mapNotNull { row ->
            val obj = row as? JsonObject ?: return@mapNotNull null
            val id = text(obj["id"]) ?: return@mapNotNull null
            val cmd = text(obj["cmd"]) ?: return@mapNotNull null
            ChannelEntity(
                providerId = provider.id,
                remoteId = id,
                name = text(obj["name"]) ?: "Channel $id",
                logo = text(obj["logo"])?.takeIf { it.isNotBlank() },
                categoryId = text(obj["tv_genre_id"]),
                streamUrl = "stalker://$cmd",
            )
        }
    }

    /** The portal's live genres, as LIVE categories. */
    suspend fun fetchGenres(provider: ProviderEntity, session: Session): List<CategoryEntity> {
        val reply = call(provider, session.portalRoot, session, "type=itv&action=get_genres&JsHttpRequest=1-xml")
        return ((reply as? JsonArray) ?: JsonArray(emptyList())).mapNotNull { row ->
            val obj = row as? JsonObject ?: return@mapNotNull null
            val id = text(obj["id"]) ?: return@mapNotNull null
            CategoryEntity(providerId = provider.id, kind = "LIVE", remoteId = id, name = text(obj["title"]) ?: id)
        }
    }

    /** Turns a channel command (URL-encoded) into the stream URL the portal hands out now. */
    suspend fun createLink(provider: ProviderEntity, command: String, session: Session): String {
        val reply = call(provider, session.portalRoot, session, "type=itv&action=create_link&cmd=$command&JsHttpRequest=1-xml")
        val cmd = text((reply as? JsonObject)?.get("cmd")) ?: throw IOException("Stalker create_link without cmd")
        // The portal answers "ffmpeg <url>" or the bare URL.
        return cmd.trim().substringAfterLast(' ')
    }

    private suspend fun call(provider: ProviderEntity, root: String, session: Session?, query: String): JsonElement? =
        withContext(Dispatchers.IO) {
            val mac = provider.panelDeviceMac ?: provider.username
            val builder = Request.Builder()
                .url("$root?$query")
                .header("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) MAG200 stbapp ver: 2 rev: 250 Safari/533.3")
                .header("X-User-Agent", "Model: MAG250; Link: WiFi")
                .header("Cookie", "mac=" + URLEncoder.encode(mac, "UTF-8") + "; stb_lang=en; timezone=UTC")
            if (session != null) builder.header("Authorization", "Bearer " + session.token)
            httpClient.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Stalker HTTP ${response.code}")
                val root = json.parseToJsonElement(response.body?.string() ?: "")
                val js = (root as? JsonObject)?.get("js")
                val error = text((js as? JsonObject)?.get("error"))
                if (error != null) throw IOException("Stalker portal: $error")
                js
            }
        }

    private fun text(element: JsonElement?): String? = (element as? JsonPrimitive)?.contentOrNull
}

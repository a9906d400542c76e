package app.ui.playlist

import java.io.IOException
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request

/**
 * The message a playlist's provider publishes for its account (Xtream `player_api.php` user_info.message),
 * shown in the playlist hub's message bar (PlaylistContentViewModel.loadProviderMessage, tag
 * "provider_message_bar"). Null when the provider is unknown, not Xtream, unreachable or has no message.
 * Blocking: the caller runs it on Dispatchers.IO.
 */
suspend fun ServiceClientHolder.getProviderMessage(providerId: Long): String? {
    val provider = providers.providerDao.byId(providerId) ?: return null
    if (!provider.kind.equals("XTREAM", ignoreCase = true)) return null
    val url = provider.baseUrl.trimEnd('/') + "/player_api.php?username=" +
        URLEncoder.encode(provider.username, "UTF-8") + "&password=" + URLEncoder.encode(provider.password, "UTF-8")
    val httpResponse = try {
        client.newCall(Request.Builder().url(url).build()).execute()
    } catch (e: IOException) {
        return null
    }
    httpResponse.use { response ->
        if (!response.isSuccessful) return null
        val body = response.body?.string() ?: return null
        val userInfo = runCatching { Json.parseToJsonElement(body).jsonObject["user_info"]?.jsonObject }.getOrNull() ?: return null
        return runCatching { userInfo["message"]?.jsonPrimitive?.contentOrNull }.getOrNull()?.trim()?.takeIf { it.isNotEmpty() }
    }
}

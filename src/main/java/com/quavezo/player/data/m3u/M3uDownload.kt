package com.quavezo.player.data.m3u

import app.vpn.Gate
import app.vpn.GatedSource
import com.quavezo.player.data.db.ChannelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import playlist.LoadResult
import playlist.M3uTitleGenreParser
import playlist.PlaylistClient
import playlist.RemoteCategory
import playlist.m3uResponseHandler

/**
 * Downloads an M3U playlist with the playlist client and streams its entries through
 * m3uResponseHandler into [store]. The request goes the direct way (no relay gate).
 */
class M3uDownload(private val client: PlaylistClient) {
    suspend fun download(
        url: String,
        playlistId: Long,
        existingRemoteIds: suspend (List<String>) -> List<String>,
        store: suspend (List<ChannelEntity>, List<RemoteCategory>) -> Unit,
    ): LoadResult? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        val gate = GatedSource(url, request.url.isHttps, 0L, Gate())
        val handler = m3uResponseHandler(null, gate, request, {}, M3uTitleGenreParser(), playlistId, existingRemoteIds, store)
        client.httpClient.newCall(request).execute().use { handler(it) }
    }
}

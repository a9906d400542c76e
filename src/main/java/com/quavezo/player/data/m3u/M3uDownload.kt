package com.quavezo.player.data.m3u

import app.sync.M3uSnapshot
import app.vpn.Gate
import app.vpn.GatedSource
import com.quavezo.player.data.db.ChannelEntity
import java.util.concurrent.ConcurrentHashMap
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
 * The last download of each playlist is kept as an [M3uSnapshot] (the hidden groups at import time and
 * the response's validators); a [conditional] download (the light refresh) of the same URL under the
 * same hidden groups sends them, and the server's 304 is [LoadResult.NotModified]: nothing imported.
 */
class M3uDownload(private val client: PlaylistClient) {
    private val snapshots = ConcurrentHashMap<Long, M3uSnapshot>()

    suspend fun download(
        url: String,
        playlistId: Long,
        existingRemoteIds: suspend (List<String>) -> List<String>,
        store: suspend (List<ChannelEntity>, List<RemoteCategory>) -> Unit,
        hiddenGroups: Set<String> = emptySet(),
        conditional: Boolean = false,
    ): LoadResult? = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        val cache = snapshots[playlistId]
            ?.takeIf { conditional && it.hiddenGroups == hiddenGroups && it.validator.url == builder.build().url }?.validator
        cache?.etag?.let { builder.header("If-None-Match", it) }
        cache?.lastModified?.let { builder.header("If-Modified-Since", it) }
        val request = builder.build()
        val gate = GatedSource(url, request.url.isHttps, 0L, Gate())
        val handler = m3uResponseHandler(cache, gate, request, {}, M3uTitleGenreParser(), playlistId, existingRemoteIds, store)
        val result = client.httpClient.newCall(request).execute().use { handler(it) }
        if (result is LoadResult.Parsed) {
            val validator = result.cache
            if (validator != null) snapshots[playlistId] = M3uSnapshot(hiddenGroups, validator) else snapshots.remove(playlistId)
        }
        result
    }
}

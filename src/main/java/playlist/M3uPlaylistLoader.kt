package playlist

import com.quavezo.player.data.db.ChannelEntity
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import app.vpn.GatedSource
import kotlin.coroutines.coroutineContext

/**
 * Handles the HTTP response for an M3U playlist: validates it, streams the channels into [store]
 * in batches and returns cache metadata for the next conditional request.
 */
internal fun m3uResponseHandler(
    cache: CacheMetadata?,
    gate: GatedSource,
    request: Request,
    beforeImport: suspend () -> Unit,
    titleGenreParser: M3uTitleGenreParser,
    playlistId: Long,
    existingRemoteIds: suspend (List<String>) -> List<String>,
    store: suspend (List<ChannelEntity>, List<RemoteCategory>) -> Unit,
): suspend (Response) -> LoadResult? = handler@{ response ->
    // Stores a batch; a remoteId that is already taken (stored or earlier in the batch)
    // gets a suffix built from the category, name and stream URL hashes.
    suspend fun flush(buf: ArrayList<ChannelEntity>) {
        if (buf.isEmpty()) return
        // The set starts with the IDs of this batch that existingRemoteIds reports as already
        // stored, so add() below returns false both for those and for IDs repeated earlier in the
        // same batch.
        val seen = existingRemoteIds(buf.map { it.remoteId }).toMutableSet()
        val release = buf.map { channel ->
            if (!seen.add(channel.remoteId)) {
                // With categoryId "g:News", the hash is taken over "News". A channel "abc" then
                // becomes "abc~h1~h2~h3" built from the group, name and URL hashes.
                val group = channel.categoryId?.removePrefix("g:") ?: ""
                val base = channel.remoteId + "~" + group.hashCode() +
                    "~" + channel.name.hashCode() +
                    "~" + channel.streamUrl.hashCode()
                var remoteId = base
                var n = 1
                // If that base is also taken, numbered suffixes are tried in turn, "base~1" then
                // "base~2", checking both the batch set and storage each time.
                while (!seen.add(remoteId) || existingRemoteIds(listOf(remoteId)).isNotEmpty()) {
                    remoteId = base + "~" + n++
                }
                channel.copy(remoteId = remoteId)
            } else {
                channel
            }
        }
        // Categories come from the renamed batch and are deduplicated only within this batch.
        val categories = release.asSequence()
            .mapNotNull { it.categoryId }
            .distinct()
            .map { RemoteCategory(playlistId, it) }
            .toList()
        store(release, categories)
        // The buffer is cleared after store so the same list can be reused for the next batch of
        // 250.
        buf.clear()
    }

    // A redirect answering a conditional request is not handled here.
    if (cache != null) {
        when (response.code) {
            // When cache metadata exists, a redirect status makes the handler return null rather
            // than a LoadResult.
            300, 301, 302, 303, 307, 308 -> return@handler null
        }
    }
    // Metadata is reusable only when the gate is not bypassed, no redirect happened and the final
    // URL equals the requested one.
    val cacheable = !gate.bypassGate && response.priorResponse == null && response.request.url == request.url
    if (response.code == 304) {
        if (cache == null || !cacheable) throw IllegalStateException("Unexpected M3U validation response")
        return@handler LoadResult.NotModified
    }
    // A 200 carrying Content-Range is rejected too, so partial bodies are never imported.
    if (response.code != 200 || response.header("Content-Range") != null) {
        throw IllegalStateException("Incomplete or unsuccessful M3U response (HTTP ${response.code})")
    }
    val body = response.body ?: throw IllegalArgumentException("Empty M3U response")
    // This runs only after the status and body checks pass, and before any batch is stored.
    beforeImport()

    val buf = ArrayList<ChannelEntity>(250)
    var total = 0
    var generatedRemoteId = 0
    var auxiliaryIds = 0
    var hasM3uHeader = false
    var hasProgram = false
    var pendingExtInf: String? = null
    body.charStream().buffered().use { input ->
        for (line in input.lineSequence()) {
            // Checking cancellation on every line lets a cancelled load stop mid-file.
            coroutineContext.ensureActive()
            val trimmed =
                line.trim().trimStart('\uFEFF')
            // The whitespace check means "#EXTM3U x" counts as a header, but "#EXTM3UX" does not.
            if (trimmed.startsWith("#EXTM3U", ignoreCase = true) && (trimmed.length == 7 || trimmed[7].isWhitespace())) hasM3uHeader = true
            if (trimmed.startsWith("#EXTINF", ignoreCase = true)) {
                // An #EXTINF that follows another without a URL in between leaves the earlier one
                // unfinished.
                if (pendingExtInf != null) auxiliaryIds++
                pendingExtInf = trimmed
            } else if (!trimmed.isBlank() && !trimmed.startsWith("#")) {
                // A URL line starting with '<', such as an HTML page, aborts the import.
                if (trimmed.startsWith('<')) throw IllegalArgumentException("Invalid M3U channel address")
                val programLine = pendingExtInf
                if (programLine == null) {
                    // A URL line with no preceding #EXTINF is not imported. It only marks the file
                    // as not a valid empty playlist.
                    hasProgram = true
                } else {
                    pendingExtInf = null
                    val attributes = LinkedHashMap<String, String>()
                    for (match in titleGenreParser.attributeRegex.findAll(programLine)) {
                        attributes[match.groupValues[1]] = match.groupValues[2]
                    }
                    var name = titleGenreParser.extractTitle(programLine)
                    if (name.isBlank()) {
                        name = attributes["tvg-name"] ?: "Channel"
                    }
                    val group = attributes["group-title"]?.takeUnless { it.isBlank() }
                    val tvgId = attributes["tvg-id"]?.takeUnless { it.isBlank() }
                    // Only entries without tvg-id consume the counter, so the third such entry
                    // gets "m3u-2".
                    val remoteId = tvgId ?: "m3u-${generatedRemoteId++}"
                    val logoUrl = attributes["tvg-logo"]
                    val categoryId = if (group != null) "g:$group" else null
                    val catchupSource = attributes["catchup-source"]?.takeUnless { it.isBlank() }
                    // For example, "-3" becomes 0, and a non-numeric value also yields 0.
                    val catchupDays = attributes["catchup-days"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
                    buf.add(
                        ChannelEntity(
                            providerId = playlistId,
                            remoteId = remoteId,
                            name = name,
                            logo = logoUrl,
                            categoryId = categoryId,
                            streamUrl = trimmed,
                            epgChannelId = tvgId,
                            catchupSource = catchupSource,
                            catchupDays = catchupDays,
                        )
                    )
                    total++
                    if (buf.size == 250) {
                        flush(buf)
                    }
                }
            }
        }
    }

    // A trailing #EXTINF at end of input also counts. Batches flushed earlier have already reached
    // store by this check.
    if (pendingExtInf != null) auxiliaryIds++
    if (auxiliaryIds != 0) throw IllegalArgumentException("Incomplete M3U snapshot: $auxiliaryIds unfinished entries")
    // Zero channels is accepted only for a file with a header and no bare URL lines, for example a
    // lone "#EXTM3U".
    if (total <= 0 && (!hasM3uHeader || hasProgram)) throw IllegalArgumentException("M3U contains no valid channels and is not a valid empty playlist")
    // The final flush stores the remainder and returns early when nothing is left.
    flush(buf)
    // Only a quoted strong ETag or a W/"..." weak ETag is kept.
    val etag = response.header("ETag")?.takeIf { it.startsWith('"') && it.endsWith('"') || it.startsWith("W/\"") && it.endsWith('"') }
    // Last-Modified is kept only when it parses as an HTTP date.
    val lastModified = response.header("Last-Modified")?.takeIf { response.headers.getDate("Last-Modified") != null }
    // New metadata also requires no no-store, no Vary header and at least one validator.
    val newCache = if (cacheable && !response.cacheControl.noStore && response.header("Vary") == null && (etag != null || lastModified != null)) {
        CacheMetadata(request.url, etag, lastModified)
    } else {
        null
    }
    LoadResult.Parsed(total, newCache, gate)
}

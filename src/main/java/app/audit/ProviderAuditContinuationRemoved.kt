package app.audit

import app.sync2.XtreamCatalogClient
import app.text2.StringMatchUtils
import app.vpn.RelayManager
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.data.db.ProviderEntity
import gb.e_2
import gb.w_2

// The function of ProviderAuditContinuation.kt moved out unchanged: fetchEpgListings (one stream's short EPG through
// RelayManager.runExclusive), private to that file; it builds EpgEntity rows by provider with startMillis / endMillis,
// which the first commit's EpgEntity (channel id, startMs / endMs) contradicts (see excluded-sources.txt).

/** Loads the short EPG of one stream and maps its listings to [EpgEntity] rows. */
private suspend fun fetchEpgListings(client: XtreamCatalogClient, p: ProviderEntity, streamId: String, providerId: Long): List<EpgEntity> {
    val response = RelayManager.runExclusive(p, "get_short_epg", mapOf("stream_id" to streamId))
    val rawBody = XtreamCatalogClient.runOnIo(client, p, response)
    // A body that fails to parse or has a non-object root gives an empty list instead of an error.
    val root = runCatching { client.lazyHelper.b(rawBody) as? w_2 }.getOrNull() ?: return emptyList()
    val listings = root["epg_listings"] as? e_2 ?: return emptyList()

    return listings.mapNotNull { entry ->
        val item = entry as? w_2 ?: return@mapNotNull null
        val title = client.decodeBase64(item["title"]?.let(XtreamCatalogClient::extractText))
            ?: return@mapNotNull null
        val description = client.decodeBase64(item["description"]?.let(XtreamCatalogClient::extractText))
        // Seconds become milliseconds, e.g. 60 → 60_000. The text "start" field is the fallback,
        // and an entry with neither is dropped.
        val start = item["start_timestamp"]?.let(XtreamCatalogClient::extractText)?.let(StringMatchUtils::parseLongOrNull)?.times(1000)
            ?: item["start"]?.let(XtreamCatalogClient::extractText)?.let(client::parseDateTime) ?: return@mapNotNull null
        // With no end time at all, the listing is assumed to last 1_800_000 ms (30 minutes).
        val end = item["stop_timestamp"]?.let(XtreamCatalogClient::extractText)?.let(StringMatchUtils::parseLongOrNull)?.times(1000)
            ?: item["end"]?.let(XtreamCatalogClient::extractText)?.let(client::parseDateTime) ?: start + 1_800_000
        EpgEntity(providerId = providerId, title = title, description = description, startMillis = start, endMillis = end)
    }
}

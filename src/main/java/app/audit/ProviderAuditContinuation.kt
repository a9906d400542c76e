package app.audit

import app.sync2.XtreamCatalogClient
import app.telemetry.Telemetry
import app.text2.StringMatchUtils
import app.vpn.RelayManager
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.data.db.ProviderEntity
import gb.e_2
import gb.w_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/** Audits one provider and adds its counts to the shared totals. */
private suspend fun auditProvider(
    owner: FullAudit,
    providerId: Long,
    succeeded: Ref.IntRef,
    failed: Ref.IntRef,
    restricted: Ref.IntRef,
    skipped: Ref.IntRef,
) {
    with(owner) {
        // A missing or hidden provider returns without touching any total.
        val p = providers.providerDao.byId(providerId) ?: return
        if (hidden.loadHidden(p)) return
        // runCatching also traps CancellationException; the handler rethrows it so a cancelled
        // audit is neither counted as failed nor given a retry delay.
        runCatching {
            val result = providers.launchAudit(listOf(providerId)).await()
            succeeded.element += result.succeeded
            failed.element += result.failed
            restricted.element += result.restricted
            skipped.element += result.skipped
            // Retry is pushed 300_000 ms (5 minutes) out, and isStale skips the provider until
            // then. Removing the key makes it eligible at once.
            if (result.needsRetry()) prefs.edit()
                .putLong(FullAudit.retryKey(p), System.currentTimeMillis() + 300_000L).commit()
            else prefs.edit().remove(FullAudit.retryKey(p)).commit()
        }.onFailure { err ->
            if (err is CancellationException) throw err
            failed.element++
            prefs.edit().putLong(FullAudit.retryKey(p), System.currentTimeMillis() + 300_000L).commit()
            Telemetry.track(
                "full-provider-failed",
                mapOf("providerId" to providerId.toString(), "failureType" to err::class.java.simpleName),
                1,
            )
        }
    }
}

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

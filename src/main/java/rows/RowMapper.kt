package rows

import app.sync2.EntityMapper
import app.sync2.XtreamCatalogClient
import app.sync2.CategoryIdParser
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity

/**
 * Maps one row of an Xtream stream list (its fields as text) to the entity of the list, by kind:
 * 2 a live channel, 3 a series, 4 a movie (the last two through EntityMapper). Returns null for a
 * row without id or name, which the loader rejects.
 */
class RowMapper(private val arity: Int, completion: Any?, private val kind: Int) {

    fun map(client: XtreamCatalogClient, provider: ProviderEntity, fields: Map<String, String?>): Any? = when (kind) {
        2 -> channel(provider, fields)
        3 -> EntityMapper(provider, client, 0).invoke(fields)
        else -> EntityMapper(provider, client, 1).invoke(fields)
    }

    private fun channel(provider: ProviderEntity, fields: Map<String, String?>): ChannelEntity? {
        val streamId = fields["stream_id"]?.takeIf { it.isNotBlank() } ?: return null
        val name = fields["name"] ?: return null
        // An absent tv_archive means no archive; with the flag set at least one day is kept.
        val tvArchive = XtreamCatalogClient.parseFlag(fields["tv_archive"])
        val archiveDuration = fields["tv_archive_duration"]?.toIntOrNull() ?: 0
        val categoryId = fields["category_id"]?.trim()?.takeIf { it.isNotEmpty() }
        val categoryIds = CategoryIdParser.INSTANCE.parseCategoryIds(categoryId, fields["category_ids"])
        return ChannelEntity(
            providerId = provider.id,
            remoteId = streamId,
            name = name.ifBlank { "Channel $streamId" },
            logo = fields["stream_icon"]?.takeIf { it.isNotBlank() },
            categoryId = categoryId ?: categoryIds.firstOrNull(),
            streamUrl = "${provider.baseUrl}/live/${XtreamCatalogClient.urlEncode(provider.username)}/" +
                "${XtreamCatalogClient.urlEncode(provider.password)}/$streamId.ts",
            addedAt = XtreamCatalogClient.parseTimestampMillis(fields["added"]),
            epgChannelId = fields["epg_channel_id"]?.takeUnless { it.isBlank() },
            catchupDays = if (tvArchive >= 1) archiveDuration.coerceAtLeast(1) else 0,
        )
    }
}

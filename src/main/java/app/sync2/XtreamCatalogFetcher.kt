/*
 * Pulls the Xtream catalog (live, movie and series categories, live channels, movies and series)
 * and maps it into database entities for one provider account. Each fetch method sends one action
 * through XtreamCatalogClient.runRequestWork, parses the returned text with api.lazyHelper, and
 * requires a top-level JSON array. Each array row becomes an entity tagged with account.id. Any
 * non-array body, non-object row or row missing its id or name throws IllegalStateException, so
 * one bad row fails the whole list. The methods share only the constructor fields and can be
 * called in any order.
 */
package app.sync2

import app.sync2.XtreamCatalogClient.Companion.primitiveContent as extractText
import app.sync2.XtreamCatalogClient.Companion.parseFlag as parseBooleanInt
import app.sync2.XtreamCatalogClient.Companion.parseTimestampMillis
import app.sync2.XtreamCatalogClient.Companion.urlEncode
import requests.ProviderRequest
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * api performs the requests and JSON parsing; parser is the instance handed to parseYear and
 * normalizedRating. account supplies the provider id, base URL and credentials that are put into
 * stream URLs.
 */
class XtreamCatalogFetcher(
    private val api: XtreamCatalogClient,
    private val account: ProviderEntity,
    private val parser: XtreamCatalogClient
) {

    /**
     * Rows need both category_id and category_name; the result keeps the server's row order and is
     * tagged with kind LIVE.
     */
    suspend fun fetchLiveCategories(): List<CategoryEntity> {
        // The cast requires runRequestWork to yield a String here; any other result type fails
        // with ClassCastException before parsing.
        val raw = XtreamCatalogClient.runRequestWork(api, account, ProviderRequest.xtream(account, "get_live_categories")) as String
        val element = api.lazyHelper.parseToJsonElement(raw)
        // The message names the runtime element class, so an object body would report JsonObject.
        val array = element as? JsonArray
            ?: throw IllegalStateException("Xtream get_live_categories returned ${element::class.simpleName} instead of an array")
        return array.map { item ->
            val obj = item as? JsonObject
                ?: throw IllegalStateException("Invalid Xtream get_live_categories catalog row")
            val categoryId = obj["category_id"]?.let { extractText(it) }
            val categoryName = obj["category_name"]?.let { extractText(it) }
            // Both values must be present and give non-null text; an empty string still passes
            // this check.
            if (categoryId == null || categoryName == null) {
                throw IllegalStateException("Incomplete Xtream get_live_categories catalog row")
            }
            CategoryEntity(
                providerId = account.id,
                kind = "LIVE",
                remoteId = categoryId,
                name = categoryName
            )
        }
    }

    /**
     * Each row yields a LiveStreamItem holding the channel, every category id found, and whether
     * any was found.
     */
    suspend fun fetchLiveStreams(): List<LiveStreamItem> {
        val raw = XtreamCatalogClient.runRequestWork(api, account, ProviderRequest.xtream(account, "get_live_streams")) as String
        val element = api.lazyHelper.parseToJsonElement(raw)
        val array = element as? JsonArray
            ?: throw IllegalStateException("Xtream get_live_streams returned ${element::class.simpleName} instead of an array")
        return array.map { item ->
            val obj = item as? JsonObject
                ?: throw IllegalStateException("Invalid Xtream get_live_streams catalog row")
            val streamId = obj["stream_id"]?.let { extractText(it) }
            val name = obj["name"]?.let { extractText(it) }
            if (streamId == null || name == null) {
                throw IllegalStateException("Incomplete Xtream get_live_streams catalog row")
            }

            // A missing tv_archive counts as 0, which turns catch-up off below.
            val tvArchive = obj["tv_archive"]?.let { parseBooleanInt(extractText(it)) } ?: 0
            // Non-numeric or missing durations become 0; for example "abc" gives 0.
            val archiveDuration = obj["tv_archive_duration"]?.let { extractText(it) }?.toIntOrNull() ?: 0
            // Whitespace-only ids such as " " become null, so they never reach the channel or the
            // parser as a real id.
            val categoryId = obj["category_id"]?.let { extractText(it) }?.trim()?.takeIf { it.isNotEmpty() }
            // A list of category ids is joined with the unit separator before parsing
            val categoryIdsValue = when (val categoryIds = obj["category_ids"]) {
                is JsonPrimitive -> categoryIds.contentOrNull
                is JsonArray -> categoryIds
                    .mapNotNull { element -> (element as? JsonPrimitive)?.contentOrNull }
                    .joinToString(separator = "\u001F")
                    .takeUnless { it.isBlank() }
                else -> null
            }
            // The parsed list serves both as the fallback single category and as the full
            // membership list in LiveStreamItem.
            val categoryIdsFromField = CategoryIdParser.INSTANCE.parseCategoryIds(
                categoryId,
                categoryIdsValue
            )

            // The channel's categoryId prefers the trimmed category_id and otherwise takes the
            // first parsed id. The stream URL is baseUrl/live/user/password/streamId.ts, with the
            // credentials URL-encoded and streamId left as returned. Catch-up days: tv_archive 1
            // with duration "7" gives 7; with "0" or "abc" it gives 1; tv_archive 0 gives 0.
            LiveStreamItem(
                ChannelEntity(
                    providerId = account.id,
                    remoteId = streamId,
                    name = name,
                    logo = obj["stream_icon"]?.let { extractText(it) }?.takeUnless { it.isBlank() },
                    categoryId = categoryId ?: categoryIdsFromField.firstOrNull(),
                    streamUrl = "${account.baseUrl}/live/${urlEncode(account.username)}/${urlEncode(account.password)}/$streamId.ts",
                    epgChannelId = obj["epg_channel_id"]?.let { extractText(it) }?.takeUnless { it.isBlank() },
                    catchupSource = null,
                    // With the archive flag set, at least one day of catch-up is kept
                    catchupDays = if (tvArchive >= 1) archiveDuration.coerceAtLeast(1) else 0
                ),
                categoryIdsFromField,
                categoryIdsFromField.isNotEmpty()
            )
        }
    }

    /**
     * Year and rating fields go through fallback chains: the first key whose text is non-null
     * wins, even if later keys hold better values. For example, releasedate present and year
     * present means year is ignored. The rating text comes from rating, rating_imdb, imdb_rating
     * or imdb, and rating_5based is passed separately to normalizedRating. updatedAt prefers
     * last_modified over added. Poster and plot are kept even when blank; only genre is blanked to
     * null.
     */
    suspend fun fetchSeries(): List<SeriesEntity> {
        val raw = XtreamCatalogClient.runRequestWork(api, account, ProviderRequest.xtream(account, "get_series")) as String
        val element = api.lazyHelper.parseToJsonElement(raw)
        val array = element as? JsonArray
            ?: throw IllegalStateException("Xtream get_series returned ${element::class.simpleName} instead of an array")
        return array.map { item ->
            val obj = item as? JsonObject
                ?: throw IllegalStateException("Invalid Xtream get_series catalog row")
            val seriesId = obj["series_id"]?.let { extractText(it) }
            val name = obj["name"]?.let { extractText(it) }
            if (seriesId == null || name == null) {
                throw IllegalStateException("Incomplete Xtream get_series catalog row")
            }
            SeriesEntity(
                providerId = account.id,
                remoteId = seriesId,
                name = name,
                poster = obj["cover"]?.let { extractText(it) },
                categoryId = obj["category_id"]?.let { extractText(it) },
                year = XtreamCatalogClient.parseYear(parser, 
                    obj["releasedate"]?.let { extractText(it) }
                        ?: obj["release_date"]?.let { extractText(it) }
                        ?: obj["releaseDate"]?.let { extractText(it) }
                        ?: obj["first_air_date"]?.let { extractText(it) }
                        ?: obj["year"]?.let { extractText(it) }
                ),
                rating = XtreamCatalogClient.normalizedRating(parser, 
                    obj["rating"]?.let { extractText(it) }
                        ?: obj["rating_imdb"]?.let { extractText(it) }
                        ?: obj["imdb_rating"]?.let { extractText(it) }
                        ?: obj["imdb"]?.let { extractText(it) },
                    obj["rating_5based"]?.let { extractText(it) }
                ),
                plot = obj["plot"]?.let { extractText(it) },
                genre = obj["genre"]?.let { extractText(it) }?.takeUnless { it.isBlank() },
                updatedAt = parseTimestampMillis(
                    obj["last_modified"]?.let { extractText(it) }
                        ?: obj["added"]?.let { extractText(it) }
                )
            )
        }
    }

    /**
     * Same row rules as the live categories, but tagged with kind MOVIE.
     */
    suspend fun fetchVodCategories(): List<CategoryEntity> {
        val raw = XtreamCatalogClient.runRequestWork(api, account, ProviderRequest.xtream(account, "get_vod_categories")) as String
        val element = api.lazyHelper.parseToJsonElement(raw)
        val array = element as? JsonArray
            ?: throw IllegalStateException("Xtream get_vod_categories returned ${element::class.simpleName} instead of an array")
        return array.map { item ->
            val obj = item as? JsonObject
                ?: throw IllegalStateException("Invalid Xtream get_vod_categories catalog row")
            val categoryId = obj["category_id"]?.let { extractText(it) }
            val categoryName = obj["category_name"]?.let { extractText(it) }
            if (categoryId == null || categoryName == null) {
                throw IllegalStateException("Incomplete Xtream get_vod_categories catalog row")
            }
            CategoryEntity(
                providerId = account.id,
                kind = "MOVIE",
                remoteId = categoryId,
                name = categoryName
            )
        }
    }

    /**
     * Same row rules again, tagged with kind SERIES, so the three category lists stay distinct by
     * kind even when remote ids overlap.
     */
    suspend fun fetchSeriesCategories(): List<CategoryEntity> {
        val raw = XtreamCatalogClient.runRequestWork(api, account, ProviderRequest.xtream(account, "get_series_categories")) as String
        val element = api.lazyHelper.parseToJsonElement(raw)
        val array = element as? JsonArray
            ?: throw IllegalStateException("Xtream get_series_categories returned ${element::class.simpleName} instead of an array")
        return array.map { item ->
            val obj = item as? JsonObject
                ?: throw IllegalStateException("Invalid Xtream get_series_categories catalog row")
            val categoryId = obj["category_id"]?.let { extractText(it) }
            val categoryName = obj["category_name"]?.let { extractText(it) }
            if (categoryId == null || categoryName == null) {
                throw IllegalStateException("Incomplete Xtream get_series_categories catalog row")
            }
            CategoryEntity(
                providerId = account.id,
                kind = "SERIES",
                remoteId = categoryId,
                name = categoryName
            )
        }
    }

    /**
     * The container extension defaults to mp4 only when container_extension is absent or yields
     * null text. The same value is stored as container and used in
     * baseUrl/movie/user/password/streamId.ext. For example, stream 42 with extension mkv ends in
     * /42.mkv. The year chain is like the series chain minus first_air_date. Blank plot and genre
     * become null, and addedAt comes only from added.
     */
    suspend fun fetchVodStreams(): List<MovieEntity> {
        val raw = XtreamCatalogClient.runRequestWork(api, account, ProviderRequest.xtream(account, "get_vod_streams")) as String
        val element = api.lazyHelper.parseToJsonElement(raw)
        val array = element as? JsonArray
            ?: throw IllegalStateException("Xtream get_vod_streams returned ${element::class.simpleName} instead of an array")
        return array.map { item ->
            val obj = item as? JsonObject
                ?: throw IllegalStateException("Invalid Xtream get_vod_streams catalog row")
            val streamId = obj["stream_id"]?.let { extractText(it) }
            val name = obj["name"]?.let { extractText(it) }
            if (streamId == null || name == null) {
                throw IllegalStateException("Incomplete Xtream get_vod_streams catalog row")
            }
            val ext = obj["container_extension"]?.let { extractText(it) } ?: "mp4"
            MovieEntity(
                providerId = account.id,
                remoteId = streamId,
                name = name,
                poster = obj["stream_icon"]?.let { extractText(it) },
                categoryId = obj["category_id"]?.let { extractText(it) },
                streamUrl = "${account.baseUrl}/movie/${urlEncode(account.username)}/${urlEncode(account.password)}/$streamId.$ext",
                container = ext,
                year = XtreamCatalogClient.parseYear(parser, 
                    obj["releasedate"]?.let { extractText(it) }
                        ?: obj["release_date"]?.let { extractText(it) }
                        ?: obj["releaseDate"]?.let { extractText(it) }
                        ?: obj["year"]?.let { extractText(it) }
                ),
                rating = XtreamCatalogClient.normalizedRating(parser, 
                    obj["rating"]?.let { extractText(it) }
                        ?: obj["rating_imdb"]?.let { extractText(it) }
                        ?: obj["imdb_rating"]?.let { extractText(it) }
                        ?: obj["imdb"]?.let { extractText(it) },
                    obj["rating_5based"]?.let { extractText(it) }
                ),
                plot = obj["plot"]?.let { extractText(it) }?.takeUnless { it.isBlank() },
                genre = obj["genre"]?.let { extractText(it) }?.takeUnless { it.isBlank() },
                addedAt = parseTimestampMillis(obj["added"]?.let { extractText(it) })
            )
        }
    }
}

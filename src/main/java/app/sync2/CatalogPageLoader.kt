package app.sync2

import android.os.SystemClock
import app.sync.CategoryFilter
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import requests.ProviderRequest
import rows.RowMapper

/**
 * Loads one Xtream stream list (get_live_streams, get_vod_streams, get_series), optionally of one
 * category, and hands it to [onPage] in pages: the first of [firstPageSize] rows, the later ones of
 * [pageSize]. [startPage] pages of accepted rows are skipped and at most [maxItems] rows are
 * emitted. Returns the number of rows emitted.
 */
class CatalogPageLoader(
    private val pageSize: Int,
    private val firstPageSize: Int,
    private val categoryId: String?,
    private val provider: ProviderEntity,
    private val action: String,
    private val client: XtreamCatalogClient,
    private val startPage: Int,
    private val maxItems: Int?,
    private val rowMapper: RowMapper,
    private val rowFilter: (Any) -> Boolean,
    private val onPage: suspend (List<*>) -> Unit,
    private val filter: CategoryFilter?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = ProviderRequest.xtream(provider, action, mapOf("category_id" to categoryId))
        val t0 = SystemClock.elapsedRealtime()
        return XtreamCatalogClient.performRequest(client, provider, request, action) { source ->
            source.parseStreamPage<Any>(
                action, client, pageSize, firstPageSize, startPage * pageSize, maxItems,
                { yield() }, provider,
                { fields -> rowMapper.map(client, provider, fields) },
                onPage, t0,
                { item -> rowFilter(item) && (filter == null || filter.invoke(item) as Boolean) },
            )
        }
    }
}

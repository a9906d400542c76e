package favorites

import android.util.Log
import app.series.PagedContentLoader
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import kotlin.jvm.internal.Ref

internal class FavoriteItemsLoader(
    private val providerId: Long,
    private val kind: String,
    private val category: String,
    private val offset: Int,
    private val limit: Int,
    private val favorites: FavoriteSourceViewModel,
    private val provider: ProviderEntity
) {
    suspend operator fun invoke(): List<FavoriteContentRef> {
        Log.i("LUMEN-FAVORITE-READ", "event=items-request provider=$providerId kind=$kind category=${category} offset=$offset priority=FOREGROUND")
        val out = ArrayList<FavoriteContentRef>(limit)
        // Counts every row seen across pages, so the first [offset] rows are skipped.
        val seen = Ref.IntRef()
        val xtream = favorites.xtream
        // Live asks for offset + limit channels and relies on PagedContentLoader to skip and cap
        // them. Movie and series pages take offset and limit directly. Any kind other than LIVE or
        // MOVIE is fetched as series.
        if (kind == "LIVE") xtream.fetchLiveStreams(provider, pageSize = 48, firstPageSize = 48, categoryId = category, maxItems = offset + limit, onPage = { page -> PagedContentLoader(seen, offset, out, limit, providerId, kind)(page) })
        // Movies and series go through the page mappers (MapEntitiesToItemsSuspend 0 and 1), which
        // append every row of the first offset + limit; the window is cut from them.
        else if (kind == "MOVIE") xtream.fetchVodStreams(provider, 48, 48, category, offset + limit, 0, null, MapEntitiesToItemsSuspend(out, providerId, kind, null, 0) as suspend (List<*>) -> Unit)
        else xtream.fetchSeries(provider, 48, 48, category, offset + limit, 0, null, MapEntitiesToItemsSuspend(out, providerId, kind, null, 1) as suspend (List<*>) -> Unit)
        // out holds whatever the callbacks above added during the fetch.
        return if (kind == "LIVE") out else out.drop(offset).take(limit)
    }
}

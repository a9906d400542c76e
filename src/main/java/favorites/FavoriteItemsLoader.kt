package favorites

import android.util.Log
import app.series.PagedContentLoader
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import app.checks.w_2

internal class FavoriteItemsLoader(
    private val providerId: Long,
    private val kind: String,
    private val category: String,
    private val offset: Int,
    private val limit: Int,
    private val favorites: FavoriteSourceViewModel,
    private val provider: ProviderEntity
) {
    suspend operator fun invoke(): List<Any> {
        Log.i("LUMEN-FAVORITE-READ", "event=items-request provider=$providerId kind=$kind category=${category} offset=$offset priority=FOREGROUND")
        val out = ArrayList<Any>(limit)
        val xtream = favorites.xtream
        // Live asks for offset + limit channels and relies on PagedContentLoader to skip and cap
        // them. Movie and series pages take offset and limit directly. Any kind other than LIVE or
        // MOVIE is fetched as series.
        if (kind == "LIVE") xtream.fetchLiveStreams(provider, connectTimeout = 48, readTimeout = 48, categoryId = category, limit = offset + limit, onChannel = PagedContentLoader(w_2(0), offset, out, limit, providerId, kind))
        else if (kind == "MOVIE") xtream.fetchVodStreamsPage(provider, 48, 48, category, limit, offset, null, MediaFormat2(out, providerId, kind, null, 0))
        else xtream.fetchSeriesPage(provider, 48, 48, category, limit, offset, null, MediaFormat2(out, providerId, kind, null, 1))
        // out holds whatever the callbacks above added during the fetch.
        return out
    }
}

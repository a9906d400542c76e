package app.sync2

import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity

/**
 * Row filter of one series (kind 0) or VOD (kind 1) list load: a row whose id the load has already
 * given is dropped, so a provider that repeats rows yields each title once.
 */
class ProviderRowFilter(
    private val provider: ProviderEntity,
    private val client: XtreamCatalogClient,
    private val kind: Int,
) : (Any) -> Boolean {
    private val seen = HashSet<String>()

    override fun invoke(row: Any): Boolean {
        val remoteId = when (kind) {
            0 -> (row as SeriesEntity).remoteId
            else -> (row as MovieEntity).remoteId
        }
        return seen.add(remoteId)
    }
}

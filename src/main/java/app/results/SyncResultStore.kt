package app.results

import com.quavezo.player.data.db.CatalogMergeStats

/** The stats of the catalog writes a sync has committed, the last one and their count. */
class SyncResultStore {
    @Volatile
    var last: CatalogMergeStats? = null
        private set

    @Volatile
    var committed: Int = 0
        private set

    fun record(stats: CatalogMergeStats) {
        last = stats
        committed++
    }
}

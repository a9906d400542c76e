/*
 * Runs one chunk of a catalog sync against the holder's staging DAO. The DAO call is chosen by
 * variant and by kind: "LIVE" goes to channels, "MOVIE" to movies, and any other kind to series.
 * Each branch yields a CatalogMergeStats with counts in different slots: clear gives all zeros,
 * insert gives lastChanges() in the middle slot, merge passes the DAO result through, and delete
 * puts the deleted count in the last slot.
 */
package app.sync

// variant: 0 clears the stage, 1 inserts missing rows, 2 merges, anything else deletes stale rows
class ChunkOperationJob(
    private val kind: String,
    private val holder: CatalogSync,
    private val syncId: Long,
    private val ids: List<*>,
    private val variant: Int
) {
    suspend fun run(): com.quavezo.player.data.db.CatalogMergeStats {
        val rows = holder.stagingDao
        return when (variant) {
            0 -> {
                if (kind == "LIVE") rows.clearChannelsChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>))
                else if (kind == "MOVIE") rows.clearMoviesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>))
                else rows.clearSeriesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>))
                // A clear reports no counts, even when rows were removed.
                com.quavezo.player.data.db.CatalogMergeStats(0, 0, 0)
            }
            1 -> {
                if (kind == "LIVE") {
                    // Only LIVE runs two inserts, and the membership insert runs before the
                    // channel insert for the same ids.
                    rows.insertNewChannelMemberships(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>)); rows.insertChannelsChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>))
                } else if (kind == "MOVIE") rows.insertMoviesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>))
                else rows.insertSeriesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>))
                // lastChanges() is read after the final insert, so for LIVE it follows
                // insertChannelsChunk rather than the membership insert.
                com.quavezo.player.data.db.CatalogMergeStats(0, rows.lastChanges(), 0)
            }
            // This branch is the value of the when, so each merge DAO call must itself return
            // CatalogMergeStats.
            2 -> if (kind == "LIVE") rows.mergeChannelsChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>)) else if (kind == "MOVIE") rows.mergeMoviesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>)) else rows.mergeSeriesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>))
            else -> {
                // For series, stale episodes are deleted before the series rows. The block's value
                // is the deleteSeriesChunk result, so episode deletions are not counted in
                // deleted.
                val deleted = if (kind == "LIVE") rows.deleteChannelsChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>)) else if (kind == "MOVIE") rows.deleteMoviesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>)) else { rows.deleteStaleSeriesEpisodesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>)); rows.deleteSeriesChunk(syncId, @Suppress("UNCHECKED_CAST") (ids as List<String>)) }
                com.quavezo.player.data.db.CatalogMergeStats(0, 0, deleted)
            }
        }
    }

}

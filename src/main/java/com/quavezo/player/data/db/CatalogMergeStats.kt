package com.quavezo.player.data.db

/** Counts of rows updated, inserted and deleted by a catalog merge. */
data class CatalogMergeStats(
    val updated: Int,
    val inserted: Int,
    val deleted: Int,
) {
    /**
     * Zero means the merge changed no rows.
     */
    val totalChanges: Int get() = updated + inserted + deleted
}

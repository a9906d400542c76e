/*
 * Runs a catalog merge as either a full or a single-section sync with the merger's isFull flag
 * raised; the invoke wrapper runs it under the merger's write mutex, transactor and result store.
 */
package app.sync

import com.quavezo.player.data.db.CatalogMergeStats

suspend fun runCatalogMerge(merger: CatalogSync, forceFull: Boolean, syncId: Long, section: String): CatalogMergeStats =
    with(merger) {
        isFull = true
        // isFull is set for both paths, and the finally block clears it even when the sync throws.
        try { if (forceFull) runFullSync(syncId, section) else runSingleSync(syncId, section) } finally { isFull = false }
    }

// Runs the merge through the merger's own runner
internal suspend fun invokeCatalogMerge(merger: CatalogSync, forceFull: Boolean, syncId: Long, section: String): CatalogMergeStats =
    SyncWriteRunner.runLocked(merger.writeMutex, merger.transactor, merger.resultStore) { runCatalogMerge(merger, forceFull, syncId, section) }

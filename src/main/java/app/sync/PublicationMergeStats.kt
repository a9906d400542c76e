/*
 * Publishes the provider's live section and returns a count. Unstaged imports rebuild "LIVE" and
 * return the import count. Staged imports merge for publication and return the inserted count.
 */
package app.sync

import app.live.LiveImportResult
import com.quavezo.player.data.db.ProviderEntity

internal suspend fun ProviderRepository.publicationMergeStats(
    staged: Boolean,
    provider: ProviderEntity,
    liveResult: LiveImportResult,
): Int {
    if (!staged) {
        rebuildSection(provider.id, "LIVE")
        return liveResult.count
    }
    // The committed revision is read before merging, then passed to publishSection along with the
    // merge stats.
    val revision = catalogPublicationDao.committedRevision(provider.id, "LIVE")
    val merger = catalogMerger(provider.id, "LIVE", forPublication = true)
    val stats = merger.mergeLive(provider.id, "LIVE")
    publishSection(provider.id, "LIVE", null, stats, revision)
    return stats.inserted
}

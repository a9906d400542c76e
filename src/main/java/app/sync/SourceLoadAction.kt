/*
 * Publishes one catalog section of the given kind for a provider. A CategorySyncMerge's run serves
 * as the section's work, and the function passed to invoke becomes that merge's follow-up merge.
 */
package app.sync

import com.quavezo.player.data.db.CatalogMergeStats
import kotlin.jvm.internal.Ref

class SourceLoadAction(
    private val repo: ProviderRepository,
    private val providerId: Long,
    private val sourceType: String,
    private val staleHeader: String?,
    private val force: Boolean,
    private val decrementStaleHeaders: Boolean,
) : suspend (suspend () -> CatalogMergeStats) -> Any? {
    override suspend operator fun invoke(progress: suspend () -> CatalogMergeStats): Any? {
        // Each call makes a fresh flag. The merge and the completedCheckpoints lambda share it,
        // and the lambda reads it only when the publisher calls it.
        val generation = Ref.BooleanRef()
        return repo.catalogPublisher.publishSection(
            providerId = providerId,
            kind = sourceType,
            completedCheckpoints = { generation.element },
            section = staleHeader,
            CategorySyncMerge(
                service = repo,
                providerId = providerId,
                kind = sourceType,
                syncFull = force,
                followUpMerge = progress,
                incremental = decrementStaleHeaders,
                categoriesUpdated = generation,
            )::run,
        )
    }
}

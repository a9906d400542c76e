package app.sync

import app.checks.BooleanFlag

class SourceLoadAction(
    private val repo: ProviderRepository,
    private val providerId: Long,
    private val sourceType: String,
    private val staleHeader: String,
    private val force: Boolean,
    private val decrementStaleHeaders: Boolean,
) : suspend ((SyncProgress) -> Unit) -> Any? {
    override suspend operator fun invoke(progress: (SyncProgress) -> Unit): Any? {
        // Each call gets a new flag, shared by the publisher's generation callback and the merge,
        // so separate invocations never share generation state.
        val generation = BooleanFlag()
        return repo.catalogPublisher.publishSection(
            providerId = providerId,
            sourceType = sourceType,
            generation = generation::next,
            decrementStaleHeaders = staleHeader,
            CategorySyncMerge(
                repo = repo,
                providerId = providerId,
                sourceType = sourceType,
                force = force,
                progress = progress,
                decrementStaleHeaders = decrementStaleHeaders,
                generation = generation,
            ),
        )
    }
}

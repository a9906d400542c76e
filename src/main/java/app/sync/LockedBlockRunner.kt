/*
 * Runs the wrapped action while holding the owner's per-provider mutex, so it does not overlap
 * other locked work.
 */
package app.sync

import kotlinx.coroutines.sync.withLock

internal class LockedBlockRunner(
    private val owner: ProviderRepository,
    private val providerId: Long,
    private val key: String,
    private val action: TurboSectionSyncJob,
) {
    public suspend operator fun invoke() =
        owner.providerMutex(providerId).withLock { action() }
}

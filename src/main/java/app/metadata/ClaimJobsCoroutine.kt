/*
 * Claims up to a clamped number of metadata jobs for one provider and appends each successfully
 * marked job to out. Before claiming, it runs a one-time recovery of jobs left running. If the
 * provider is paused into the future, it writes the resume time to runningOut and claims nothing.
 */
package app.metadata

import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlin.jvm.internal.Ref

suspend fun ClaimJobsCoroutine(
    service: MetadataCoordinator,
    provider: ProviderEntity,
    providerId: Long,
    runningOut: Ref.LongRef,
    requestedLimit: Int,
    active: Int?,
    out: Ref.ObjectRef<List<MetadataJobEntity>>
) {
    val scope = service.providerDao.byId(providerId)
    // Stops with out and runningOut untouched when isScope rejects the freshly loaded provider
    // row.
    if (!service.isScope(provider, scope)) return
    // recoveredProviders limits the requeue and yield steps to the first claim per provider.
    if (providerId !in service.recoveredProviders) {
        service.dao.requeueRunning(providerId, System.currentTimeMillis())
        service.yieldRunningTo(providerId, System.currentTimeMillis())
        service.recoveredProviders.add(providerId)
    }
    val nowMs = System.currentTimeMillis()
    val resumeAt = service.pausedProviders[providerId] ?: 0L
    if (resumeAt > nowMs) { runningOut.element = resumeAt; return }
    // For example, 0 becomes 1 and 50 becomes 12.
    val limit = requestedLimit.coerceIn(1, 12)
    val candidates = if (active != null) {
        service.dao.claimableForProviderPriority(providerId, nowMs, active, limit)
    } else {
        service.dao.claimableForProvider(providerId, nowMs, limit)
    }
    candidates.forEach { candidate ->
        val claimed = service.dao.markRunning(
            candidate.providerId, candidate.kind,
            candidate.remoteId, candidate.metadataNeeded, nowMs
        )
        // A candidate counts as claimed only if markRunning updated at least one row.
        if (claimed > 0) out.element = out.element + candidate
    }
}

package app.sync

import app.metadata.MetadataCoordinator
import app.metadata.MetadataKey
import app.metadata.ProcessingSession
import app.sync2.ResolvedMetadata
import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlin.coroutines.Continuation

/**
 * The two transactions of a metadata job run (PreviewLoadJob kind 2, run by MetadataCoordinator.runJob): kind 2 stores
 * the provider's detail in the item's row and closes the job (true), or records why it could not (false); kind 3 records
 * the failure the request ended with at [startTime]. A job that did not succeed is retried, deferred or closed by
 * MetadataCoordinator.scheduleRetry.
 */
class MetadataJobTransaction private constructor(
    private val coordinator: MetadataCoordinator,
    private val provider: ProviderEntity,
    private val startTime: Long,
    private val detail: ResolvedMetadata?,
    private val job: MetadataJobEntity,
    private val error: Throwable?,
    private val kind: Int,
) : suspend () -> Any? {

    constructor(coordinator: MetadataCoordinator, provider: ProviderEntity, startTime: Long, detail: ResolvedMetadata?, job: MetadataJobEntity,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(coordinator, provider, startTime, detail, job, null as Throwable?, kind)

    constructor(coordinator: MetadataCoordinator, provider: ProviderEntity, startTime: Long, job: MetadataJobEntity, error: Throwable,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(coordinator, provider, startTime, null, job, error, kind)

    override suspend fun invoke(): Any? {
        val key = MetadataKey(job.providerId, job.kind, job.remoteId, MetadataCoordinator.connectionOf(provider))
        if (kind == 3) {
            coordinator.scheduleRetry(job, coordinator.requestFailure(provider, key, error!!, startTime))
            return false
        }
        val result = if (detail == null) {
            coordinator.failure("detail-missing", ProcessingSession.NOT_FOUND)
        } else {
            coordinator.persist(provider, key, job.kind, detail)
        }
        if (!result.requestSucceeded) coordinator.scheduleRetry(job, result)
        return result.requestSucceeded
    }
}

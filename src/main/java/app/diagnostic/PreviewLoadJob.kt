package app.diagnostic

import androidx.room.withTransaction

import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.ProviderEntity

import app.metadata.MetadataCoordinator
import app.sync.MetadataJobTransaction

import java.util.concurrent.CancellationException

// Several preview bodies in one class; [kind] selects which one runs and how the fields are read. Kind 2 is the
// metadata job run of MetadataCoordinator.runJob; kinds 0 and 1 stand in the listed PreviewLoadJobRemoved.kt.
class PreviewLoadJob private constructor(
    private val kind: Int,
    private val channel: Any?,
    private val enabled: Boolean,
    private val startTime: Long,
    private val stateHolder: Any?,
    private val provider: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 2 stores the coordinator in channel and the job in stateHolder, so invoke reads them
     * back from those fields.
     */
    constructor(coordinator: MetadataCoordinator, job: MetadataJobEntity, enabled: Boolean, provider: ProviderEntity, startTime: Long) :
        this(2, coordinator, enabled, startTime, job, provider)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> {
                val coordinator = channel as MetadataCoordinator
                val job = stateHolder as MetadataJobEntity
                try {
                    val detail = coordinator.fetchDetail(job.providerId, job.kind, job.remoteId, this.enabled)
                    return coordinator.db.withTransaction(MetadataJobTransaction(coordinator, provider as ProviderEntity, startTime, detail, job, null, 2)) as Boolean
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // a failed fetch or store is recorded in its own transaction
                    coordinator.db.withTransaction(MetadataJobTransaction(coordinator, provider as ProviderEntity, startTime, job, e, null, 3))
                }
                // Reached only after a failure has been recorded.
                return false
            }
        }
    }
}

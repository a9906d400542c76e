/*
 * Runs ClaimJobsCoroutine inside a Room transaction, so recovery, lookup and claiming commit or
 * roll back together, with results returned through the same Ref holders.
 */
package app.metadata

import androidx.room.withTransaction
import com.quavezo.player.data.db.MetadataJobEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlin.jvm.internal.Ref

suspend fun ClaimTransactionCoroutine(
    service: MetadataCoordinator,
    provider: ProviderEntity,
    providerId: Long,
    runningOut: Ref.LongRef,
    requestedLimit: Int,
    active: Int?,
    out: Ref.ObjectRef<List<MetadataJobEntity>>,
) {
    service.db.withTransaction {
        ClaimJobsCoroutine(service, provider, providerId, runningOut, requestedLimit, active, out)
    }
}

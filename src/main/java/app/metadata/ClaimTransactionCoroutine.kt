package app.metadata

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
    // Results reach the caller through runningOut and out, not a return value.
    ia.a_2.Z(service.db) {
        ClaimJobsCoroutine(service, provider, providerId, runningOut, requestedLimit, active, out)
    }
}

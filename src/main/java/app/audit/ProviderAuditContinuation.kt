/*
 * Audits a single provider for the full refresh and adds its counts to totals shared by every
 * provider in that run. A missing or hidden provider is left out without touching any total, and
 * each outcome either sets or clears the provider's retry time, which isStale reads back.
 */
package app.audit

import app.telemetry.Telemetry
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/** Audits one provider and adds its counts to the shared totals (FullAuditController's refresh, per visible provider). */
internal suspend fun auditProvider(
    owner: FullAuditController,
    providerId: Long,
    succeeded: Ref.IntRef,
    failed: Ref.IntRef,
    restricted: Ref.IntRef,
    skipped: Ref.IntRef,
) {
    with(owner) {
        // An unknown id returns here, so it counts as neither succeeded, failed nor skipped.
        val p = providers.providerDao.byId(providerId) ?: return
        if (hidden.loadHidden(p)) return
        // runCatching also catches cancellation, which is why the failure branch rethrows
        // CancellationException rather than counting it.
        runCatching {
            val result = providers.launchAudit(listOf(providerId)).await()
            succeeded.element += result.succeeded
            failed.element += result.failed
            restricted.element += result.restricted
            skipped.element += result.skipped
            // A retry time of now plus 300000 ms holds the provider back for five minutes.
            if (result.needsRetry()) prefs.edit()
                .putLong(FullAuditController.retryKey(p), System.currentTimeMillis() + 300_000L).commit()
            else prefs.edit().remove(FullAuditController.retryKey(p)).commit()
        }.onFailure { err ->
            if (err is CancellationException) throw err
            // A thrown audit counts as one failure and gets the same five-minute hold as a result
            // that needs a retry.
            failed.element++
            prefs.edit().putLong(FullAuditController.retryKey(p), System.currentTimeMillis() + 300_000L).commit()
            Telemetry.track(
                "full-provider-failed",
                mapOf("providerId" to providerId.toString(), "failureType" to err::class.java.simpleName),
                1,
            )
        }
    }
}

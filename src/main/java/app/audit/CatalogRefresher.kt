/*
 * Runs one catalog refresh pass: an optional full audit, then a light refresh for each eligible
 * provider, tallied into a RefreshReport of ok, failed, deferred and permanent counts. The mutex
 * makes concurrent calls run one after another. Per-provider failures set a retry time in shared
 * preferences, keyed by provider fingerprint, and later passes skip that provider until the time
 * passes; a success clears it.
 */
package app.audit

import android.content.Context
import android.util.Log
import app.playback2.PlaybackFlags
import app.playlist.HiddenPlaylistStore
import app.replay.ReplayComparator
import app.sync.ProviderRepository
import app.telemetry.Telemetry
import com.quavezo.player.data.db.BootstrapDao
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CatalogRefresher(
    context: Context,
    private val providers: ProviderRepository,
    private val bootstrapDao: BootstrapDao,
    private val hiddenPlaylists: HiddenPlaylistStore,
    private val fullAudit: FullAuditController
) {
    /**
     * Held for the whole of runRefresh, so a second call waits rather than overlapping.
     */
    private val mutex = Mutex()
    private val backoffPrefs = context.getSharedPreferences("catalog-additions-backoff-v60", Context.MODE_PRIVATE)

    suspend fun runRefresh(trigger: String): RefreshReport = mutex.withLock {
        if (PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled || !providers.capability.isAvailable()) {
            // A skipped pass reports one deferral and nothing else.
            return@withLock RefreshReport(0, 0, 1, 0)
        }
        var ok = 0; var fail = 0; var defer = 0; var perm = 0
        if (fullAudit.needsRefresh()) {
            try {
                val audit = fullAudit.startRefresh(forceFull = false).await()
                // These checks are independent, so one audit can count as both ok and deferred, or
                // as both failed and deferred.
                if (audit.durationMillis > 0 && !audit.truncated) ok++; if (audit.truncated) fail++; if (audit.retryAfterMillis > 0) defer++
            } catch (e: CancellationException) {
                // ensureActive rethrows if this coroutine itself was cancelled; otherwise the
                // cancelled audit is counted as a deferral.
                coroutineContext.ensureActive(); defer++
            } catch (e: Throwable) {
                fail++; Telemetry.track("full-audit-unconfirmed", mapOf("failureType" to e.javaClass.simpleName), 1)
            }
        }
        providers.entities.all().sortedWith(ReplayComparator(1)).forEach { provider ->
            if (hiddenPlaylists.loadHidden(provider)) return@forEach
            if (provider.kind !in listOf("XTREAM", "M3U")) { if (provider.kind == "STALKER") Log.i("APP-REFRESH", "event=light-unsupported provider=${provider.id} kind=STALKER full-hourly-due=true"); return@forEach }
            // Only providers with a ready bootstrap and a fresh catalog get a light refresh.
            val bootstrap = bootstrapDao.get(provider.id); if (bootstrap?.catalogReady != true || !providers.isCatalogFresh(provider.id)) return@forEach
            // With no stored retryAt the default of 0 is always in the past, so the provider is
            // not held back.
            val fp = ProviderFingerprint.fingerprint(provider); if (System.currentTimeMillis() < backoffPrefs.getLong("retryAt:$fp", 0)) { defer++; return@forEach }; if (!providers.coverage.needsLightRefresh(provider)) return@forEach
            val refresh = providers.startLightRefresh(provider.id, trigger)
            try {
                val result = refresh.await()
                // The reported row count is the sum of the live, movie and series changes.
                if (result.performed) { backoffPrefs.edit().remove("attempt:$fp").remove("retryAt:$fp").commit(); ok++; Telemetry.track("additions-complete", mapOf("providerId" to provider.id.toString(), "rows" to (result.liveChanged + result.movieChanged + result.seriesChanged).toString(), "trigger" to trigger), 1) }
            } catch (e: CancellationException) {
                // stop the light refresh even while this coroutine is being cancelled
                withContext(NonCancellable) { refresh.cancelAndJoin() }
                coroutineContext.ensureActive(); defer++
            } catch (e: Throwable) {
                // Only a thrown failure records a backoff; a result with performed false changes
                // no counter.
                val failure = SyncFailure.classify(e); recordAttempt(fp, !failure.retryable); fail++; if (!failure.retryable) perm++
                Telemetry.track("additions-failed", mapOf("providerId" to provider.id.toString(), "failureType" to failure.category), 1)
            }
        }
        RefreshReport(ok, fail, defer, perm)
    }
    /**
     * The attempt count is capped at 8, and the delay doubles from 5 minutes up to a 6-hour cap.
     * For example, attempt 3 waits 20 minutes, and attempt 7 would be 320 minutes. A permanent
     * failure waits 6 hours but still raises the count.
     */
    private fun recordAttempt(fp: String, permanent: Boolean) { val e = minOf(backoffPrefs.getInt("attempt:$fp", 0) + 1, 8); val delay = if (permanent) 6 * 3600_000L else minOf(6 * 3600_000L, (1L shl (e - 1)) * 5 * 60_000L); val now = System.currentTimeMillis(); backoffPrefs.edit().putInt("attempt:$fp", e).putLong("retryAt:$fp", now + delay).putLong("lastFailure", now).commit() }
}

package app.audit

import android.content.Context
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.coroutines.importDeviceConfigForAudit
import app.playlist.HiddenPlaylistStore
import app.sync.AuditResult
import app.sync.ProviderRepository
import app.sync.RefreshResult
import app.sync.runManualRefresh
import app.ui.playlist.SyncSectionJob
import app.work.SingleFlight
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

class FullAuditController(
    val context: Context,
    val providers: ProviderRepository,
    val config: DeviceConfigRepository,
    val device: DeviceIdentity,
    val hidden: HiddenPlaylistStore,
) {
    val prefs = context.getSharedPreferences("full-audit-control-v60", Context.MODE_PRIVATE)

    // Keeps at most one refresh running; jobs are created lazily and started after registration.
    val cache = SingleFlight { block -> GlobalScope.async(start = CoroutineStart.LAZY, block = block) }

    suspend fun needsRefresh(): Boolean {
        val now = System.currentTimeMillis()
        // controlRetryAt blocks every refresh until it passes. After that, a refresh is needed
        // when the last success is over 3_600_000 ms (one hour) old or any visible provider is
        // stale.
        return now >= prefs.getLong("controlRetryAt", 0) &&
            (ProviderFingerprint.isExpired(prefs.getLong("controlSuccessAt", 0), now, 3_600_000L) || filterVisible().any { it.isStale(now) })
    }

    fun ProviderEntity.isStale(now: Long): Boolean {
        val restricted = providers.isRestricted(this)
        val currentTimeMillis = System.currentTimeMillis()
        val fingerprint = ProviderFingerprint.fingerprint(this)
        val coveragePrefs = providers.coverage.prefs
        // Stale when coverage is over an hour old or its restricted flag no longer matches, but
        // only once this provider's retry time has passed.
        return (ProviderFingerprint.isExpired(coveragePrefs.getLong("full:$fingerprint", 0), currentTimeMillis, 3_600_000L) ||
            coveragePrefs.getBoolean("restricted:$fingerprint", false) != restricted) &&
            now >= prefs.getLong(retryKey(this), 0)
    }

    fun startRefresh(forceFull: Boolean): Deferred<AuditResult> {
        val requireProfile = forceFull
        val runner = cache
        val block: suspend CoroutineScope.() -> AuditResult = {
            with(this@FullAuditController) {
                // The visible playlists are audited one at a time (auditProvider), each its retry time kept for
                // isStale, through ActiveCollector.collectSeenIds: a playlist is taken when it is stale
                // (SyncSectionJob kind 4), or any visible one when the refresh is a full one.
                val startedAt = System.currentTimeMillis()
                val succeeded = Ref.IntRef(); val failed = Ref.IntRef(); val restricted = Ref.IntRef(); val skipped = Ref.IntRef()
                ActiveCollector(forceFull).collectSeenIds(
                    {}, { true },
                    { filterVisible().map { it.id } },
                    { id -> SyncSectionJob(4, 0L, this@FullAuditController).invoke(id) as Boolean },
                    { id -> auditProvider(this@FullAuditController, id, succeeded, failed, restricted, skipped) },
                )
                val audit = AuditResult(succeeded.element, failed.element, restricted.element, skipped.element, System.currentTimeMillis() - startedAt)
                importDeviceConfigForAudit(failed)
                // needsRefresh reads these back: the last full success, and the hold after a truncated audit.
                if (audit.truncated) prefs.edit().putLong("controlRetryAt", System.currentTimeMillis() + audit.retryAfterMillis).apply()
                else prefs.edit().putLong("controlSuccessAt", System.currentTimeMillis()).apply()
                audit
            }
        }
        synchronized(runner.lock) {
            // A running refresh is reused unless this call needs the profile step and the running one lacks it.
            val active = runner.current?.takeIf { it.isActive }
            if (active != null) {
                if (!requireProfile) return active
                val running = runner.request
                if (running != null && running.requireProfile) return active
            }
            val request = RefreshRequest(requireProfile)
            val job = runner.launcher {
                // The replacement waits for the running job, so refreshes started here do not
                // overlap.
                active?.join()
                block()
            }
            runner.request = request
            runner.current = job
            // The identity check keeps a replaced job from clearing its successor.
            job.invokeOnCompletion {
                synchronized(runner.lock) {
                    if (runner.current === job) {
                        runner.current = null
                        runner.request = null
                    }
                }
            }
            // The job is lazy, so it cannot finish before current and the completion handler are
            // set.
            job.start()
            return job
        }
    }

    /** The playlist manager's Refresh all (refreshAllProviders): the manual refresh of every visible playlist. */
    fun refreshAsync(forceFull: Boolean): Deferred<RefreshResult> =
        GlobalScope.async { providers.runManualRefresh(filterVisible().map { it.id }) }

    suspend fun filterVisible() = providers.providerDao.all().filter { listOf("XTREAM", "M3U", "STALKER").contains(it.kind) && !hidden.loadHidden(it) }

    companion object {
        @JvmStatic
        fun retryKey(p: ProviderEntity) = "retry:${ProviderFingerprint.fingerprint(p)}"
    }
}

package app.playlist

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import app.sync.ProviderRepository
import app.telemetry.Telemetry
import app.telemetry.TelemetryConfig
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.jvm.internal.Ref

class SectionSyncJob(
  private val check: suspend () -> Boolean,
  private val store: LockedChannelStore,
  private val providerId: Long,
  private val sectionName: String,
  private val force: Boolean,
  private val flag: Ref.BooleanRef,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(scope: MutablePreferences) {
    val key = store.key
    // If check fails, nothing is written and flag stays false, so setLocked returns false.
    if (!check()) return
    val existing = (scope[key] ?: emptySet()).toMutableSet()
    val channelKey = LockedChannelStore.channelKey(providerId, sectionName)
    // Set semantics make adding a present key or removing an absent one harmless.
    if (force) existing += channelKey else existing -= channelKey
    scope[key] = existing
    // The flag only means the write ran. It is set even when the set did not change.
    flag.element = true
  }
}

class CachedSectionSyncJob(
  private val forceRefresh: Boolean,
  private val repository: ProviderRepository,
  private val providerId: Long,
  private val section: String,
  private val trigger: String,
  private val defaultTrigger: String,
  private val onProgress: (Int, Int) -> Unit,
) : suspend (CoroutineScope) -> Int {
  override suspend fun invoke(scope: CoroutineScope): Int {
    // Rows synced within the last 24 hours are reused instead of syncing again.
    if (!forceRefresh && repository.isSectionFresh(providerId, section, 86400000L)) {
      val rows = repository.countSectionRows(providerId, section)
      val upper = section.uppercase(Locale.ROOT)
      // The cached path returns the stored row count and sends no section events.
      Log.i("NOVA-SYNC-CACHE", "provider=" + providerId + " section=" + upper + " result=fresh-24h rows=" + rows)
      return rows
    }
    synchronized(Telemetry) {
      TelemetryConfig.level
    }
    Telemetry.event(
      "section-start",
      mapOf(
        "providerId" to providerId.toString(),
        "section" to section,
        "operation" to "SECTION",
        "trigger" to (repository.triggerLabels[trigger] ?: defaultTrigger),
      ),
      1,
    )
    // If syncSection throws, the record and section-complete event below are skipped.
    val rows = repository.sectionGate.run {
      repository.syncSection(providerId, section, onProgress)
    }
    // This is recorded only after syncSection has returned.
    Telemetry.record("Last successful section", providerId.toString() + "/" + section + " at " + System.currentTimeMillis())
    Telemetry.event(
      "section-complete",
      mapOf(
        "providerId" to providerId.toString(),
        "section" to section,
        "rows" to rows.toString(),
        "uiInvalidated" to "true",
        "pageReloaded" to "active-observers-acknowledged",
      ),
      1,
    )
    return rows
  }
}

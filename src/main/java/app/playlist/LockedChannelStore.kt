package app.playlist

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

class LockedChannelStore(val context: Context) {
  val key: Preferences.Key<Set<String>> = stringSetPreferencesKey("locked_channel_ids")
  val lockedIds: Flow<Set<String>> = context.lockedChannelDataStore.data.map { it[key] ?: emptySet() }

  /**
   * Returns true only when check passed and the write ran.
   */
  suspend fun setLocked(providerId: Long, sectionName: String, force: Boolean, check: suspend () -> Boolean): Boolean {
    val flag = Ref.BooleanRef()
    context.lockedChannelDataStore.edit(SectionSyncJob(check, this, providerId, sectionName, force, flag))
    return flag.element
  }

  suspend fun setLockedAll(keys: List<String>, force: Boolean, check: suspend () -> Boolean): Boolean {
    // An empty list returns false without calling check or editing.
    if (keys.isEmpty()) return false
    val flag = Ref.BooleanRef()
    context.lockedChannelDataStore.edit { prefs ->
      if (check()) {
        val existing = prefs[key].orEmpty().toMutableSet()
        if (force) existing.addAll(keys) else existing.removeAll(keys.toSet())
        prefs[key] = existing
        flag.element = true
      }
    }
    return flag.element
  }

  /** The locked keys, sorted, for the folder-lock screen. */
  val lockedRows: Flow<List<String>> = lockedIds.map { it.sorted() }

  /** Reads the stored set once, so the screen's first frame has it. */
  suspend fun load() {
    lockedIds.first()
  }

  /** The locked keys (QuavezoSuspendTask's filter folders read them under this name). */
  val lockedKeys: Flow<Set<String>> get() = lockedIds

  /** The stored key of one item or folder section of a provider, e.g. key(7, "CAT:LIVE:12") = "7:CAT:LIVE:12". */
  fun key(providerId: Long, section: String): String = channelKey(providerId, section)

  /** Locks (or unlocks) all the keys in one write. */
  suspend fun setLocked(keys: List<String>, locked: Boolean) {
    setLockedAll(keys, locked) { true }
  }

  companion object {
    fun channelKey(providerId: Long, remoteId: String): String {
      // For example, provider 7 and remote id "abc" give "7:abc". setLocked stores this form,
      // while setLockedAll stores its strings as given.
      return "$providerId:$remoteId"
    }
  }
}

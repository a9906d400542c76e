/*
 * Edit body that adds one provider-section key to the locked set when force is true, or removes it
 * otherwise, and sets flag once written.
 */
package app.playlist

import androidx.datastore.preferences.core.MutablePreferences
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
    // A false check leaves the preferences untouched and flag false, which
    // LockedChannelStore.setLocked then returns.
    if (!check()) return
    val existing = (scope[key] ?: emptySet()).toMutableSet()
    val channelKey = LockedChannelStore.channelKey(providerId, sectionName)
    if (force) existing += channelKey else existing -= channelKey
    scope[key] = existing
    flag.element = true
  }
}

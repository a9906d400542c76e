/*
 * Keeps per-provider, per-section display orders as newline-terminated id strings in the playlist
 * order DataStore. saveOrder runs a MovePlaylistItemJob edit, while observeOrder and applyOrder
 * combine live rows with the order read through savedOrder and MappedKeyFlow.
 */
package app.playlist

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.order.retainSavedOrder
import com.quavezo.player.data.db.CategoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import java.util.Locale
import kotlin.jvm.internal.Ref

class OrderRepository(val context: Context) {

  /**
   * Returns the moved id's new index, -1 if it is not in the merged list, or null when clock
   * returns false and nothing is written.
   */
  suspend fun saveOrder(providerId: Long, section: String, current: List<String>, id: String, action: NavDirection, clock: suspend () -> Boolean): Int? {
    val result = Ref.ObjectRef<Int?>()
    context.playlistOrderDataStore.edit(MovePlaylistItemJob(clock, this, providerId, section, current, id, action, result))
    return result.element
  }

  fun observeOrder(
    providerId: Long,
    kind: String,
    rows: Flow<List<String>>,
  ): Flow<List<String>> {
    val orderFlow = savedOrder(providerId, kind)
    // combine emits only after both flows have emitted once, and distinctUntilChanged drops
    // repeated merged lists.
    return combine(rows, orderFlow) { current, saved -> retainSavedOrder(current, saved) }.distinctUntilChanged()
  }

  /**
   * The provider's folders of [kind] in the saved order (CategoryMerge kind 0 merges the rows with the saved ids);
   * re-emitted when either the rows or the saved order change.
   */
  @Suppress("UNCHECKED_CAST")
  fun applyOrder(providerId: Long, kind: String, rows: Flow<List<CategoryEntity>>): Flow<List<CategoryEntity>> {
    return combine(rows, savedOrder(providerId, kind), CategoryMerge(3, null, 0) as suspend (List<CategoryEntity>, List<String>) -> List<CategoryEntity>)
  }

  /**
   * distinctUntilChanged stops edits to other keys in the same store from re-emitting an unchanged
   * order.
   */
  private fun savedOrder(providerId: Long, kind: String): Flow<List<String>> = flow<List<String>> {
      context.playlistOrderDataStore.data.collect(MappedKeyFlow(this, this@OrderRepository, providerId, kind))
    }.distinctUntilChanged()

  companion object {
    // The section is upper-cased, so orderKey(repo, 7, "live") gives "order_7_LIVE", the same key
    // as "LIVE".
    fun orderKey(repository: OrderRepository, providerId: Long, section: String): Preferences.Key<String> =
      stringPreferencesKey("order_" + providerId + "_" + section.uppercase(Locale.ROOT))
  }
}

package app.playlist

import androidx.datastore.preferences.core.Preferences
import app.order.parseOrderIds
import app.progress.ProgressState
import kotlinx.coroutines.flow.FlowCollector

class MappedKeyFlow(
  private val downstream: FlowCollector<List<String>>,
  private val orderRepo: OrderRepository,
  private val providerId: Long,
  private val section: String,
) : FlowCollector<Preferences> {
  /**
   * This runs on every preferences change, including unrelated keys. A missing key parses from "".
   * observeOrder drops the repeated lists.
   */
  override suspend fun emit(value: Preferences) {
    val orderIds = parseOrderIds(value[OrderRepository.orderKey(orderRepo, providerId, section)] ?: "")
    downstream.emit(orderIds)
  }
}

class ProgressStateCollector(
  private val downstream: FlowCollector<ProgressState>,
  private val name: String,
  private val itemId: Long,
  private val referenceId: Long?,
) : FlowCollector<Long> {
  override suspend fun emit(value: Long) {
    // Every incoming value becomes a state with a false flag and an empty list, and only the last
    // field varies.
    val state = ProgressState(name, itemId, false, emptyList(), referenceId, value)
    downstream.emit(state)
  }
}

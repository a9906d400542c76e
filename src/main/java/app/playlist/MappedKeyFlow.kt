/*
 * Turns each preferences snapshot into the parsed saved-order ids for one provider and section and
 * forwards them downstream; a missing entry parses as an empty string.
 */
package app.playlist

import androidx.datastore.preferences.core.Preferences
import app.order.parseOrderIds
import kotlinx.coroutines.flow.FlowCollector

class MappedKeyFlow(
  private val downstream: FlowCollector<List<String>>,
  private val orderRepo: OrderRepository,
  private val providerId: Long,
  private val section: String,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    val orderIds = parseOrderIds(value[OrderRepository.orderKey(orderRepo, providerId, section)] ?: "")
    downstream.emit(orderIds)
  }
}

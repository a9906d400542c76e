/*
 * Turns each emitted Long into a LiveCategoryContent that keeps name, itemId and referenceId
 * fixed, sets false and an empty list, and carries the value last.
 */
package app.playlist

import app.live.LiveCategoryContent
import kotlinx.coroutines.flow.FlowCollector

class ProgressStateCollector(
  private val downstream: FlowCollector<LiveCategoryContent>,
  private val name: String,
  private val itemId: Long,
  private val referenceId: Long?,
) : FlowCollector<Long> {
  override suspend fun emit(value: Long) {
    val state = LiveCategoryContent(name, itemId, false, emptyList<Any?>(), referenceId, value)
    downstream.emit(state)
  }
}

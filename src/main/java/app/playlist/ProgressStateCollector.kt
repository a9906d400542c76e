package app.playlist

import app.progress.ProgressState
import kotlinx.coroutines.flow.FlowCollector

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

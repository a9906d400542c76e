package app.flowutil

import app.lock.pin.FlowDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged flow class the compiled LiveViewModel's lambdas build (ChannelSelectionFlow): kind 2 emits [value]
 * once (a flowOf), kind 9 collects the favourite rows flow [value] as the set of their remote ids
 * (FlowDispatcher mode 27).
 */
@Suppress("UNCHECKED_CAST")
class SelectorFlow(private val kind: Int, private val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            9 -> (value as Flow<Any?>).collect(FlowDispatcher(collector, 27))
            else -> collector.emit(value)
        }
    }
}

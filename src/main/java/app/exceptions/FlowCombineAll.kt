/*
 * Combines the latest value of every source flow into one array and passes it to `combiner`. Each
 * source is collected in its own launched coroutine, which sends indexed values into one channel.
 * This loop stores them by index and combines only after every index has been filled at least
 * once. The loop ends when the channel is closed and `receiveCatching` yields no value.
 */
package app.exceptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

public class FlowCombineAll(
    private val arrayFactory: () -> Array<Any?>?,
    private val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<Any?>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sourceCount = flows.size
        if (sourceCount == 0) {
            return
        }
        val values = arrayOfNulls<Any?>(sourceCount)
        // A slot still holding this marker has not yet received a value from its source.
        values.fill(c_2.c)
        // Capacity equals the number of sources.
        val channel = Channel<IndexedValue<Any?>>(sourceCount)
        val counter = AtomicInteger(sourceCount)
        // Each source is collected in its own coroutine and reports indexed values through the channel.
        for (idx in 0 until sourceCount) {
            scope.launch(block = s8.u0_2(flows, idx, counter, channel, null))
        }
        // Records, for each index, the generation in which it was last updated during draining.
        val seen = ByteArray(sourceCount)
        var remaining = sourceCount
        var generation: Byte = 0
        while (true) {
            // Each new generation starts one batch: a blocking receive, then non-blocking
            // receives.
            generation++
            var element = channel.receiveCatching().getOrNull() ?: break
            // Drain values that are already available, stopping when a source repeats within this round.
            while (true) {
                val index = element.index
                val previous = values[index]
                values[index] = element.value
                if (previous === c_2.c) {
                    remaining--
                }
                // If index 1 arrives twice in the same generation, the second value is already
                // stored, and the batch stops so that `combiner` runs before more values are
                // taken.
                if (seen[index] == generation) {
                    break
                }
                seen[index] = generation
                element = channel.tryReceive().getOrNull() ?: break
            }
            // Values are combined only once every source has produced at least one.
            if (remaining == 0) {
                // With no factory the live `values` array itself is passed; otherwise a fresh
                // array gets a copy, so later updates do not change what `combiner` received.
                val results = arrayFactory()
                if (results == null) {
                    combiner(collector, values)
                } else {
                    values.copyInto(results)
                    combiner(collector, results)
                }
            }
        }
    }
}

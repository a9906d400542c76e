package constraints.tracking

import androidx.room.z_2
import collectors.ForwardingCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ra.w1_2
import app.home.ui.i0_2
import sinks.TerminalCollector
import transforms.CombineTransform
import ua.o1_2
import ua.t_2
import ua.y_2
import app.exceptions.c_2
import app.exceptions.s_2

/**
 * A [Flow] whose collection behaviour is chosen by [kind]; [source] is the upstream object
 * that the chosen behaviour works on.
 */
class SuspendWrapper(@JvmField val kind: Int, @JvmField val source: Any) : Flow<Any?> {

    /**
     * The marker argument is ignored; this constructor always selects kind 6, which drains the
     * flow into a TerminalCollector.
     */
    constructor(flow: y_2, marker: Int) : this(6, flow)

    /**
     * Selects kind 3, so the block only ever sees a checked wrapper around the caller's collector.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(3, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as t_2).collect(ForwardingCollector(collector, 5))
            // Emits every element of the array in order.
            1 -> for (element in source as Array<*>) {
                collector.emit(element)
            }
            // The whole source is emitted once as a single value, even when it is an array.
            2 -> collector.emit(source)
            // Runs the block against a checked collector and releases it afterwards.
            3 -> {
                val safeCollector = s_2(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled, so the checked collector is
                    // always released.
                    safeCollector.releaseIntercepted()
                }
            }
            4 -> (source as SuspendWrapper).collect(ForwardingCollector(collector, 22))
            5 -> (source as o1_2).collect(ForwardingCollector(collector, 23))
            6 -> (source as y_2).collect(TerminalCollector())
            7 -> {
                // Unchecked cast: every element must be a Flow, or collection fails on first use.
                val flows = source as Array<kotlinx.coroutines.flow.Flow<Any?>>
                c_2.a(z_2(27, flows), CombineTransform(3, null, 2), collector, flows)
            }
            // Collects inside a child coroutine bound to the caller's continuation.
            8 -> {
                val block = va.o_2(source as ua.o_2, collector, null, 0)
                // The lambda's return value either finishes collection at once or suspends until
                // the continuation is resumed.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = w1_2(continuation.context, continuation, 1)
                    i0_2.s(coroutine, coroutine, block)
                }
            }
            else -> (source as va.j_2).collect(ForwardingCollector(collector, 27))
        }
    }
}

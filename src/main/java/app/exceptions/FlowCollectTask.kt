package app.exceptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * variant selects the behaviour; value is only read by variant 0.
 */
public class FlowCollectTask(
    private val flow: j_2,
    private val downstream: FlowCollector<Any?>,
    private val variant: Int,
    private val value: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Runs the transform for a single upstream value.
            0 -> flow.j.invoke(downstream, value)
            // Collects the upstream flow within the given scope.
            else -> {
                // Holder passed to the collector built below; it starts out null.
                val holder = Ref.ObjectRef<Any?>()
                val op = flow.i
                op.collect(a9.v(holder, scope, flow, downstream))
            }
        }
    }
}

package app.coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 forwards every value unchanged, null included; any other kind replaces null before
 * sending.
 */
internal class DelegatingCollector(private val delegate: ProducerScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> delegate.send(value)
            // A null value is sent as a surrogate object
            else -> delegate.send(value ?: va.c_2.b)
        }
    }
}

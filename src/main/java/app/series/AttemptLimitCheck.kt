package app.series

import kotlinx.coroutines.flow.FlowCollector

class AttemptLimitCheck {
    // Emits the attempt and keeps going while fewer than 12 attempts were made
    suspend operator fun invoke(flow: FlowCollector<Any?>, attempt: Int): Boolean {
        flow.emit(attempt)
        // Attempt 12 is still emitted, but it returns false and stops.
        return attempt < 12
    }
}

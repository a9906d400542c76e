package constraints.tracking

import androidx.work.Logger
import app.sync.RequestBuilder
import app.work.WorkSpec
import callbacks.WorkSpecLambda
import constraints.result.ConstraintResult

@JvmField
val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Observes [spec] through [requestBuilder], runs the emitted states through [WorkSpecLambda]
 * and returns the int value of the [ConstraintResult] that the wrapped flow yields.
 */
suspend fun trackConstraints(requestBuilder: RequestBuilder, spec: WorkSpec): Int {
    val states = requestBuilder.observe(spec)
    val lambda = WorkSpecLambda(spec, null, 5)
    val transformed = ua.t_2(states, lambda, 3)
    // Kind 0 requires a t_2 source, which this call supplies.
    val wrapper = SuspendWrapper(0, transformed)
    // Fails with ClassCastException if the wrapped flow yields anything other than a
    // ConstraintResult.
    val result = ua.d1_2.p(wrapper) as ConstraintResult
    return result.value
}

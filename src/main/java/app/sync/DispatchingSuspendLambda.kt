package app.sync

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Several three-argument suspend lambdas sharing one class; [caseIndex] selects the body that runs.
 * Kind 1 is the management screens' catch of a failed local read (ProviderRepository.managementState,
 * [capture3] the screen named in the log); the other kinds stand in DispatchingSuspendLambdaRemoved.kt.
 */
class DispatchingSuspendLambda(
    @JvmField
    val capture3: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField
    val caseIndex: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Any?) {
        when (caseIndex) {
            1 -> {
                val screen = capture3 as String
                // The cast fails with ClassCastException if the second argument is not a
                // Throwable.
                val cause = error as Throwable
                // Cancellation is rethrown so that it is not turned into a failed-read
                // state.
                if (cause is CancellationException) throw cause
                // Only the exception's simple class name is logged, not its message.
                Log.w("ACME-MANAGEMENT", "screen=$screen event=local-read-failed type=${cause.javaClass.simpleName}")
                val managementFailedState = ManagementReadState(null, false, 1)
                collector.emit(managementFailedState)
            }
        }
    }
}

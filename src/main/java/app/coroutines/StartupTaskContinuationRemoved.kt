package app.coroutines

import tasks.SuspendActionLambda
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

// Kinds 0 and 1 of StartupTaskContinuation.kt, moved out unchanged: DataStore's read-and-init and
// transform-and-write (androidx.datastore.core.DataStoreImpl), library code R8 merged into the class.
object StartupTaskContinuationRemoved {
    // suspend () -> Unit (loads the data and its count; on ReadException commits the loaded data instead)
    suspend fun run0(receiver: Any?, input: Any?, source: Any?): Any? { val error = input as Ref.ObjectRef<Any?>; val this_ = receiver as PlaybackController; val c = source as Ref.IntRef; try { error.element = this_.loadCount(); c.element = this_.flowSource().collectCount() } catch (e: ReadException) { c.element = this_.commit(error.element, true) as Int }; return Unit }

    // suspend () -> Any? (transforms the current data in the given context and commits it if it changed)
    suspend fun run1(receiver: Any?, input: Any?, source: Any?): Any? { val this_ = receiver as PlaybackController; val providerKey = input as CoroutineContext; val fetch = source as Function2<Any?, Any?, Any?>; val s = this_.awaitSubmit(true) as SubmitContinuation; val k = withContext(providerKey, SuspendActionLambda(fetch, s, null)); val beforeHash = s.value; val expectedSlotHash = s.valueHash; if ((beforeHash?.hashCode() ?: 0) != expectedSlotHash) throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types."); if (s.value != k) {
            // Reached only after the hashCode check passes. The write happens only when the
            // transformed value differs by equals from the current one, so an unchanged result
            // skips the commit but is still returned.
            this_.commit(k, true)
        }; return k }
}

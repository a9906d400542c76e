package app.parental

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Library kinds 5-9 of FeatureSuspendLambda (app/parental/FeatureSuspendLambda.kt), merged into it by R8 and moved
 * out unchanged: kotlinx.coroutines.flow's dropWhile (5), scan / runningFold (6, 8), runningReduce (7) collectors and
 * the undispatched emit of ChannelFlow (9, withContextUndispatched), with their constructors.
 */
class FeatureSuspendLambdaRepeatRemoved(val delegate: Any?, val receiver: Any?, val extra: Any?, val stateIndex: Int) : FlowCollector<Any?> {
    /** Skips values while [predicate] holds, then passes every value on to [delegate]. */
    constructor(matched: Ref.BooleanRef, delegate: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(
        delegate = delegate,
        receiver = matched,
        extra = predicate,
        stateIndex = 5,
    )

    /** Reduces values into [accumulator] with [operation], the first value starting the reduction. */
    constructor(accumulator: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, delegate: FlowCollector<Any?>) : this(
        delegate = delegate,
        receiver = accumulator,
        extra = operation,
        stateIndex = 7,
    )

    /** Folds values into [accumulator] with [operation] and emits each new accumulator. */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        delegate: FlowCollector<Any?>,
        stateIndex: Int,
    ) : this(
        delegate = delegate,
        receiver = accumulator,
        extra = operation,
        stateIndex = stateIndex,
    )

    /** Emits to [downstream] inside [emitContext] without dispatching. */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        delegate = emitContext,
        receiver = wa.a_2.k(emitContext),
        extra = emitRef(downstream),
        stateIndex = 9,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            5 -> {
                val matched = receiver as Ref.BooleanRef
                // The flag lives in the shared Ref, so once one value passes, every later value
                // goes on without calling the predicate again.
                if (matched.element) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    val dropping = (extra as suspend (Any?) -> Boolean)(value)
                    if (!dropping) {
                        matched.element = true
                        (delegate as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            6 -> {
                val accumulator = receiver as Ref.ObjectRef<Any?>
                // Every value emits the new accumulator. With addition starting from 0, values 1,
                // 2, 3 emit 1, 3, 6.
                accumulator.element = (extra as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (delegate as FlowCollector<Any?>).emit(accumulator.element)
            }
            7 -> {
                val accumulator = receiver as Ref.ObjectRef<Any?>
                // The first value becomes the accumulator as it is.
                accumulator.element = if (accumulator.element === v4.j_2.a) {
                    value
                } else {
                    (extra as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                }
                (delegate as FlowCollector<Any?>).emit(accumulator.element)
            }
            8 -> {
                val accumulator = receiver as Ref.ObjectRef<Any?>
                // Same fold as index 6. The four-argument constructor chooses which of the two
                // indexes applies.
                accumulator.element = (extra as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (delegate as FlowCollector<Any?>).emit(accumulator.element)
            }
            9 -> {
                // Here delegate holds the context rather than a collector.
                va.c_2.c(delegate as CoroutineContext, value, receiver, extra as suspend (Any?) -> Unit)
            }
        }
    }

    private companion object {
        /** Passes each value on to [downstream]. */
        fun emitRef(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}

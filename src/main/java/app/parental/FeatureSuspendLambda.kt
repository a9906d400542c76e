package app.parental

import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import providerlookup.find
import app.sync.ManagementReadState
import app.sync.ProviderIdentity

/**
 * Flow collector whose body is selected by [stateIndex].
 */
class FeatureSuspendLambda(
    val delegate: Any?,
    val receiver: Any?,
    val extra: Any?,
    val stateIndex: Int,
) : FlowCollector<Any?> {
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

    /** Emits the list only while [identity] is still known to the settings repository. */
    constructor(delegate: FlowCollector<Any?>, settings: SettingsViewModel, identity: ProviderIdentity) : this(
        delegate = delegate,
        receiver = identity,
        extra = settings,
        stateIndex = 2,
    )

    /** Emits to [downstream] inside [emitContext] without dispatching. */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        delegate = emitContext,
        receiver = wa.a_2.k(emitContext),
        extra = emitRef(downstream),
        stateIndex = 9,
    )

    /**
     * Each constructor fixes stateIndex, and every branch casts delegate, receiver and extra to
     * the types that constructor stored. Building through the primary constructor with a
     * mismatched index fails with ClassCastException on the first emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                (delegate as FlowCollector<Any?>).emit(
                    ProviderManagementState(receiver as ProviderIdentity, extra as String, value as ManagementReadState)
                )
            }
            1 -> {
                val resetKey = extra as Long?
                val harness = receiver as SeriesListViewModel
                // Number accepts both Int and Long totals. A null value fails here.
                val total = (value as Number).toLong()
                // Totals are cleared for every value, even while the screen is hidden. Only
                // re-observing depends on visibility.
                harness.clearFolderTotals(resetKey)
                if (harness.screenVisible) {
                    harness.catalogObservers.observe(harness.catalogObserverOwner, resetKey, "SERIES")
                }
                (delegate as FlowCollector<Any?>).emit(total)
            }
            2 -> {
                val items = value as List<*>?
                val found = (extra as SettingsViewModel).repo.find(receiver as ProviderIdentity)
                (delegate as FlowCollector<Any?>).emit(if (found == null) emptyList<Any?>() else items)
            }
            3 -> {
                val visible = value as Boolean
                val state = receiver as q.m1_2
                (delegate as x0.u1_2<Any?>).value = if (visible) {
                    ((extra as x0.a1_2<Any?>).value as Function2<Any?, Any?, Any?>)
                        .invoke(state.a.e(), state.d.value) as Boolean
                } else {
                    // The stored function is not invoked while hidden.
                    false
                }
            }
            4 -> {
                val event = value as c.c_2
                val pages = delegate as x0.a1_2<Any?>
                // With one page or none, the event is ignored.
                if ((pages.value as List<*>).size > 1) {
                    (receiver as x0.a1_2<Any?>).value = true
                    (extra as x0.g1_2).h(event.c_3)
                }
            }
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
            else -> {
                val resetKey = extra as Long?
                val harness = receiver as MoviesViewModel
                val total = (value as Number).toLong()
                harness.clearFolderTotals(resetKey)
                if (harness.screenVisible) {
                    harness.catalogObservers.observe(harness.catalogObserverOwner, resetKey, "MOVIE")
                }
                (delegate as FlowCollector<Any?>).emit(total)
            }
        }
    }

    private companion object {
        /** Passes each value on to [downstream]. */
        fun emitRef(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}

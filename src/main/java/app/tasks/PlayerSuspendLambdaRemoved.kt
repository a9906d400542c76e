/*
 * A single FlowCollector whose emit behaviour is picked by kind, with ctx and ctx2 holding that
 * kind's two captured objects. Kind 8 either passes a new r1.e_2 to the store or launches a
 * SyncSectionJob. Kinds 9 and 10 route events to handlers that are built on first use and cached
 * on the captured object. Kind 11 keeps the first value a predicate accepts and stops by throwing,
 * and kind 12 feeds subscription counts to onSubscriptionCount. Kind 13 accepts only null, and any
 * other kind hands the value to ctx's e.
 */
package app.tasks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Kinds/blocks of PlayerSuspendLambda left out of the build: library code merged in by R8; moved out unchanged.
 */
class PlayerSuspendLambdaRemoved(
    val ctx: Any?,
    val kind: Int,
    val ctx2: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 11 constructor: result goes to ctx and predicate to ctx2, matching the casts in the 11
     * branch of emit.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(result, 11, predicate)

    /** Emits [SharingCommand.START] once, on the first positive subscription count. */
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or less do nothing, and the flag is never reset here, so a count that
        // falls to zero and rises again emits nothing more.
        if (count > 0) {
            val started = ctx as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (ctx2 as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                // Launch a job when both offsets are specified and their y differs; otherwise update directly
                val newDeviceId = (value as r1.e_2).a
                val store  = ctx as q.a_2
                val current = store.d() as r1.e_2
                val curId   = current.a
                // The mask clears the sign bit of each 32-bit half before both ids are compared
                // with the same constant. The third test reads only the low 32 bits as floats, so
                // a NaN there always counts as different and 0.0f equals -0.0f.
                if ((curId and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newDeviceId and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((curId and 0xffffffffL).toInt()) != Float.fromBits((newDeviceId and 0xffffffffL).toInt())
                ) {
                    // This path runs only when all three tests pass; it hands the store and the
                    // new id to the job and does not call store.e itself.
                    ra.b0_2.z(
                        ctx2 as ra.z_2,
                        null,
                        null,
                        app.ui.playlist.SyncSectionJob(store, newDeviceId, null, 8),
                        3,
                    )
                } else {
                    // Otherwise the new id is wrapped in a fresh r1.e_2 and passed straight to
                    // store.e.
                    store.e(r1.e_2(newDeviceId))
                }
            }
            9 -> {
                val event   = value as w.j_2
                val collector = ctx as t0.a_2
                if (event is w.m_2) {
                    // The adapter is built from collector.k on the first w.m_2 event and cached in
                    // collector.l, so later events reuse it.
                    val adapter = collector.l ?: t0.v.a(collector.k).also { collector.l = it }
                    val case = adapter.a(collector)
                    case.b(event, collector.g, collector.o, collector.p, (collector.i.value as s1.b0_2).a, (collector.j.value as t0.f_2).d, collector.q)
                    // The case built here is kept in collector.m so that a later w.n_2 or w.l_2
                    // event can call d on it; if none is stored yet, those events do nothing.
                    collector.m.value = case
                } else if (event is w.n_2) {
                    val case = collector.m.value as t0.o_2?
                    case?.d()
                } else if (event is w.l_2) {
                    val case = collector.m.value as t0.o_2?
                    case?.d()
                } else {
                    // Any other event type goes to collector.f together with the scope held in
                    // ctx2.
                    val scope = ctx2 as ra.z_2
                    collector.f.b(event, scope)
                }
            }
            10 -> {
                val event   = value as w.j_2
                val store   = ctx as t0.q_2
                if (event is w.o_2) {
                    // w.o_2 events never reach the lazily built handler: with store.B set they go
                    // to H0, otherwise to store.C.a.
                    if (store.B) store.H0(event) else store.C.a(event)
                } else {
                    val scope   = ctx2 as ra.z_2
                    // Create the handler lazily on first use
                    val x = store.y ?: run {
                        val newX = f2.d0_2(store.u, store.x)
                        // l2.k_2.j runs with the store only on the call that builds the handler,
                        // before the handler is cached in store.y.
                        l2.k_2.j(store)
                        store.y = newX
                        newX
                    }
                    x.b(event, scope)
                }
            }
            11 -> {
                // Stores the first value matching the predicate and aborts the flow
                val predicate   = ctx2 as suspend (Any?) -> Boolean
                val stateHolder = ctx as Ref.ObjectRef<Any?>
                if (predicate(value)) {
                    stateHolder.element = value
                    // Throwing is what stops upstream emission after the first match; a value the
                    // predicate rejects returns normally and collection continues.
                    throw va.a_2(this)
                }
            }
            12 -> {
                onSubscriptionCount((value as Number).toInt())
            }
            13 -> {
                // A null value calls v4.o0_2.b with ctx2 and ctx; any non-null value throws
                // ClassCastException.
                if (value == null) {
                    val scope = ctx as v4.o0_2
                    v4.o0_2.b(ctx2 as v4.s_2, scope)
                } else {
                    throw ClassCastException()
                }
            }
            else -> {
                // Any kind outside 8 to 13 lands here; a value that is not a v5.c_2 fails this
                // cast.
                val event = value as v5.c_2
                val condition = ctx as v5.g_2
                condition.e(ctx2 as z5.n_2, event)
            }
        }
    }
}

/*
 * Passes each value given to emit on to one downstream collector, as chosen by the fixed mode.
 * Mode 4 unwraps a state or throws, mode 5 filters by type, and mode 22 wraps a source into a new
 * result before emitting it.
 */
package app.lock.pin

import kotlinx.coroutines.flow.FlowCollector


/**
 * Blocks of FlowDispatcher moved out unchanged: modes 4, 5 (DataStore's own data-flow collectors) and 22 (Room's
 * paging source flow), library code merged in by R8; nothing builds them.
 */
class FlowDispatcherRemoved(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
) {
    suspend fun emit(value: Any?) {
        // Modes other than 4, 5 and 22 emit nothing, so the value is dropped.
        when (mode) {
            4 -> {
                val state = value as c4.m0_2
                // Order matters: a c4.h0_2 rethrows its own b first. Only a c4.c_2 reaches
                // downstream, as its b. c4.f0_2 and c4.o0_2 throw IllegalStateException; any other
                // state throws StartupException(0).
                if (state is c4.h0_2) {
                    throw state.b
                }
                if (state !is c4.c_2) {
                    if (state is c4.f0_2 || state is c4.o0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw StartupException(0)
                }
                downstream.emit(state.b)
            }
            5 -> {
                // Values of any other type are skipped without error.
                if (value is v5.b_2) {
                    downstream.emit(value)
                }
            }
            22 -> {
                val source = value as v4.t_2
                val context = source.b.j as c6.e_2
                val started = ua.t_2(a7.t0_2(source, null, 14), context)
                val completed = ua.r_2(started, c4.o_2(source, null, 3))
                val original = source.a
                // The emitted result keeps the b and c of source.a alongside the completed flow.
                val result = v4.w0_2(completed, original.b, original.c, androidx.room.z_2(26, source))
                downstream.emit(result)
            }
        }
    }
}

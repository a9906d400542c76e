package app.parental

import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 3 of FeatureSuspendLambda (app/parental/FeatureSuspendLambda.kt), moved out unchanged: a repeat of library code,
 * androidx.compose.animation's AnimatedEnterExitImpl shouldDisposeAfterExit collector (q.m1_2 is the child
 * animation.core.Transition: a.e() its currentState, d its targetState; extra the updated shouldDisposeBlock).
 */
class FeatureSuspendLambdaRemoved(val delegate: Any?, val receiver: Any?, val extra: Any?, val stateIndex: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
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
        }
    }
}

package app.parental

import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 3 of FeatureSuspendLambda (app/parental/FeatureSuspendLambda.kt), moved out unchanged: a produceState
 * collector over the unidentified compiled state holder q.m1_2 (fields a with e() and d, a State); no built or
 * listed file builds this kind.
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

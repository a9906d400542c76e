package app.icon

import kotlin.math.roundToLong

/**
 * Blocks of StateTransform.kt that nothing calls, moved out unchanged: kind 18 (Compose animation frame update merged in by R8; nothing builds it).
 */
class StateTransformRemoved(private val `_id`: Int) : (Any?) -> Any? {
  public override operator fun invoke(item: Any?): Any? = when (`_id`) {
    18 -> {
      val state: q.t0_2 = item as q.t0_2
      // f is read before and after the call, and the rest runs only when the call changed it.
      val previousTime: Long = state.f
      ((q.p1_2.b as Lazy<*>).value as j1.d0_2).d(state, q.p1_2.a, state.g)
      val currentTime: Long = state.f
      if (previousTime != currentTime) {
        val window: q.m0_2? = state.n
        if (window != null) {
          if (window.a > currentTime) {
            state.r()
          } else {
            window.g = currentTime
            if (window.b == null) {
              // For example, e.a(0) = 0.25 and f = 1000 give h = 750.
              window.h = ((1.0 - window.e.a(0)) * state.f).roundToLong()
            }
          }
        } else if (currentTime != 0L) {
          state.u()
        }
      }
      Unit
    }
    else -> throw IllegalStateException()
  }
}

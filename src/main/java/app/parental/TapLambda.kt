package app.parental

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A tap callback of a pointer handler (`(Offset) -> Unit`; R8 merged lambda class, the form picked
 * by [kind]; the compiled callers build it as `new TapLambda(state, kind)`).
 *
 * Kind 2 (app.player.ui.PointerInputHandler variant 0, the mobile player's video surface): a single
 * tap runs the `() -> Unit` the state holds at that moment (PlayerControls' latest onToggleControls),
 * wherever it lands.
 */
class TapLambda(
    private val state: MutableState<*>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (state.value as () -> Unit).invoke()
            }
            else -> throw IllegalStateException("TapLambda kind $kind is not written yet")
        }
    }
}

package theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The focus lambdas of the home screen tiles (HomeScreenKt), over one remembered focused state:
 * kinds 16, 17, 19 and 21 are onFocusChanged callbacks that store FocusState.isFocused in [focused];
 * kinds 18 (playlists tile) and 20 (menu tile) are graphicsLayer blocks that scale the tile up a little
 * while [focused] holds true.
 */
class FocusStateUpdater(val focused: MutableState<Boolean>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            18, 20 -> {
                val layer = arg as GraphicsLayerScope
                val scale = if (focused.value) FOCUSED_SCALE else 1f
                layer.scaleX = scale
                layer.scaleY = scale
            }
            else -> focused.value = (arg as FocusState).isFocused
        }
    }

    private companion object {
        const val FOCUSED_SCALE = 1.03f
    }
}

package app.player.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The settings wheel's two framing bars (BoxWithConstraintsContent: PlayerProgressCanvas mode 2 over a bar aligned
 * TopCenter) stand above and below the centre row: their offset moves them down, not sideways.
 */
class SettingsWheelBarsTest {
    @Test
    fun aBarIsMovedDownByItsOffset() {
        val layer = GraphicsLayerScope()
        PlayerProgressCanvas(70f, mutableStateOf(true), 2).invoke(layer)
        assertEquals(70f * layer.density, layer.translationY, 0.001f)
        assertEquals(0f, layer.translationX, 0.001f)
    }
}

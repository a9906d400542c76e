package app.search

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The graphics layer of the all-folders search progress card (SearchProgressContent; [kind] 12 of
 * the release build's merged lambda): the card floats over the scrim on a soft shadow.
 */
class ProgressCardLayer(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = 24f
    }
}

package scaling

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The graphicsLayer block of a match-day league row (MatchDayScreenKt.leagueItem; kind 2 of a merged
 * lambda in the release build, hence the unused kind): the row is scaled on both axes by its animated
 * focus scale times the value of its animatable (see ScaleEffect).
 */
class ScaleLayer(
    private val scale: Float,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        val size = scale * animatable.value
        layer.scaleX = size
        layer.scaleY = size
    }
}

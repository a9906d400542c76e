/*
 * Springs a float animation toward the current integer progress value, with higher stiffness and
 * damping when active.
 */
package app.ui.playlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.IntState

internal class ProgressAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val isActive: Boolean,
    private val progressSource: IntState,
) {

    suspend operator fun CoroutineScope.invoke() {
        // The target is read once when the call starts, so later progress changes need a new call.
        animatable.animateTo(
            targetValue = progressSource.intValue.toFloat(),
            animationSpec = spring(
                dampingRatio = if (isActive) 0.82f else 0.76f,
                stiffness = if (isActive) 360f else 230f,
            ),
        )
    }
}

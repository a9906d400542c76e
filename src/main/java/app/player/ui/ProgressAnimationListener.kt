/*
 * Copies each animator frame's Float value into the indicator's progress and redraws it.
 */
package app.player.ui

import android.animation.ValueAnimator

class ProgressAnimationListener(
    private val view: LoadingIndicator,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = animation.animatedValue as Float
        view.invalidate()
    }
}

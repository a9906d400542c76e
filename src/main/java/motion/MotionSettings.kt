package motion

import android.animation.ValueAnimator

/** The system's reduced-motion setting, read where no Context is at hand (HomeScreenKt.MenuTile's pulse). */
object MotionSettings {
    /** True when animations are switched off (animator duration scale 0). */
    @JvmStatic
    fun isReduced(): Boolean = !ValueAnimator.areAnimatorsEnabled()
}

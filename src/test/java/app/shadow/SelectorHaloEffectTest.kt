/*
 * Calls the selector halo's DisposableEffect body directly, without composing anything, and
 * watches the two MutableState values handed to it. The effect must write whether the lifecycle is
 * resumed into one and the animator duration scale check into the other. After dispose, neither
 * value may change again. A hand-made LifecycleOwner lets the test send lifecycle events from its
 * own thread.
 */
package app.shadow

import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.player.ui.CategoryList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The selector halo's DisposableEffect (CategoryList variant 6, as SelectorHaloModifier builds it): it follows the
 * lifecycle (resumed or not) and the system animator duration scale (reduced motion), and stops after dispose.
 */
@RunWith(RobolectricTestRunner::class)
class SelectorHaloEffectTest {
    private val app = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, so the test thread can move the lifecycle.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun followsLifecycleAndReducedMotionUntilDisposed() {
        // The registry is resumed before the effect starts, which matches resumed's initial true.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val resumed = mutableStateOf(true)
        val reducedMotion = mutableStateOf(SelectorHaloModifier.isReducedMotion(app))
        val effect = CategoryList(owner.registry, app, resumed, Modifier, reducedMotion, 6)
        // Invoking the lambda with a fresh DisposableEffectScope runs the effect's setup and
        // yields the result whose dispose is called later.
        val result = effect.invoke(DisposableEffectScope()) as DisposableEffectResult

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertFalse(resumed.value)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(resumed.value)

        assertFalse(reducedMotion.value)
        Settings.Global.putFloat(app.contentResolver, "animator_duration_scale", 0f)
        // The change to the global setting reaches observers through the main looper, so idle()
        // must run before reducedMotion can flip.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reducedMotion.value)

        // After dispose, a pause and a scale set back to 1 must leave both values as they were,
        // because the effect no longer listens.
        result.dispose()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertTrue(resumed.value)
        Settings.Global.putFloat(app.contentResolver, "animator_duration_scale", 1f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reducedMotion.value)
    }

    @Test
    fun onlyAnExactZeroScaleCountsAsReducedMotion() {
        // A scale of 0.5 slows animations but is not zero, so it must not count.
        Settings.Global.putFloat(app.contentResolver, "animator_duration_scale", 0.5f)
        assertFalse(SelectorHaloModifier.isReducedMotion(app))
        Settings.Global.putFloat(app.contentResolver, "animator_duration_scale", 0f)
        assertTrue(SelectorHaloModifier.isReducedMotion(app))
    }
}

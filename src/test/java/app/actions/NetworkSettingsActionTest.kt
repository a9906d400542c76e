/*
 * Checks that ActionSupplier kind 21, run with the Robolectric application as its Context, starts
 * one settings activity when some settings screens resolve and none when none do. Each test
 * registers matching activities in the shadow PackageManager before invoking the supplier. It then
 * reads the queue of activities that the shadow application records as started.
 */
package app.actions

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * ActionSupplier kind 21, the "open network settings" action of the connectivity screens: Wi-Fi settings,
 * else wireless settings, else general settings, the first that resolves; a plain Context adds NEW_TASK.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkSettingsActionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Adds an activity in the settings package whose intent filter matches [action] with
     * CATEGORY_DEFAULT. Android only matches implicit activity starts against filters that declare
     * the default category, so without it the intent would not resolve under Robolectric.
     */
    private fun register(action: String) {
        val component = ComponentName("com.android.settings", "com.android.settings.$action")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun fallsBackToTheFirstSettingsScreenThatResolves() {
        // Wi-Fi settings is left unregistered, so the first choice fails and the wireless screen
        // is the first that resolves. ACTION_SETTINGS is registered too, to show that the later
        // fallback is not reached.
        register(Settings.ACTION_WIRELESS_SETTINGS)
        register(Settings.ACTION_SETTINGS)

        ActionSupplier(21, app).invoke()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.action)
        // The application is not an Activity, so the started intent must carry NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The queue is empty after one start, so the fallback stopped at the first screen that
        // matched.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun startsNothingWhenNoSettingsScreenResolves() {
        // Nothing is registered here, so every candidate fails to resolve; the action starts no
        // activity and the call returns without throwing.
        ActionSupplier(21, app).invoke()

        assertNull(shadowOf(app).nextStartedActivity)
    }
}

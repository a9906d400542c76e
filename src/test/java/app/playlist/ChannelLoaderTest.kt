package app.playlist

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.reminders.ReminderHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user-prefs store as the DI container builds it (ServiceProvider index 0:
 * `new ChannelLoader(appContext)`): settings written through its setters come back decoded on its
 * userPrefs flow (CollectWrapper kind 5 -> FlowDispatcher mode 3).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelLoaderTest {
    private val loader = ChannelLoader(RuntimeEnvironment.getApplication())

    @Test
    fun settingSetThroughTheLoaderIsReadBackFromUserPrefs() = runBlocking {
        loader.setTheme(ThemeCategory.GALAXY)
        loader.setUiMode(ReminderHolder.MOBILE)
        loader.setLanguage("de")

        val prefs = loader.userPrefs.first()
        assertEquals(ThemeCategory.GALAXY, prefs.theme)
        assertEquals(ReminderHolder.MOBILE, prefs.uiMode)
        assertEquals("de", prefs.language)
    }

    @Test
    fun boundedSettingsAreClampedAndStaleNamesFallBack() = runBlocking {
        loader.setBufferSeconds(1000)
        loader.setSubtitleTextSize(10)
        // A theme name no longer in the enum (an older build's) decodes to the default.
        @Suppress("UNCHECKED_CAST")
        (UserPrefsStore.getUserPrefsStore(loader.context) as DataStore<Preferences>).edit { it[PrefKeys.theme] = "NEON" }

        val prefs = loader.userPrefs.first()
        assertEquals(300, prefs.bufferSeconds)
        assertEquals(70, prefs.subtitleTextSize)
        assertEquals(ThemeCategory.TECHNOLOGY, prefs.theme)
        assertTrue(loader.onboardingDone.first() == prefs.hasSeenOnboarding)
    }
}

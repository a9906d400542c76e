package app.playlist

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.executeGated
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The "user_prefs" DataStore written the way the app's gates write it (executeGated with the edit
 * lambdas of app.playlist) and read back under PrefKeys.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPrefsStoreTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun settingsAreWrittenAndReadBack() = runBlocking {
        val store = UserPrefsStore.getUserPrefsStore(RuntimeEnvironment.getApplication()) as DataStore<Preferences>
        store.executeGated(SetPrefSuspendAction(null, true, 4) as Function2<androidx.datastore.preferences.core.MutablePreferences, kotlin.coroutines.Continuation<Unit>, Any?>)
        store.executeGated(PreferenceWriter("  http://127.0.0.1:8787 \n", 5, null) as Function2<androidx.datastore.preferences.core.MutablePreferences, kotlin.coroutines.Continuation<Unit>, Any?>)
        store.executeGated(PreferenceWriter(" fr", 0, null) as Function2<androidx.datastore.preferences.core.MutablePreferences, kotlin.coroutines.Continuation<Unit>, Any?>)

        val prefs = store.data.first()
        assertEquals(true, prefs[PrefKeys.fastMode])
        // Only the worker base URL is trimmed; the language is stored as given.
        assertEquals("http://127.0.0.1:8787", prefs[PrefKeys.workerBaseUrl])
        assertEquals(" fr", prefs[PrefKeys.language])
        // The same store object comes back for the same context (one DataStore per file).
        assertEquals(store, UserPrefsStore.getUserPrefsStore(RuntimeEnvironment.getApplication()))
    }
}

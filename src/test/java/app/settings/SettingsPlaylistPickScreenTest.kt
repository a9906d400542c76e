/*
 * Adds an active XTREAM provider named "Home" to the app's database through the generated
 * dependency container. It then composes SettingsContent in a plain host activity, with its
 * context and view model store taken from a MainActivity. Picking that playlist's row should show
 * the back entry and the three content types. The backend address is set before and cleared after
 * each test.
 */
package app.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config.BackendUrls
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import app.parental.ScreenProbe
import app.tasks.AppDependencyContainer
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The settings route's providers section: a picked playlist (RelaySession kind 7) moves on to its content types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class SettingsPlaylistPickScreenTest {
    @Before
    fun startBackend() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun aPickedPlaylistOpensItsContentTypes() {
        // The cast throws a ClassCastException if the generated component is not an
        // AppDependencyContainer.
        val container = (RuntimeEnvironment.getApplication() as QuavezoApp).generatedComponent() as AppDependencyContainer
        runBlocking {
            // runBlocking finishes the upsert before any activity exists, so the list can show the
            // row when it first loads.
            container.quavezoDb.get().providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
        }
        // MainActivity supplies the context and the view model store, and the host activity
        // supplies the window the content is drawn in.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main, LocalAppStrings provides AppStrings(Array(300) { "" }, "Cancel")) {
                AccountSettings.SettingsContent({ }, { }, "CATEGORY", true, { }, null, currentComposer, 384, 32)
            }
        }
        val screen = ScreenProbe(host)
        // The name comes from the inserted row, so finding it shows the list read the database.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Home") })
        screen.click("Home")
        // containsAll ignores order, so only the presence of the four labels is checked.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("Back to Playlists", "Live", "Movies", "Series")) })
    }
}

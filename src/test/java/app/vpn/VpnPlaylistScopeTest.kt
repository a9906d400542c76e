/*
 * Checks that VpnConnectionManager.playlistState reflects playlists stored through the
 * application's dependency container. A provider row is upserted through the container's
 * ProviderDao. The test then waits up to 10 seconds for the first snapshot that is either failed
 * or non-empty, which must hold exactly that playlist. The finally block cancels the manager's
 * scope, stops the backend and clears the property even when an assertion fails.
 */
package app.vpn

import app.config.BackendUrls
import app.tasks.AppDependencyContainer
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The VPN's per-playlist preflight scope (VpnConnectionManager.playlistState) reads the app container's playlists (its ProvidersEntryPoint) under QuavezoApp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class)
class VpnPlaylistScopeTest {
    @Test
    fun theVpnPlaylistScopeHoldsTheStoredPlaylists() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        // A manager of this test's app (the process one may hold an earlier test's application).
        val manager = VpnConnectionManager(RuntimeEnvironment.getApplication())
        try {
            val app = RuntimeEnvironment.getApplication() as QuavezoApp
            // The container reached through generatedComponent gives the ProviderDao whose rows
            // the manager's playlistState is expected to show.
            val container = app.generatedComponent() as AppDependencyContainer
            runBlocking {
                container.getProviderDao().upsert(
                    ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
                )
            }
            val snapshot = runBlocking {
                // Null and empty snapshots are skipped so the check runs on a loaded one; a failed
                // snapshot also ends the wait and is caught by the next assertion.
                withTimeout(10_000) { manager.playlistState.first { it != null && (it.failed || it.providers.isNotEmpty()) } }
            }!!
            assertEquals(false, snapshot.failed)
            assertEquals(listOf("Home"), snapshot.providers.map { (it as ProviderEntity).name })
        } finally {
            // Cancelling the scope stops the manager's collectors, so they do not outlive the
            // test.
            manager.scope.cancel()
            BackendStandIn.stop()
            System.clearProperty(BackendUrls.PROPERTY)
        }
    }
}

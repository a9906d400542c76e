/*
 * Exercises AccountPlaylistViewModel's add paths: a manual Xtream sign-in, the playlist-count
 * check and M3U links. model() builds the view model from the fixture, with a BootstrapCoordinator
 * and SyncManager wired to the fixture's DAOs. Every add reports through model.result, which is
 * polled with fx.await and cast to AddPlaylistResult. The tests then read providerDao to see what
 * was kept. Tests that need a server start ProviderStandIn themselves, and the validation tests
 * never wait on one.
 */
package com.quavezo.player.feature.settings

import androidx.compose.runtime.mutableStateOf
import app.config.DeviceConfigRepository
import app.favorite.ToastManager
import app.settings.AddManualAccountAction
import app.settings.PlaylistLimitCheck
import app.sync2.XtreamAccountStatusTest
import app.sync3.BootstrapCoordinator
import app.sync3.SyncManager
import app.ui.playlist.AddPlaylistResult
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** Adding an account by hand (Settings > setup) through AccountPlaylistViewModel as ViewModelFactory builds it (case 0). */
@RunWith(RobolectricTestRunner::class)
class AccountPlaylistViewModelTest {
    /**
     * A fresh fixture for each test method, closed in close.
     */
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    /**
     * Each call builds a new view model with its own coordinator, while the coordinator and
     * SyncManager share the fixture database's DAOs.
     */
    private fun model(): AccountPlaylistViewModel {
        val db = fx.db
        val bootstrap = BootstrapCoordinator(
            fx.context, fx.providers, db.bootstrapDao(), db.metadataJobDao(), fx.metadata,
            SyncManager(fx.context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), fx.xtream),
            db.movieDao(), db.seriesDao(), fx.hiddenPlaylists,
        )
        return AccountPlaylistViewModel(fx.providers, fx.xtream, DeviceConfigRepository(fx.http, fx.providers, fx.context), bootstrap)
    }

    @Test
    fun anActiveAccountIsAddedAndBecomesTheActiveProvider() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val model = model()
        // The add form's save callback (AddManualAccountAction) hands the four fields to the view model.
        AddManualAccountAction(model, 0).invoke("Demo", "demo", "demo", base)
        val result = fx.await({ model.result.value }) { it != null } as AddPlaylistResult
        assertEquals("Playlist Added Successfully", result.message)
        // single() fails the test unless exactly one provider row exists. active true shows that
        // the new account became the active provider.
        val stored = runBlocking { fx.db.providerDao().all() }.single()
        assertEquals("Demo" to true, stored.name to stored.active)
    }

    @Test
    fun emptyFieldsAreRefusedWithoutAProvider() {
        val model = model()
        // A username made only of a space counts as empty, so the add is refused and no provider
        // row is written.
        model.addManual("Demo", " ", "demo", "http://127.0.0.1:1")
        val result = fx.await({ model.result.value }) { it != null } as AddPlaylistResult
        assertEquals("Error: Please fill all fields", result.message)
        assertEquals(0, runBlocking { fx.db.providerDao().all() }.size)
    }

    @Test
    fun aSeventhPlaylistIsRefusedBeforeTheSelectorOpens() {
        val model = model()
        val selector = mutableStateOf(false)
        var saved = false
        // Six existing playlists reach the limit. The check shows the toast, leaves the selector
        // closed and never calls the save callback.
        PlaylistLimitCheck(true, { saved = true }, model, mutableStateOf(List(6) { it }), selector, 0).invoke()
        // ToastManager.messageQueue is a shared object, so this reads whichever toast was shown
        // last.
        assertEquals("Maximum 6 playlists", ToastManager.messageQueue.value?.text)
        assertEquals(false to false, selector.value to saved)
        // With five playlists the same check passes and opens the selector, still without saving.
        PlaylistLimitCheck(true, { saved = true }, model, mutableStateOf(List(5) { it }), selector, 0).invoke()
        assertEquals(true, selector.value)
    }

    @Test
    fun anM3uLinkWithAnEmptyFieldIsRefusedThenTheLinkIsAdded() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val model = model()
        // The playlist manager's "Add M3U link" form hands (name, url) to addM3uLink.
        model.addM3uLink("Demo M3U", "  ")
        val refused = fx.await({ model.result.value }) { it != null } as AddPlaylistResult
        assertEquals("Error: Please fill all fields", refused.message)
        assertEquals(0, runBlocking { fx.db.providerDao().all() }.size)
        // The second add is a full get.php link with type m3u_plus on the server, and the stored
        // provider's kind becomes M3U.
        model.addM3uLink("Demo M3U", "$base/get.php?username=demo&password=demo&type=m3u_plus")
        // The predicate excludes the earlier refusal, which is still held in result until the new
        // answer replaces it.
        val added = fx.await({ model.result.value }) { it != null && it != refused } as AddPlaylistResult
        assertEquals("Playlist Added Successfully", added.message)
        assertEquals("M3U", runBlocking { fx.db.providerDao().all() }.single().kind)
    }

    @Test
    fun anM3uLinkTheServerRefusesIsNotKept() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val model = model()
        // The stand-in answers 401 to unknown credentials.
        model.addM3uLink("Refused", "$base/get.php?username=nobody&password=x&type=m3u")
        val result = fx.await({ model.result.value }) { it != null } as AddPlaylistResult
        // A refused link gives success false and leaves no provider row.
        assertEquals(false, result.success)
        assertEquals(0, runBlocking { fx.db.providerDao().all() }.size)
    }
}

package com.quavezo.player.feature.playlist

import androidx.room.Room
import app.config.DeviceIdentity
import app.sync2.XtreamAccountStatusTest
import app.ui.playlist.ServiceClientHolder
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.provider.ProviderStandIn

/** The playlist hub: the provider's account message read from the provider stand-in, and the opened playlist made active. */
@RunWith(RobolectricTestRunner::class)
class PlaylistContentViewModelTest {
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos
    private lateinit var base: String

    @Before
    fun open() {
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        repos = CatalogRepos(context, db)
    }

    @After
    fun close() {
        db.close()
        ProviderStandIn.stop()
    }

    @Test
    fun showsTheProviderMessageAndSelectsThePlaylist() {
        val context = RuntimeEnvironment.getApplication()
        // As app/tasks/ViewModelFactory.java case 19 builds it (ServiceProvider builds the holder).
        val vm = PlaylistContentViewModel(repos.providers, ServiceClientHolder(repos.providers, DeviceIdentity(context), repos.http))
        val (demo, other) = runBlocking {
            repos.providers.addProvider("Demo", base, "demo", "demo", null) to
                repos.providers.addProvider("Other", base, "nobody", "x", null)
        }
        runBlocking { vm.loadProviderMessage(demo) }
        assertEquals("Welcome to Demo TV", vm.providerMessage.value)
        // Unknown credentials: the provider answers auth 0 without a message.
        runBlocking { vm.loadProviderMessage(other) }
        assertNull(vm.providerMessage.value)

        // Both rows start active; the opened playlist becomes the only active one.
        vm.selectProvider(demo)
        assertTrue(repos.idleUntil { runBlocking { db.providerDao().firstActive()?.id } == demo })
    }
}

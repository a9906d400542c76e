/*
 * Builds HomeViewModel with its full set of collaborators over an in-memory Room database and
 * checks the recently watched list. Three history entries for one provider go in through
 * playFromHistory. recentlyWatched is then collected on viewModelScope, and the test waits for it
 * with repos.idleUntil before comparing titles.
 */
package com.quavezo.player.feature.home

import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.lock.pin.PrivateItemIndex
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync3.BootstrapCoordinator
import app.sync3.SyncManager
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Recent on the home menu (HomeViewModel, ViewModelFactory case 11): what was left unfinished on the active playlist. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var db: QuavezoDb

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuavezoDb::class.java).build()
    }

    @After
    fun close() = db.close()

    @Test
    fun recentShowsWhatStoppedMoreThanAMinuteBeforeTheEnd() {
        val context = RuntimeEnvironment.getApplication()
        // CatalogRepos supplies the providers, catalog, lock, HTTP, metadata and Xtream pieces
        // that the history, bootstrap and device-config objects below share.
        val repos = CatalogRepos(context, db)
        // As ServiceProvider builds singletons 36, 24, 23, 29, 35 and 34.
        val history = WatchHistoryRepository(
            db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), repos.locked, db,
        )
        val coordinator = BootstrapCoordinator(
            context, repos.providers, db.bootstrapDao(), db.metadataJobDao(), repos.metadata,
            SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), repos.xtream),
            db.movieDao(), db.seriesDao(), repos.hiddenPlaylists,
        )
        val model = HomeViewModel(
            repos.providers, repos.catalog, history, DeviceIdentity(context),
            DeviceConfigRepository(repos.http, repos.providers, context), coordinator, ItemFlowHolder(), db.channelDao(),
            ChannelSelector(),
        )
        // The provider is added after the model is built, and its returned id is used for every
        // history entry.
        val pid = runBlocking { repos.providers.addProvider("Demo", "http://provider.invalid", "demo", "demo", null) }
        // Worked case: the position of 2_700_000 ms in a 5_400_000 ms title leaves 2_700_000 ms,
        // far more than a minute, so Half seen is kept.
        model.playFromHistory(WatchHistoryEntity(pid, "MOVIE", "m1", "Half seen", null, "http://provider.invalid/m1", 2_700_000, 5_400_000))
        // 5_400_000 minus 5_380_000 leaves 20_000 ms, under a minute, so Seen is left out.
        model.playFromHistory(WatchHistoryEntity(pid, "MOVIE", "m2", "Seen", null, "http://provider.invalid/m2", 5_380_000, 5_400_000))
        // The live entry has no position or duration and is not expected in the list either.
        model.playFromHistory(WatchHistoryEntity(pid, "LIVE", "c1", "Channel", null, "http://provider.invalid/c1"))
        model.viewModelScope.launch { model.recentlyWatched.collect {} }
        // The wait ends on the first non-empty list, which must then hold only Half seen.
        assertTrue(repos.idleUntil { model.recentlyWatched.value.isNotEmpty() })
        assertEquals(listOf("Half seen"), model.recentlyWatched.value.map { it.title })
    }
}

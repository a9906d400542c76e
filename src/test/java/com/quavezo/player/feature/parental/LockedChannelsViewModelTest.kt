/*
 * Tests LockedChannelsViewModel on a fresh in-memory Room database and the process-wide lock
 * DataStore, which is emptied before each test. Each test builds the view model from CatalogRepos
 * and a WatchHistoryRepository, starts a MainScope collector on folders, opens a provider and
 * waits with repos.idleUntil. The tests cover locking and unlocking a folder, including the
 * history purge. They also check the name-based auto-lock rule, leaving a playlist once its
 * provider row changes, and refusing a write that was made after the provider was closed. Each
 * collector is cancelled at the end so it does not outlive its test.
 */
package com.quavezo.player.feature.parental

import androidx.room.Room
import app.lock.pin.PrivateItemIndex
import app.sync.WatchHistoryRepository
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import app.playlist.lockedChannelDataStore

/** The folder-lock screen: a provider's live folders listed, and one folder locked in the lock store. */
@RunWith(RobolectricTestRunner::class)
class LockedChannelsViewModelTest {
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        // A new in-memory database per test keeps rows and ids from leaking between tests.
        // allowMainThreadQueries lets the raw db.query below run on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).allowMainThreadQueries().build()
        repos = CatalogRepos(context, db)
        // the lock store is one DataStore for the whole process: start each test with no locks
        runBlocking { context.lockedChannelDataStore.edit { it.clear() } }
    }

    @After
    fun close() = db.close()

    @Test
    fun locksAFolderOfTheOpenedProvider() {
        val provider = runBlocking {
            // upsert returns the new row's id. That id becomes the providerId of the folders, the
            // channel and the history row, and the prefix of the lock key.
            val pid = db.providerDao().upsert(ProviderEntity(name = "P", kind = "XTREAM", baseUrl = "http://localhost:1/", username = "u", password = "p"))
            db.categoryDao().upsertAll(listOf(
                CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "12", name = "News"),
                CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "13", name = "Sports"),
            ))
            db.channelDao().upsertAll(listOf(ChannelEntity(providerId = pid, remoteId = "7", name = "N1", logo = null, categoryId = "12", streamUrl = "http://localhost:1/7")))
            // A history row for channel 7, which sits in folder 12 (News), lets the test check
            // that locking News removes it.
            db.watchHistoryDao().upsert(WatchHistoryEntity(providerId = pid, kind = "LIVE", remoteId = "7", title = "N1", poster = null, streamUrl = "http://localhost:1/7"))
            db.providerDao().byId(pid)!!
        }
        // As app/tasks/ViewModelFactory.java case 13 builds it.
        val history = WatchHistoryRepository(
            db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), repos.locked, db,
        )
        val vm = LockedChannelsViewModel(repos.providers, repos.catalog, repos.locked, history)
        // The screen's subscription keeps the folder flow running.
        val screen = MainScope().launch { vm.folders.collect {} }
        vm.openProvider(provider)
        // idleUntil returns whether the condition came true. Two rows means both LIVE folders of
        // this provider are listed.
        assertTrue(repos.idleUntil { vm.folders.value.read.rows.size == 2 })
        val news = vm.folders.value.read.rows.map { it as CategoryEntity }.first { it.name == "News" }

        // toggle returns a job. Waiting for it to complete keeps the store read below from seeing
        // the state from before the write.
        val toggle = vm.toggle(news)
        assertTrue(repos.idleUntil { toggle.isCompleted })
        val locked = runBlocking { repos.locked.lockedIds.first() }
        // The key has the form providerId:CAT:kind:remoteId; for provider id 1 this is
        // 1:CAT:LIVE:12.
        assertEquals(setOf("${provider.id}:CAT:LIVE:12"), locked)
        // Locking while the screen still shows the folder purges its watch history.
        assertEquals(0, db.query("SELECT COUNT(*) FROM watch_history", null).use { it.moveToFirst(); it.getInt(0) })
        // A second toggle reads the store and unlocks it again.
        val again = vm.toggle(news)
        assertTrue(repos.idleUntil { again.isCompleted })
        assertEquals(emptySet<String>(), runBlocking { repos.locked.lockedIds.first() })
        // Cancelled so the MainScope collector does not keep running after the test.
        screen.cancel()
    }

    @Test
    fun aSuperheroFolderIsNotAutoLockedButAnEroticOneIs() {
        val history = WatchHistoryRepository(
            db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), repos.locked, db,
        )
        val vm = LockedChannelsViewModel(repos.providers, repos.catalog, repos.locked, history)
        // autoLocked is called with no provider opened. The test expects a folder named Superhero
        // Movies to stay unlocked and one named Erotic to be locked.
        assertFalse(vm.autoLocked(CategoryEntity(providerId = 1, kind = "MOVIE", remoteId = "5", name = "Superhero Movies")))
        assertTrue(vm.autoLocked(CategoryEntity(providerId = 1, kind = "MOVIE", remoteId = "6", name = "Erotic")))
    }

    @Test
    fun theOpenedPlaylistIsLeftOnceItIsChanged() {
        val provider = runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "P", kind = "XTREAM", baseUrl = "http://localhost:1", username = "u", password = "p"))
            db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "12", name = "News")))
            db.providerDao().byId(pid)!!
        }
        val history = WatchHistoryRepository(
            db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), repos.locked, db,
        )
        val vm = LockedChannelsViewModel(repos.providers, repos.catalog, repos.locked, history)
        val screen = MainScope().launch { vm.folders.collect {} }
        vm.openProvider(provider)
        assertTrue(repos.idleUntil { vm.folders.value.read.rows.isNotEmpty() })
        // Another password makes another playlist: the opened one's folders are no longer listed (LockedCatalogFlow case 0).
        runBlocking { db.providerDao().upsert(provider.copy(password = "q")) }
        // Both conditions are awaited together: the identity is cleared and no rows of the old
        // playlist remain.
        assertTrue(repos.idleUntil { vm.folders.value.identity == null && vm.folders.value.read.rows.isEmpty() })
        // and the screen leaves it (ViewModelDispatcher kind 0).
        assertTrue(repos.idleUntil { vm.selectedIdentity.value == null })
        screen.cancel()
    }

    @Test
    fun aClosedProviderLocksNothing() {
        val provider = runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "P", kind = "XTREAM", baseUrl = "http://localhost:1", username = "u", password = "p"))
            db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "12", name = "News")))
            db.providerDao().byId(pid)!!
        }
        val history = WatchHistoryRepository(
            db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), repos.locked, db,
        )
        val vm = LockedChannelsViewModel(repos.providers, repos.catalog, repos.locked, history)
        val screen = MainScope().launch { vm.folders.collect {} }
        vm.openProvider(provider)
        assertTrue(repos.idleUntil { vm.folders.value.read.rows.isNotEmpty() })
        // The shown state is captured while the provider is open, so setAll later receives the
        // snapshot the screen displayed.
        val shown = vm.folders.value
        // The screen left the provider before the tap's write: the selection check refuses it.
        vm.closeProvider()
        // setAll receives the snapshot taken before closeProvider. The test expects the write to
        // be refused because the provider is no longer selected.
        val write = vm.setAll(shown.read.rows.map { it as CategoryEntity }, true, shown)
        assertTrue(repos.idleUntil { write.isCompleted })
        // No key was written, so the store stays empty.
        assertEquals(emptySet<String>(), runBlocking { repos.locked.lockedIds.first() })
        screen.cancel()
    }
}

/*
 * Builds an in-memory Room database and a WatchHistoryRepository wired as the DI container builds
 * it, then runs ExitSaveHistoryTask and reads the rows back through the watch-history DAO. The
 * LockedChannelStore and PrivateItemIndex that the second test marks are the same instances handed
 * to the repository, so their marks reach the save path. Every saved and read entry is keyed by
 * the provider id held in pid.
 */
package app.sync

import androidx.room.Room
import app.lock.pin.PrivateItemIndex
import app.playlist.LockedChannelStore
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The position saved when the player exits, and the items that leave no history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchHistoryExitSaveTest {
    private lateinit var db: QuavezoDb
    private lateinit var history: WatchHistoryRepository
    private lateinit var locked: LockedChannelStore
    private val private = PrivateItemIndex()
    /**
     * Set in build from the upsert's return value, before any test body runs.
     */
    private var pid = 0L

    @Before
    fun build() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // In-memory, so nothing carries over between tests; close releases it after each test.
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        locked = LockedChannelStore(context)
        // As the DI container builds it.
        history = WatchHistoryRepository(db.watchHistoryDao(), private, db.channelDao(), db.movieDao(), db.categoryDao(), locked, db)
        // The id returned by the upsert keys every history row the tests save or look up.
        pid = db.providerDao().upsert(ProviderEntity(name = "P", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "u", password = "p"))
    }

    @After
    fun close() = db.close()

    /**
     * Runs one exit save for this provider with a title built from remoteId; positionMs is the
     * value the first test expects to read back.
     */
    private suspend fun exitSave(kind: String, remoteId: String, positionMs: Long) =
        ExitSaveHistoryTask(history, pid, kind, remoteId, "Title $remoteId", "", "http://127.0.0.1:1/x/$remoteId", positionMs, 600_000L, "").invoke()

    @Test
    fun exitSaveStoresThePosition() = runBlocking {
        exitSave("MOVIE", "201", 42_000L)
        // For example, 42_000 saved for MOVIE 201 reads back as 42_000 under the key (pid,
        // "MOVIE", "201").
        assertEquals(42_000L, db.watchHistoryDao().positionFor(pid, "MOVIE", "201"))
    }

    @Test
    fun lockedChannelsAndPrivateItemsLeaveNoHistory() = runBlocking {
        // The marks are set before the saves, so they are in place when each task runs.
        locked.setLocked(pid, "101", true) { true }
        private.addPrivateItem(pid, "MOVIE", "202")
        exitSave("LIVE", "101", 5_000L)
        exitSave("MOVIE", "202", 5_000L)
        // entryFor checks that no row exists at all, not only that no position is stored.
        assertNull(db.watchHistoryDao().entryFor(pid, "LIVE", "101"))
        assertNull(db.watchHistoryDao().entryFor(pid, "MOVIE", "202"))
    }
}

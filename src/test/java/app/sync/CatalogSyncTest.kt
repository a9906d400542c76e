/*
 * Checks CatalogSync.syncCatalog, which merges channels staged through syncStagingDao into the
 * channel table for one provider and section. Each sync() call builds a new CatalogSync with its
 * own Mutex and helpers, so only the database carries state from one call to the next.
 */
package app.sync

import androidx.room.Room
import app.results.SyncResultStore
import app.storage.SyncTransactor
import com.quavezo.player.data.db.ChannelStageEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The merge of a staged section into the catalog: new rows in, dropped rows out, stage emptied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogSyncTest {
    private lateinit var db: QuavezoDb
    private var pid = 0L

    @Before
    fun open() = runBlocking {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuavezoDb::class.java).build()
        // Every test stages and syncs channels under this one provider id.
        pid = db.providerDao().upsert(ProviderEntity(name = "P", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "u", password = "p"))
    }

    @After
    fun close() = db.close()

    private fun sync() = CatalogSync(
        db.syncStagingDao(), Mutex(), SyncTransactor(db), SyncPhaseCheckpoint(), SyncResultStore(),
        SyncEventLog(pid, "LIVE"), SyncConfig(pid, "LIVE"),
    )

    /**
     * Stages one channel per id, and every other field is fixed, so only the remote id tells the
     * rows apart.
     */
    private suspend fun stage(vararg ids: String) {
        db.syncStagingDao().putChannels(ids.map {
            ChannelStageEntity(pid, it, "Channel $it", null, "10", "http://127.0.0.1:1/live/u/p/$it.ts", null, null, 0, 0)
        })
    }

    @Test
    fun fullResyncKeepsListedChannelsAndDropsTheRest() = runBlocking {
        stage("1", "2", "3")
        // With expectedCount equal to the three staged rows, all three are inserted and the stage
        // is emptied afterwards.
        val first = sync().syncCatalog(pid, "LIVE", expectedCount = 3, isFull = true)
        assertEquals(3, first.inserted)
        assertEquals(3, db.channelDao().count(pid))
        assertEquals(0, db.syncStagingDao().channelStageCount(pid))

        stage("1", "3")
        // A full resync treats the stage as the complete list: channel 2 is missing, so it is
        // deleted, and channels 1 and 3 stay.
        val second = sync().syncCatalog(pid, "LIVE", expectedCount = 2, isFull = true)
        assertEquals(1, second.deleted)
        assertEquals(2, db.channelDao().count(pid))
    }

    @Test(expected = IllegalArgumentException::class)
    fun stageLargerThanTheResponseIsRefused(): Unit = runBlocking {
        stage("1", "2")
        sync().syncCatalog(pid, "LIVE", expectedCount = 1)
        Unit
    }
}

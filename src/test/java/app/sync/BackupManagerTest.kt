/*
 * Checks BackupManager's round trip. Rows are written into one in-memory Room database,
 * encryptBackup turns them into a passphrase-protected string, and decryptBackup on a second
 * manager over a fresh database writes them back. Every database that manager() opens is recorded
 * in dbs, so the After method closes each one.
 */
package app.sync

import androidx.room.Room
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.WatchHistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The encrypted backup bundle: exported from one database, restored into another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupManagerTest {
    private val dbs = ArrayList<QuavezoDb>()

    /**
     * Returns a fresh in-memory database together with a BackupManager over its DAOs, and records
     * the database so close() can shut it.
     */
    private fun manager(): Pair<QuavezoDb, BackupManager> {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuavezoDb::class.java).build()
        dbs += db
        // As the DI container builds it.
        return db to BackupManager(db.providerDao(), db.favoriteDao(), db.watchHistoryDao(), db)
    }

    @After
    fun close() = dbs.forEach { it.close() }

    @Test
    fun encryptedBackupRestoresProvidersAndHistory() = runBlocking {
        val (source, backup) = manager()
        // upsert returns the new provider's row id, and that id links the history row below to
        // this provider.
        val pid = source.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "demo", password = "secret"))
        source.watchHistoryDao().upsert(WatchHistoryEntity(pid, "MOVIE", "201", "The Long Night", null, "http://127.0.0.1:1/movie/demo/secret/201.mkv", 60_000L, 6_120_000L))

        val bundle = backup.encryptBackup("pass phrase")
        // The provider password must not appear in the bundle as clear text.
        assertFalse(bundle.contains("secret"))

        val (target, restore) = manager()
        // The result counts what was written: one provider and one history entry.
        val result = restore.decryptBackup(bundle, "pass phrase")
        assertEquals(1, result.providers)
        assertEquals(1, result.historyEntries)
        // The history lookup uses restored.id, the id in the target database, so the entry must
        // have been linked to the restored provider.
        val restored = target.providerDao().all().single()
        assertEquals("secret", restored.password)
        assertEquals(60_000L, target.watchHistoryDao().positionFor(restored.id, "MOVIE", "201"))
    }

    @Test
    fun restoredEpisodeHistoryKeepsItsSeries() = runBlocking {
        val (source, backup) = manager()
        val pid = source.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "demo", password = "secret"))
        source.watchHistoryDao().upsert(WatchHistoryEntity(pid, "EPISODE", "3001", "Pilot", null, "http://127.0.0.1:1/series/demo/secret/3001.mkv", 60_000L, 2_400_000L, parentRemoteId = "77"))

        val (target, restore) = manager()
        // A bundle taken from the source database is restored into a fresh one, so only what the
        // bundle carries can reach the target.
        restore.decryptBackup(backup.encryptBackup("pass phrase"), "pass phrase")
        // The episode still belongs to its series (continue watching groups episodes by it).
        assertEquals("77", target.watchHistoryDao().all().single().parentRemoteId)
    }

    @Test
    fun wrongPasswordRestoresNothing() = runBlocking {
        val (source, backup) = manager()
        source.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "demo", password = "secret"))
        val bundle = backup.encryptBackup("right")
        val (target, restore) = manager()
        // Only an AEADBadTagException is accepted. A successful decrypt fails the test, and any
        // other exception propagates.
        try {
            restore.decryptBackup(bundle, "wrong")
            fail("a wrong password decrypted the backup")
        } catch (e: javax.crypto.AEADBadTagException) {
        }
        // After the refused decrypt, no provider may have reached the target database.
        assertEquals(0, target.providerDao().countAll())
    }
}

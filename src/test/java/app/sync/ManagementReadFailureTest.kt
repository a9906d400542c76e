package app.sync

import androidx.room.Room
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The playlists' management read: a failed local read shows the failed-read state (DispatchingSuspendLambda kind 1). */
@RunWith(RobolectricTestRunner::class)
class ManagementReadFailureTest {
    @Test
    fun aFailedReadShowsTheRetryError() {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).allowMainThreadQueries().build()
        val repos = CatalogRepos(context, db)
        // The saved playlists can't be read: their table is gone.
        db.openHelper.writableDatabase.execSQL("DROP TABLE provider")
        val state = runBlocking { repos.providers.managementState().first() }
        assertEquals("Unable to read saved data. Retry.", state.error)
        assertEquals(emptyList<Any>(), state.rows)
        db.close()
    }
}

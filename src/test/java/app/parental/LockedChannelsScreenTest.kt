package app.parental

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.lock.pin.PrivateItemIndex
import app.playlist.lockedChannelDataStore
import app.sync.WatchHistoryRepository
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** Route `locked-channels`: a playlist opened, its adult folder shown auto-locked, another folder locked by its switch. */
@RunWith(RobolectricTestRunner::class)
class LockedChannelsScreenTest {
    @Test
    fun opensAPlaylistAndLocksAFolder() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val db = Room.inMemoryDatabaseBuilder(activity.applicationContext, QuavezoDb::class.java).allowMainThreadQueries().build()
        val repos = CatalogRepos(activity.application, db)
        val pid = runBlocking {
            activity.lockedChannelDataStore.edit { it.clear() }
            val pid = db.providerDao().upsert(ProviderEntity(name = "Home TV", kind = "M3U", baseUrl = "http://localhost:1/a.m3u", username = "", password = ""))
            db.categoryDao().upsertAll(listOf(
                CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "1", name = "News"),
                CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "2", name = "Adult XXX"),
            ))
            pid
        }
        // As app/tasks/ViewModelFactory.java case 13 builds it.
        val history = WatchHistoryRepository(
            db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(), db.categoryDao(), repos.locked, db,
        )
        val vm = LockedChannelsViewModel(repos.providers, repos.catalog, repos.locked, history)
        activity.setContent { LockedChannelsScreen(vm) }
        val screen = ScreenProbe(activity)

        assertTrue(screen.frames { screen.texts().contains("Home TV") })
        screen.click("Home TV")
        assertTrue(screen.frames { screen.texts().containsAll(listOf("News", "Adult XXX", "AUTO LOCKED")) })

        // The lock button of the one folder that is not auto-locked; the row then says it is locked.
        screen.click("Unlocked")
        assertTrue(screen.frames { runBlocking { repos.locked.lockedIds.first() }.isNotEmpty() })
        assertTrue(screen.frames { screen.texts().contains("Locked") })
        assertEquals(setOf("$pid:CAT:LIVE:1"), runBlocking { repos.locked.lockedIds.first() })
        // Back (an ActionButton) returns to the playlists.
        screen.click("Back")
        assertTrue(screen.frames { !screen.texts().contains("News") && screen.texts().contains("Home TV") })
        // The screen goes before its database, so no composition is left reading a closed one for the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }
}

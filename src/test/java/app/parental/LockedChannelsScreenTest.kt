package app.parental

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Route `locked-channels`: a playlist opened, its adult folder shown auto-locked, another folder locked by its switch. */
@RunWith(RobolectricTestRunner::class)
class LockedChannelsScreenTest {
    @Test
    fun opensAPlaylistAndLocksAFolder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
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

        assertTrue(frames(activity) { texts(activity).contains("Home TV") })
        click(activity) { node -> textsOf(node).contains("Home TV") }
        assertTrue(frames(activity) { texts(activity).containsAll(listOf("News", "Adult XXX", "AUTO LOCKED")) })

        // The switch of the one folder that is not auto-locked.
        click(activity) { node -> node.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertTrue(frames(activity) { runBlocking { repos.locked.lockedIds.first() }.isNotEmpty() })
        assertEquals(setOf("$pid:CAT:LIVE:1"), runBlocking { repos.locked.lockedIds.first() })
        db.close()
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or five seconds pass. */
    private fun frames(activity: ComponentActivity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A layout pass, so the lazy lists place (and compose) their rows.
            val view = activity.window.decorView
            view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1280, 720)
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun texts(activity: ComponentActivity): List<String> = textsOf(root(activity))

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        val node = all(root(activity)).first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

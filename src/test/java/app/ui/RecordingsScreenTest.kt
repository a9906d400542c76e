/*
 * Seeds an in-memory Room database with one finished recording whose file exists on disk. It
 * composes the recordings screen over a view model built on a RecordingStore and drives the screen
 * through its semantics tree. One test deletes the row and checks that the list empties and the
 * file is gone. The other opens the share chooser and checks the wrapped view intent's content uri
 * and read grant. frames polls the main looper until a condition holds or 30 seconds pass, and
 * click runs the first matching OnClick action, then idles the looper.
 */
package app.ui

import android.content.Intent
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
import androidx.room.Room
import app.i18n.ProvideAppStrings
import app.recording.RecordingStore
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.db.RecordingEntity
import com.quavezo.player.feature.recordings.RecordingsViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Route `recordings`: the saved recordings listed; Open with shares; Delete removes file and row. */
@RunWith(RobolectricTestRunner::class)
class RecordingsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own empty database,
     * which close shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()

    @After
    fun close() = db.close()

    /**
     * A property initializer, so each test starts with a 10-byte file under filesDir/recordings;
     * the parent folder must exist before writeBytes.
     */
    private val file = File(context.filesDir, "recordings/news.ts").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }

    /** A finished recording in the DAO, the screen composed under the root's string table (AppRoot's ProvideAppStrings). */
    private fun show(): ComponentActivity {
        runBlocking {
            // 10 of 10 bytes with status done; the check below expects this row to read "Saved ·
            // 10 B".
            db.recordingDao().upsert(RecordingEntity(providerId = 1, kind = "LIVE", remoteId = "7", title = "Evening News",
                sourceUrl = "http://localhost/live/u/p/7.ts", filePath = file.path, status = "done", downloadedBytes = 10, totalBytes = 10))
        }
        // Built as ViewModelFactory (case 23) and ServiceProvider (50) build them.
        val model = RecordingsViewModel(RecordingStore(context, db.recordingDao()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideAppStrings("en") { RecordingsScreen({ _, _ -> }, model) } }
        // Fails the test unless the heading, the title and the size line all appear within the
        // polling window.
        assertTrue(frames { texts(activity).containsAll(listOf("Recordings", "Evening News", "Saved · 10 B")) })
        return activity
    }

    @Test
    fun listsAndDeletesARecording() {
        // Its Play through the route into the player: PlayerFromRoutesScreenTest.theRecordingsRouteListsAFinishedRecordingAndPlaysIt.
        val activity = show()
        click(activity, "Delete")
        assertTrue(frames { texts(activity).contains("No recordings yet") })
        // Delete must remove the file on disk too, not only the row shown in the list.
        assertFalse(file.exists())
    }

    /** Open with: a chooser over ACTION_VIEW of the file's content:// uri from the "<package>.recordings" FileProvider. */
    @Test
    fun sharesARecordingThroughTheChooser() {
        val activity = show()
        click(activity, "Open with")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The path after the authority keeps the file's place under filesDir, recordings/news.ts.
        assertEquals("content://com.zigmaplayer.app.recordings/recordings/news.ts", view.data.toString())
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    private fun frames(done: () -> Boolean): Boolean {
        // Wall-clock deadline of 30 s. Each pass advances the looper by 20 ms, checks the
        // condition, then sleeps 10 ms so work on other threads can progress.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles after the action so state changes from the click are applied before the caller
        // reads the tree.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package app.ui.playlist

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import app.config.DeviceIdentity
import app.parental.ScreenProbe
import app.sync2.XtreamAccountStatusTest
import app.work.PlaylistScreen
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.playlist.PlaylistContentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** The playlist hub's wheel turned by a drag (DragPointerHandler -> DragGestureHandler -> throttledLaunch). */
@RunWith(RobolectricTestRunner::class)
class PlaylistHubDragScreenTest {
    @Test
    fun anUpwardDragTurnsTheWheelOneEntryOn() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = Room.inMemoryDatabaseBuilder(activity.applicationContext, QuavezoDb::class.java).build()
        val repos = CatalogRepos(activity.application, db)
        val demo = runBlocking { repos.providers.addProvider("Demo", base, "demo", "demo", null) }
        val vm = PlaylistContentViewModel(repos.providers, ServiceClientHolder(repos.providers, DeviceIdentity(activity), repos.http))
        var opened = ""
        activity.setContent { PlaylistScreen(demo, "Demo", {}, { opened = "live" }, { opened = "movies" }, {}, {}, {}, vm) }
        val screen = ScreenProbe(activity)
        // Waits until the wheel's Movies entry is in the semantics tree before any touch is sent.
        assertTrue(screen.frames { screen.descriptions().contains("Movies section") })
        // A drag of 48 px up at the screen's left edge (past the touch slop and the 26 dp step): one step on.
        val root = activity.window.decorView
        val x = 10f
        val y = root.height / 2f
        // Every event shares this down time, so all of them belong to one gesture.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0)
            activity.dispatchTouchEvent(event)
            event.recycle()
            // A condition that is already true makes frames advance the looper once and return, so
            // each event is handled before the next one.
            screen.frames { true }
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // The finger moves up in steps of -8, -16, … -48 px from the down point.
        for (step in 1..6) touch(MotionEvent.ACTION_MOVE, -8f * step)
        touch(MotionEvent.ACTION_UP, -48f)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // opened is the failure message, so a wrong section or an empty string shows which
        // callback ran, if any.
        assertTrue(opened, screen.frames { opened == "movies" })
        db.close()
        ProviderStandIn.stop()
    }
}

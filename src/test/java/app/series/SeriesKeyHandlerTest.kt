/*
 * Builds a SeriesKeyHandler around a new SeriesListViewModel for each key press and checks where
 * D-pad keys move on the series grid. The handler returns whether it used the key and writes its
 * outcome into the area and gridIndex states. These states are shared by all presses within one
 * test.
 */
package app.series

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.lifecycle.SavedStateHandle
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.sync.WatchHistoryRepository
import app.ui.search.ScreenArea
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.series.SeriesListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D-pad keys on a poster of the series grid (6 columns), as SeriesGridItemContent builds the handler. */
@RunWith(RobolectricTestRunner::class)
class SeriesKeyHandlerTest {
    private val fx = CatalogFixture()
    /**
     * Starts on CONTENT; a left press from the first column is expected to switch it to FOLDER.
     */
    private val area = mutableStateOf<Any?>(ScreenArea.CONTENT)
    /**
     * -1 until the handler moves to a grid position.
     */
    private val gridIndex = mutableIntStateOf(-1)

    @After
    fun close() = fx.close()

    /**
     * JUnit makes a new instance per test, so area and gridIndex start over for each test but
     * carry across presses inside one.
     */
    private fun press(index: Int, keyCode: Int): Any? {
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        val model = SeriesListViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            SavedStateHandle(), ChannelLoader(fx.context))
        val handler = SeriesKeyHandler(index, model, "30", false, { _: Any? -> Unit }, FocusRequester(), FocusRequester(),
            (0 until 12).toList(), null, area, mutableStateOf(null), mutableStateOf(false), mutableStateOf(null),
            mutableStateOf(null), mutableIntStateOf(0), mutableStateOf(SeriesPageState()), mutableIntStateOf(0),
            mutableStateOf(false), mutableStateOf(true), gridIndex, mutableIntStateOf(0), FocusRequester(), mutableIntStateOf(0))
        // Only a key-down event is sent; the handler returns true when it has used the key.
        return handler.invoke(KeyEvent(NativeKeyEvent(NativeKeyEvent.ACTION_DOWN, keyCode)))
    }

    @Test
    fun leftOnTheFirstColumnGoesToTheFolderColumn() {
        // With six columns, index 6 starts the second row (6 mod 6 = 0), so left leaves the grid.
        assertEquals(true, press(6, NativeKeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(ScreenArea.FOLDER, area.value)
    }

    @Test
    fun downMovesOneRowAndUpMovesBack() {
        assertEquals(true, press(2, NativeKeyEvent.KEYCODE_DPAD_DOWN))
        // Down from index 2 adds one row of six, giving 8.
        assertEquals(8, gridIndex.intValue)
        assertEquals(true, press(9, NativeKeyEvent.KEYCODE_DPAD_UP))
        // Up from index 9 subtracts six, giving 3, and the area stays CONTENT.
        assertEquals(3, gridIndex.intValue)
        assertEquals(ScreenArea.CONTENT, area.value)
    }
}

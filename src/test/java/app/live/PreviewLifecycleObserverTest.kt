/*
 * Builds a LiveViewModel from the catalog fixture, attaches PreviewLifecycleObserver to a
 * lifecycle the test drives by hand, and steps the state up and down. After each step it checks
 * the started flag, the start counter, and the fixture's page-state entry for the model's catalog
 * observer owner.
 */
package app.live

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.db.reminder.ProgramGuide
import app.lock.pin.PrivateItemIndex
import app.playlist.PinnedFolderStore
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.live.LiveViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

/** The live screen's lifecycle observer: shown from STARTED on, only changes are passed on, each start counted. */
@RunWith(RobolectricTestRunner::class)
class PreviewLifecycleObserverTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun startsAndStopsAreCountedOnce() {
        val id = fx.addProvider("Home")
        // Built as ViewModelFactory builds it (case 12).
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the test can set currentState directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The observer writes this box and the test reads its element.
        val started = Ref.BooleanRef()
        val starts = mutableIntStateOf(0)
        owner.registry.addObserver(PreviewLifecycleObserver(owner, model, started, mutableStateOf<Long?>(id), starts))

        // CREATED is below STARTED, so the flag must still be false.
        owner.registry.currentState = Lifecycle.State.CREATED
        assertFalse(started.element)
        // Going from CREATED straight to RESUMED dispatches ON_START and ON_RESUME in one step,
        // and the count of 1 shows that only the start is counted.
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertTrue(started.element)
        assertEquals(1, starts.intValue)
        // While shown the screen observes the playlist's LIVE catalog.
        assertEquals("LIVE", fx.pageStates.states.value[model.catalogObserverOwner]?.kind)
        // Back to CREATED (stopped), then started again: one more start.
        owner.registry.currentState = Lifecycle.State.CREATED
        assertFalse(started.element)
        // Stopping removes the LIVE entry, leaving the fixture's state map empty.
        assertTrue(fx.pageStates.states.value.isEmpty())
        owner.registry.currentState = Lifecycle.State.STARTED
        // Moving from CREATED to STARTED dispatches ON_START again, so the counter goes from 1 to
        // 2.
        assertEquals(2, starts.intValue)
    }
}

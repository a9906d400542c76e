package app.collections2

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.db.reminder.ProgramGuide
import app.live.PreviewSurfaceCallback
import app.lock.pin.PrivateItemIndex
import app.parental.ScreenProbe
import app.playback2.VlcPlayer
import app.playlist.PinnedFolderStore
import app.sync.ChannelSelector
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView
import standin.provider.ProviderStandIn
import java.io.File

/** Route `live`: a centre press on a channel of the strip plays it in the small preview (the libVLC stand-in reads its stream); focus leaving the list stops it; an unreadable stream shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LivePreviewScreenTest.ValidSurfaceShadow::class])
class LivePreviewScreenTest {
    /** Robolectric's SurfaceView holder has no Surface; this one hands out a valid one. */
    @Implements(SurfaceView::class)
    class ValidSurfaceShadow : ShadowSurfaceView() {
        private val valid by lazy { Surface(SurfaceTexture(false)) }
        private val fake = object : FakeSurfaceHolder() {
            override fun getSurface(): Surface = valid
        }
        @Implementation
        override fun getHolder(): SurfaceHolder = fake
    }

    private val fx = CatalogFixture()

    @After
    fun close() {
        fx.close()
        ProviderStandIn.stop()
    }

    @Test
    fun focusedChannelPlaysInThePreview() {
        val data = listOf("stubs/servers/data/catalog.json", "../stubs/servers/data/catalog.json").map(::File).first { it.exists() }
        val base = ProviderStandIn.start(data)
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News")))
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "101", name = "Demo 101", logo = null, categoryId = "news", streamUrl = "$base/live/demo/demo/101.ts"),
                ChannelEntity(providerId = id, remoteId = "102", name = "Broken", logo = null, categoryId = "news", streamUrl = "$base/missing.ts"),
            ))
        }
        // Built as ViewModelFactory builds it (case 12); the screen as the route composes it.
        val model = LiveViewModel(
            fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, ItemFlowHolder(),
            PrivateItemIndex(), fx.db.epgDao(), ChannelSelector(), ProgramGuide(fx.context, fx.db.reminderDao()),
            fx.db.channelDao(), SavedStateHandle(), PinnedFolderStore(fx.context),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LiveScreen({ _, _ -> }, {}, {}, {}, viewModel = model) }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("1 - Demo 101") })

        // Nothing plays before a channel is pressed.
        assertTrue(find<SurfaceView>(activity.window.decorView) == null && !ProviderStandIn.requests.contains("/live/demo/demo/101.ts"))
        // The D-pad is in the channel strip and the centre key presses the centred channel: its preview is asked.
        val row = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && screen.textsOf(it).contains("1 - Demo 101") }
        row.config[SemanticsActions.RequestFocus].action!!.invoke()
        screen.click("1 - Demo 101")
        // The preview's surface appears; its callback binds the preview player, and the channel starts.
        assertTrue(screen.frames { find<SurfaceView>(activity.window.decorView) != null })
        val surface = find<SurfaceView>(activity.window.decorView)!!
        val holder = surface.holder
        (holder as ShadowSurfaceView.FakeSurfaceHolder).callbacks.forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, 0, 320, 180) }
        assertTrue(screen.frames { ProviderStandIn.requests.contains("/live/demo/demo/101.ts") })

        // The next channel's stream can't be read: the preview shows its error.
        screen.click("2 - Broken")
        assertTrue(screen.frames { screen.texts().contains("Preview unavailable") })

        // Focus leaves the channel list (to the Guide shortcut): the preview player is released and its surface goes.
        val player = (holder.callbacks.first() as PreviewSurfaceCallback).controller as VlcPlayer
        val guide = nodes(activity).first { it.config.getOrNull(SemanticsActions.RequestFocus) != null && screen.textsOf(it).contains("Guide") }
        guide.config[SemanticsActions.RequestFocus].action!!.invoke()
        assertTrue(screen.frames { player.released && find<SurfaceView>(activity.window.decorView) == null })
    }

    private inline fun <reified T> find(view: View): T? = findOf(T::class.java, view)

    private fun <T> findOf(type: Class<T>, view: View): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findOf(type, view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(find<ViewRootForTest>(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }
}

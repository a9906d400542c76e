package app.collections2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.playlist.ThemeCategory
import app.shadow.QuavezoThemes
import com.quavezo.player.data.db.EpgEntity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A guide row under the app's theme (QuavezoThemes.applyTheme): its title is readable on the row's background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpgItemRowContentTest {
    @Test
    fun aProgrammeTitleIsReadableOnItsRow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val row: @Composable () -> Unit = {
            val now = System.currentTimeMillis()
            // The live screen's texts are white.
            CompositionLocalProvider(LocalContentColor provides Color.White) {
                EpgItemRow(EpgEntity(1, 1, "Weather", null, now + 3_600_000, now + 7_200_000), false, false, {}, {}, {})
            }
        }
        activity.setContent {
            QuavezoThemes.applyTheme(ThemeCategory.TECHNOLOGY, composableLambdaInstance(1, true, row), currentComposer, 0)
        }
        var title: SemanticsNode? = null
        val end = System.currentTimeMillis() + 30_000
        while (title == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            title = all(root(activity)).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Weather" }
        }
        val layouts = mutableListOf<TextLayoutResult>()
        title!!.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val text = layouts.single().layoutInput.style.color
        // The row's background just after the title.
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val background = Color(bitmap.getPixel(title.boundsInWindow.right.toInt() + 4, title.boundsInWindow.center.y.toInt()))
        // Far apart in lightness (white on the near-white surface was 0.05 apart).
        assertTrue("text $text on $background", kotlin.math.abs(text.luminance() - background.luminance()) > 0.4f)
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
}

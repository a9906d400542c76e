/*
 * Drives the review-code dialog built by PlaytestScreen inside a Robolectric activity, reading and
 * acting on it only through Compose semantics. The test owns the three states the screen reads and
 * writes (code, sending, shown) and a submit lambda that records its argument, so each user action
 * is checked by reading those values back. frames pumps the main looper until a condition holds.
 * root, all, texts and click walk the unmerged semantics tree from the first ViewRootForTest under
 * the window's decor view.
 */
package app.parental

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings' Google Play review-code dialog (PlaytestScreen mode 1, shown by AccountSettings): the field keeps
 * digits only, CONTINUE submits the trimmed code and marks the dialog as sending, CANCEL closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewCodeScreenTest {
    @Test
    fun aTypedCodeIsSubmittedAndCancelCloses() {
        val code = mutableStateOf("")
        val sending = mutableStateOf(false)
        val shown = mutableStateOf(true)
        var submitted: String? = null
        // Arguments are positional: the lambda stores what CONTINUE submits, and code, sending and
        // shown are the states whose later values the assertions read.
        val screen = PlaytestScreen(FocusRequester(), false, { it: String -> submitted = it }, null, code, sending, shown)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.invoke(currentComposer, 0) }

        assertTrue(frames { texts(activity).contains("Google Play review") })
        val field = all(root(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The field is fed "12a 34" through SetText; the wait below expects code to hold "1234",
        // with the letter and the space dropped.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12a 34"))
        assertTrue(frames { code.value == "1234" })

        click(activity, "CONTINUE")
        assertTrue(frames { submitted != null })
        assertEquals("1234", submitted)
        assertEquals(true, sending.value)

        click(activity, "CANCEL")
        assertTrue(frames { !shown.value })
    }

    private fun frames(done: () -> Boolean): Boolean {
        // Up to 60 rounds of idling with 20 ms sleeps, about 1.2 s, then one last check whose
        // result is returned.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! throws when no Compose view hangs under the decor view yet.
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity) = all(root(activity)).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(activity: ComponentActivity, label: String) {
        // A clickable node matches when it or any node below it shows exactly the label, so a
        // button whose text sits in a child node is still found.
        all(root(activity)).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

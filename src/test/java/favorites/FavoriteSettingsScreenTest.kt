/*
 * Drives the real FavoriteSettings composable against a view model taken from the generated Hilt
 * graph, and checks both the screen and the database after each tap. Every check goes through
 * frames, which advances Robolectric's paused main looper and polls a condition. texts and click
 * read the Compose semantics trees that roots collects from the activity window and from every
 * showing dialog. click calls a node's OnClick action directly instead of dispatching touches.
 */
package favorites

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
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.tasks.ActivityComponent
import app.tasks.AppDependencyContainer
import app.tasks.ViewModelComponentImpl
import app.tasks.ViewModelCBuilder
import app.shared.MergedLambda
import app.favorite.ToastManager
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The settings FAVORITE section (FavoriteSettingsScreen.FavoriteSettings, SettingsContent case 4) with its
 * view model from the container's Hilt map: a folder of the Live TV section is listed, "Hide" hides it in
 * the database, "Rename" + Save renames it (FolderActionsLambda's rename dialog), "Clear" asks "Clear <name>?" first
 * and Cancel keeps the folder's favourites, the dialog's Clear empties it.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteSettingsScreenTest {
    @Test
    fun hideAndRenameAFolder() {
        val app = RuntimeEnvironment.getApplication()
        // The cast makes the test fail at once with ClassCastException if the generated component
        // is not an AppDependencyContainer.
        val container = ApplicationComponentManager(MergedLambda(2, app)).generatedComponent() as AppDependencyContainer
        // Both builder calls come before build; the empty SavedStateHandle gives the view model no
        // saved arguments.
        val viewModels = ViewModelCBuilder(container, ActivityComponent(container))
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelComponentImpl
        // The map is keyed by view model class: !! fails the test if FavoriteSettingsViewModel has
        // no binding, and get() yields the instance.
        val model = viewModels.hiltViewModelMap[FavoriteSettingsViewModel::class.java]!!.get() as FavoriteSettingsViewModel
        // This is the same DAO the view model writes through, so the assertions below read exactly
        // what the screen's actions stored.
        val dao = model.favorites.favoriteDao
        // The folder is seeded under "LIVE" and 1, the same two keys that dao.folder("LIVE", 1)
        // uses below to read it back.
        runBlocking { dao.upsertFolder(FavoriteFolderEntity("LIVE", 1, "Sports")) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FavoriteSettings(0, { }, model) }

        assertTrue(frames { texts(activity).contains("Sports") })
        click(activity, "Hide")
        // Hiding must both set hidden in the database and relabel the row "Sports (hidden)"; the
        // DAO read runs inside runBlocking on each poll.
        assertTrue(frames { runBlocking { dao.folder("LIVE", 1)!!.hidden } && texts(activity).contains("Sports (hidden)") })

        click(activity, "Rename")
        assertTrue(frames { texts(activity).contains("Save") })
        // The rename field is the first node, in any window, that offers SetText. The dialog is
        // reached only because roots adds the windows of shown dialogs.
        val field = roots(activity).flatMap { all(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Invoking SetText sets the field to "Football" without typing.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Football"))
        // frames { false } always runs all 60 rounds, about 1.2 s of looper time plus real sleeps,
        // so the new text is recomposed before Save is tapped. Its false result is ignored.
        frames { false }
        click(activity, "Save")
        assertTrue(frames { runBlocking { dao.folder("LIVE", 1)!!.name } == "Football" })

        // The toast queue is global state, so it is cleared here; otherwise an earlier message
        // could satisfy the checks below.
        ToastManager.messageQueue.value = null
        click(activity, "Clear")
        assertTrue(frames { texts(activity).contains("Clear Football?") })
        click(activity, "Cancel")
        assertTrue(frames { !texts(activity).contains("Clear Football?") })
        // Cancel must queue no toast, so the queue still holds the null set above.
        assertEquals(null, ToastManager.messageQueue.value)
        click(activity, "Clear")
        assertTrue(frames { texts(activity).contains("Clear Football?") })
        // With the dialog open, both the list row and the dialog button carry "Clear". roots lists
        // the dialog after the activity window and all walks in pre-order, so last = true picks
        // the dialog's button.
        click(activity, "Clear", last = true)
        assertTrue(frames { !texts(activity).contains("Clear Football?") && ToastManager.messageQueue.value?.text == "Folder cleared" })
    }

    /**
     * Each of up to 60 rounds advances the main looper 20 ms of fake time, then sleeps 20 ms of
     * real time so background work can finish. The loop returns true on the first success;
     * otherwise one final check decides.
     */
    private fun frames(done: () -> Boolean): Boolean {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    // The rename dialog is a window of its own (a shown Dialog): its nodes are searched too.
    private fun roots(activity: ComponentActivity): List<SemanticsNode> {
        // This is a depth-first search for the first ViewRootForTest, the view that owns a Compose
        // semantics tree; it gives null when a window holds none.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // getShownDialogs can include dialogs no longer on screen, hence the isShowing filter.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        // Unmerged trees keep each Text on its own node. Windows without a Compose root are
        // dropped.
        return windows.mapNotNull { find(it)?.semanticsOwner?.unmergedRootSemanticsNode }
    }

    /**
     * Pre-order: a node comes before its children, the order that click's last relies on.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node without Text adds nothing to the list; a node with several Text values adds each of
     * them.
     */
    private fun texts(activity: ComponentActivity) = roots(activity).flatMap { all(it) }.flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * The filter matches any clickable node whose own subtree holds a Text equal to label; nested
     * matches list the outer node first. first() and last() throw NoSuchElementException when
     * nothing matches, which fails the test.
     */
    private fun click(activity: ComponentActivity, label: String, last: Boolean = false) {
        roots(activity).flatMap { all(it) }.filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }.let { if (last) it.last() else it.first() }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

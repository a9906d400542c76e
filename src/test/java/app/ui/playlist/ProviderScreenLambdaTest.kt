package app.ui.playlist

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import app.parental.ScreenProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The delete-playlist confirmation (AccountSettings' dialog content): asks, names the playlist, Cancel and Delete act. */
@RunWith(RobolectricTestRunner::class)
class ProviderScreenLambdaTest {
    @Test
    fun confirmationNamesThePlaylistAndRunsTheChosenAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val chosen = mutableListOf<String>()
        val focused = mutableStateOf(false)
        // As AccountSettings builds it: (title, onClear = cancel, focused flag, focus requester, onDone = delete).
        val content = ProviderScreenLambda("Demo TV", { chosen += "cancel" }, focused, FocusRequester(), { chosen += "delete" })
        activity.setContent { content.invoke(currentComposer, 0) }
        val screen = ScreenProbe(activity)

        assertTrue(screen.frames {
            screen.texts().containsAll(listOf("Are you sure you want to delete this playlist?", "Demo TV", "Cancel", "Delete"))
        })
        // Laying out the Cancel button raises the flag that AccountSettings' effect turns into a focus request.
        assertTrue(screen.frames { focused.value })
        screen.click("Delete")
        screen.click("Cancel")
        assertEquals(listOf("delete", "cancel"), chosen)
    }
}

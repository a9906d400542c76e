package app.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * Composable lambdas of the app.tasks screens that R8 kept as static singletons (a
 * ComposableSingletons class). [shape] is the content of the single button of the
 * "Nimbus Viewer Plus Required" dialog (SetupContent kind 0), whose click closes the dialog: its
 * label (the compiled body is not in the tree; "OK" is the plain close label).
 */
object DedupeContinuation {
    @JvmField
    val shape: @Composable RowScope.() -> Unit = {
        Text("OK", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    /** The labels of the M3U link form's two buttons (app/ui/playlist/AddPlaylistForm). */
    @JvmField
    val saveLabel: @Composable RowScope.() -> Unit = {
        Text("Save", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    @JvmField
    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

@file:JvmName("ActionButtons")

package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.parental.ParentalActionContent

/**
 * A button with its [label] (the locked-channels screen's Back, Lock all, Unlock all and Retry); [onClick] runs on a
 * press. Its restart is app.parental.ParentalActionContent mode 1.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun ActionButton(label: String, onClick: () -> Unit, modifier: Modifier) {
    currentComposer.startRestartGroup(ACTION_BUTTON_KEY)
    Button(onClick = onClick, modifier = modifier) { Text(label) }
    currentComposer.endRestartGroup()?.updateScope(ParentalActionContent(label, modifier, onClick, 0) as (Composer, Int) -> Unit)
}

private const val ACTION_BUTTON_KEY = 1094741358

@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import app.player.ui.ResumePromptContent

/**
 * The player's resume prompt (ContentLambda2 shows it for a saved position; ActionLambda kind 0 is
 * its restart): a dialog whose body is ResumePromptContent ("Continue watching?", start over /
 * resume from [positionText]). [onDecision] gets the chosen start once (triggerOnce): 0 to start
 * over, [positionMs] to resume; Back or a dismissal answers 0.
 */
@Composable
fun OptionChooser(positionMs: Long, positionText: String, onDecision: (Long) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    val answered = remember { mutableStateOf(false) }
    val content = rememberComposableLambda(
        -1263927298, true,
        ResumePromptContent(onDecision, focusRequester, answered, positionText, positionMs),
    )
    @Suppress("UNCHECKED_CAST")
    Dialog(onDismissRequest = { triggerOnce(0L, onDecision, answered) }, content = content as @Composable () -> Unit)
}

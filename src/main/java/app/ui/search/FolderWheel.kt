@file:JvmName("FolderWheel")

package app.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The label row of one folder of the wheel (the compiled a_2.U that FolderCarousel draws): its [content] (FolderLabel)
 * gets the label, a full-width modifier and the overflow through WheelContent; the name scrolls (marquee) while
 * [selected] and [focused] (the centred folder of a focused wheel). It restarts through NavContentLambda variant 1.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun FolderLabelRow(label: String, selected: Boolean, focused: Boolean, modifier: Modifier, content: ComposableLambda) {
    currentComposer.startRestartGroup(FOLDER_LABEL_ROW_KEY)
    WheelContent(modifier, selected && focused, content, label).invoke(currentComposer, 0)
    currentComposer.endRestartGroup()?.updateScope(
        app.icon.NavContentLambda(label, selected, focused, modifier, content, 0, 1) as (Composer, Int) -> Unit
    )
}

private const val FOLDER_LABEL_ROW_KEY = 1873260425

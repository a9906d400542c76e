package app.player.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/**
 * The semantics block of a video-size mode row (VideoSizeScreen builds it as
 * `new SelectionSemantics(2, isSelected)`, keyed on the selected flag): the row is announced as
 * selected when it is the current mode. [kind] 2 is the only form the tree builds.
 */
class SelectionSemantics(
    @Suppress("unused") private val kind: Int,
    private val isSelected: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = isSelected
    }
}

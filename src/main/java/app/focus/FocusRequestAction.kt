package app.focus

import androidx.compose.ui.focus.FocusRequester

/**
 * A remembered "move the focus there" action of the compiled screens (SeriesListContent kind 24:
 * the page strip's "up" leaves the strip for the folder column): asks [requester] for the focus.
 * A requester that is not attached yet throws, and a missing one (the playlist grid's edge) has none; the
 * action then does nothing.
 */
class FocusRequestAction(private val requester: FocusRequester?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        runCatching { requester?.requestFocus() }
    }
}

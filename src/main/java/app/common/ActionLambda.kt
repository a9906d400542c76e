package app.common

import androidx.compose.runtime.MutableState

/**
 * A click action that writes a value into a state (`() -> Unit`; R8 merged lambda class, the form
 * picked by [kind]; the compiled callers build it as `new ActionLambda(value, kind, state)`).
 *
 * Kind 3 (app.player.ui.TrackOptionsFrame, the tab row of the mobile "Audio & subtitles" panel):
 * a tab click makes that tab ([value], a TrackPanelTab) the selected one.
 */
class ActionLambda(
    private val value: Any?,
    private val kind: Int,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> state.value = value
            else -> throw IllegalStateException("ActionLambda kind $kind is not written yet")
        }
    }
}

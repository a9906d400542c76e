package app.ui.playlist

import androidx.compose.runtime.MutableState

/**
 * The Save of the M3U link form (AddPlaylistForm): while nothing is loading and the form holds no
 * playlist added already, the typed name and link go to [onSave].
 */
class SavePlaylistAction(
    private val loading: Boolean,
    private val message: AddPlaylistResult?,
    private val onSave: (String, String) -> Unit,
    private val nameState: MutableState<String>,
    private val urlState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (!loading && message?.success != true) onSave(nameState.value, urlState.value)
    }
}

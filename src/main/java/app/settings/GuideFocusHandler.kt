package app.settings

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The focus handler of the VPN connection guide card (AccountSettings.ConnectionGuide; the release build
 * merged it into app.tasks.SwitchLambda as kind 6), the guide's form of the legal tiles' FocusEventLogger:
 * the card's highlight follows the focus, and on gaining it the card's action runs (SettingsContent passes
 * the settings pane's scroll-to-top, ActionThunk kind 19) and the card is brought into view.
 */
class GuideFocusHandler(
    private val scope: CoroutineScope,
    private val action: () -> Unit,
    focused: State<Boolean>,
    private val requester: BringIntoViewRequester,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val focused = focused as MutableState<Boolean>

    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        if (state.isFocused) {
            action()
            scope.launch { requester.bringIntoView() }
        }
    }
}

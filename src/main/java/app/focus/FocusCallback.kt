package app.focus

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * A focusProperties block (R8 merged lambda class, the form picked by [kind]; the compiled callers build
 * it as `new FocusCallback(requester, kind)`). Kinds 2 and 3 (the VPN console's Close/Cancel and Retry
 * buttons, settings' VpnStatusPanel): D-pad up from the button goes back to the console text
 * ([requester]), which scrolls with up/down.
 */
class FocusCallback(private val requester: FocusRequester, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        when (kind) {
            2, 3 -> properties.up = requester
            else -> throw IllegalStateException("FocusCallback kind $kind is not written yet")
        }
    }
}

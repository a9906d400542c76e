package app.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VPN screen's focus effect (AccountSettings.VpnContent, keyed on the focus signal): puts the
 * focus back on the button the last action names. The actions record their target through
 * AccountSettings.recordAcceptance (connect 0, a picked location 1, the opened console 2) and closing
 * the console only bumps the signal, so the focus returns to the console button. A failed focus
 * request is dropped. The continuation argument is the compiled lambda's completion slot (null).
 */
class VpnFocusEffect(
    private val locationFocus: FocusRequester,
    private val consoleFocus: FocusRequester,
    private val connectFocus: FocusRequester,
    @Suppress("unused") private val focusSignal: MutableIntState,
    private val focusTarget: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requester = when (focusTarget.intValue) {
            1 -> locationFocus
            2 -> consoleFocus
            else -> connectFocus
        }
        runCatching { requester.requestFocus() }
    }
}

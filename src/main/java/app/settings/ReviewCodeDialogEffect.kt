package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The review-code dialog's opening effect (AccountSettings.AccountSettingsContent, keyed on the dialog flag;
 * the release build merged it into androidx.room.e_2 as kind 11). Seven presses on the MAC row open the
 * dialog (FieldResetAction kind 4); each time it opens, the typed code is cleared, the error line hidden,
 * and the focus put on the code field once the dialog's window is up (the same short wait as the app's
 * other dialog focus effects, SettingsFocusTask). A failed focus request is dropped. The continuation
 * argument is the compiled lambda's completion slot (null).
 */
class ReviewCodeDialogEffect(
    private val dialogShown: MutableState<Boolean>,
    private val code: MutableState<String>,
    private val errorShown: MutableState<Boolean>,
    private val codeFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!dialogShown.value) return
        code.value = ""
        errorShown.value = false
        delay(80L)
        runCatching { codeFocus.requestFocus() }
    }
}

package app.settings

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls a settings list back to its top. Kind 0 is the settings screen's effect keyed on the
 * open section (AccountSettings.SettingsContent): a new section starts at the top of the category
 * list at once. Kind 1 is launched from a click (ActionThunk kind 19) and animates the scroll.
 * The continuation argument is the compiled lambda's completion slot; callers pass null.
 */
class RetryJob(
    private val state: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) state.scrollTo(0) else state.animateScrollTo(0)
    }
}

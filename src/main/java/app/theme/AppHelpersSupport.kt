@file:JvmName("AppHelpersSupport")

package app.theme

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * The launch body of AppHelpers.rememberFolderPager's effect (keyed on whether the marked node is placed): once the
 * node carrying [requester] is placed, focus moves to it, so a list opens on its selected row and an empty state on
 * its Retry. [tag] names the place ("PROVIDER", "CATEGORY", "ITEMS", "RETRY").
 */
@Suppress("UNUSED_PARAMETER")
fun initialFocusEffect(placed: Boolean, requester: FocusRequester, tag: String): suspend CoroutineScope.() -> Unit = {
    if (placed) {
        requester.requestFocus()
    }
}

@file:JvmName("StatusViews")

package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.sync.Status
import app.ui.playlist.ForwardingLambda
import ia.UiSupport
import sync.SyncStatusLine

/**
 * The background sync's status item (a provider's sync step and its percentage, app.sync.Status from the
 * StatusHolder bus), drawn as the sync banner's line; [compact] is the banner's small layout. Its restart is
 * ForwardingLambda variant 1.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun statusItem(status: Status, modifier: Modifier, compact: Boolean) {
    currentComposer.startRestartGroup(STATUS_ITEM_KEY)
    UiSupport.SyncStatusBanner(SyncStatusLine(status.provider, status.step, status.percent), modifier, compact)
    currentComposer.endRestartGroup()?.updateScope(ForwardingLambda(status, modifier, compact, 0, 1) as (Composer, Int) -> Unit)
}

private const val STATUS_ITEM_KEY = 1460318542

package app.player.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

class CollectorSuspendLambda(
    val flow: BringIntoViewRequester,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Brings the requester's item into view (null: the whole item); variant is not read here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.bringIntoView(null)
    }
}

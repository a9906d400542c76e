package app.player.ui

import app.subscribe.SubscriberSet

class CollectorSuspendLambda(
    val flow: SubscriberSet,
    val variant: Int,
) {
    /**
     * Dispatches null to the subscriber set; variant is not read here.
     */
    suspend fun invoke() {
        flow.dispatch(null)
    }
}

package app.sync2

import com.quavezo.player.data.db.ProviderEntity

/**
 * What QueuedRequest's throttle runs on every pass while it waits for the host's turn: a request
 * of a provider whose account was paused meanwhile stops waiting ([host] and [stream] name the
 * turn it waits for).
 */
class ThrottleTurnAction(
    private val client: XtreamCatalogClient,
    private val provider: ProviderEntity,
    private val action: String,
    val host: String,
    val stream: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        client.ensureNotPaused(provider, action)
    }
}

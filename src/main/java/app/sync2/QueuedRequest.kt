/*
 * Runs one queued metadata request once it gets its turn. It goes through the client's pause gate,
 * checks the provider pause and the caller's cancel check, then hands the fetch to a new
 * RequestRunner.
 */
package app.sync2

import app.vpn.GatedSource
import com.quavezo.player.data.db.ProviderEntity
import java.util.concurrent.CancellationException
import okhttp3.Response

class QueuedRequest(
    private val client: XtreamCatalogClient,
    private val fallbackUrl: String,
    private val force: Boolean,
    private val provider: ProviderEntity,
    private val action: String,
    private val cancelCheck: () -> Boolean,
    private val url: String,
    private val providerId: Long,
    private val limiter: GatedSource,
    private val body: suspend (Response) -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        client.pauseGate.throttle(fallbackUrl, force, ThrottleTurnAction(client, provider, action, url, force))
        // This comes after the throttle, so a pause that starts during the throttle call is still
        // seen before any network work.
        client.ensureNotPaused(provider, action)
        // The request is dropped once the check no longer lets it run.
        if (!cancelCheck()) {
            // On the JVM this is the coroutine cancellation type, so it propagates as cancellation
            // and no RequestRunner metrics are recorded.
            throw CancellationException("Queued metadata promoted")
        }
        return RequestRunner(
            client = client,
            providerId = providerId,
            limiter = limiter,
            action = action,
            url = url,
            fallbackUrl = fallbackUrl,
            body = body,
        ).invoke()
    }
}

package app.sync2

import app.vpn.GatedSource
import com.quavezo.player.data.db.ProviderEntity
import java.net.URI
import java.util.Locale
import okhttp3.Response

/**
 * Runs one catalog request: checks the pause gate of the base URL's host, then runs the request
 * under the request host's live or VOD mutex with a slot from the request scheduler.
 */
class HostThrottle(
    private val url: String,
    private val baseUrl: String,
    private val owner: XtreamCatalogClient,
    private val providerId: Long,
    private val sourceName: String,
    private val forceRefresh: Boolean,
    private val provider: ProviderEntity,
    private val repository: GatedSource,
    private val dispatcher: suspend (Response) -> Any?,
) : suspend (Boolean, () -> Boolean) -> Any? {
    /**
     * Hosts are lowercased with Locale.ROOT so keys match whatever the device locale; a URL
     * without a host yields an empty string.
     */
    override suspend fun invoke(isLive: Boolean, listener: () -> Boolean): Any? {
        // The mutex is keyed by the request URL's host; the pause gate is checked on the
        // base URL's host, which falls back to the request host when blank.
        val normalizedHost = URI(url).host.orEmpty().lowercase(Locale.ROOT)
        val baseHost = URI(baseUrl).host.orEmpty().lowercase(Locale.ROOT).ifBlank { normalizedHost }

        // Fails fast before waiting on the mutex. runGuarded re-checks the pause only for the
        // request host, not the base host.
        owner.pauseGate.checkPaused(baseHost)
        return owner.pauseGate.runGuarded(normalizedHost, isLive) {
            // isLive becomes the scheduler's foreground flag. The host mutex stays held while
            // waiting for a scheduler slot.
            owner.requestScheduler.execute(
                providerId,
                sourceName,
                isLive,
                QueuedRequest(
                    owner, normalizedHost, forceRefresh, provider, sourceName,
                    listener, baseHost, providerId, repository, dispatcher
                )
            )
        }
    }
}

package app.sync2

import com.quavezo.player.data.db.CallTracker
import com.quavezo.player.data.db.ProviderEntity
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okio.BufferedSource
import requests.ProviderRequest

/**
 * One provider call of XtreamCatalogClient.performRequest: runs the HTTP call (pause gates,
 * status handling in executeCall), hands the (un-gzipped) body to [parse] and closes the response.
 * Cancelling the coroutine cancels the call. Detail calls are gated per host and action, the
 * others per host.
 */
class ProviderCallBlock(
    private val url: String,
    private val baseUrl: String,
    private val client: XtreamCatalogClient,
    private val providerId: Long,
    private val action: String,
    private val isDetail: Boolean,
    private val provider: ProviderEntity,
    private val request: ProviderRequest,
    private val parse: suspend (BufferedSource) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val host = (URI(url).host ?: "").lowercase(Locale.ROOT)
        val gateKey = if (isDetail) "$host/$action" else host
        val tracker = CallTracker()
        val handle = scope.coroutineContext[Job]?.invokeOnCompletion { if (it != null) tracker.cancel() }
        try {
            val response = XtreamCatalogClient.executeCall(client, providerId, request, action, gateKey, tracker)
            return response.use {
                val body = it.body ?: throw IllegalStateException("Empty Xtream $action response")
                parse(XtreamCatalogClient.openBodySource(client, body))
            }
        } finally {
            handle?.dispose()
        }
    }
}

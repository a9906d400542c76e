package work

import android.net.Uri
import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.CoroutineScope
import requests.ProviderRequest

/**
 * The IO block of XtreamCatalogClient.runRequestWork (kind 18): runs the request and returns the
 * whole body as text. The action is read from the URL; a call without one is the account call.
 */
class RequestWork(
    private val request: ProviderRequest,
    private val client: XtreamCatalogClient,
    private val provider: ProviderEntity,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val action = Uri.parse(request.url).getQueryParameter("action") ?: "account"
        return XtreamCatalogClient.performRequest(client, provider, request, action) { source -> source.readUtf8() }
    }
}

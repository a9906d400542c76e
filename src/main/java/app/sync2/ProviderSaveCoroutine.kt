/*
 * Runs the pause check, releases remoteId from the pause gate, then awaits the backoff, in that
 * order.
 */
package app.sync2

import com.quavezo.player.data.db.ProviderEntity

suspend fun providerSaveCoroutine(repository: XtreamCatalogClient, provider: ProviderEntity, normalizedKind: String, remoteId: String, forceRefresh: Boolean) {
    repository.ensureNotPaused(provider, normalizedKind)
    repository.pauseGate.release(remoteId)
    XtreamCatalogClient.awaitBackoff(forceRefresh)
}

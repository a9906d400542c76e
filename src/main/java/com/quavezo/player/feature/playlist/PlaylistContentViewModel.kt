/*
 * Publishes one provider's message as an observable state flow and forwards provider selection to
 * the repository. A load clears the flow, fetches the message on the IO dispatcher and publishes
 * it only if the calling coroutine is still active.
 */
package com.quavezo.player.feature.playlist

import androidx.lifecycle.ViewModel
import app.sync.ProviderRepository
import app.ui.playlist.ServiceClientHolder
import app.ui.playlist.getProviderMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class PlaylistContentViewModel(
    private val providers: ProviderRepository,
    private val providerMessages: ServiceClientHolder,
) : ViewModel() {

    private val _providerMessage = MutableStateFlow<String?>(null)
    val providerMessage: StateFlow<String?> = _providerMessage.asStateFlow()

    suspend fun loadProviderMessage(providerId: Long) {
        // Clearing first keeps an earlier provider's message from showing while the new lookup
        // runs.
        _providerMessage.value = null
        try {
            val message = withContext(Dispatchers.IO) { providerMessages.getProviderMessage(providerId) }
            // Throws if the caller was cancelled during the lookup, so a late result is never
            // published.
            currentCoroutineContext().ensureActive()
            _providerMessage.value = message
        } catch (error: CancellationException) {
            // Rethrown so cancellation still reaches the caller instead of being swallowed by the
            // catch-all below.
            throw error
        } catch (_: Throwable) {
            // A failed lookup leaves the message cleared.
        }
    }

    fun selectProvider(providerId: Long) {
        providers.selectProvider(providerId)
    }

}

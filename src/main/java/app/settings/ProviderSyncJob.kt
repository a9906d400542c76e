/*
 * Carries out one provider action picked by variant for the given provider id: a bootstrap sync, a
 * live re-sync that reports progress and the channel count through the view model's message and
 * syncing states, or a switch of the default provider.
 */
package app.settings

import com.quavezo.player.feature.settings.SettingsViewModel
import com.quavezo.player.feature.settings.setDefaultProvider
import com.quavezo.player.feature.settings.syncAsync
import kotlin.coroutines.cancellation.CancellationException

internal class ProviderSyncJob(
    private val variant: Int,
    private val viewModel: SettingsViewModel,
    private val providerId: Long,
) {
    suspend fun run() {
        when (variant) {
            // Variants 0 through 3 all hand the id to bootstrap.syncProvider unchanged.
            0 -> viewModel.bootstrap.syncProvider(providerId)
            1 -> viewModel.bootstrap.syncProvider(providerId)
            2 -> viewModel.bootstrap.syncProvider(providerId)
            3 -> viewModel.bootstrap.syncProvider(providerId)
            4 -> {
                viewModel._syncing.value = true
                try {
                    val count = viewModel.repo.syncAsync(
                        providerId,
                        "LIVE",
                        true,
                        onProgress = { progress -> viewModel._message.value = progress },
                    ).await()
                    viewModel._message.value = "Re-synced \u2014 $count channels"
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine still stops, while any other
                    // failure only becomes an error message.
                    if (e is CancellationException) throw e
                    viewModel._message.value = "Error: " + e.message
                } finally {
                    // This runs on every exit path, including cancellation, so the syncing flag
                    // always clears.
                    viewModel._syncing.value = false
                }
            }
            else -> {
                viewModel.repo.setDefaultProvider(providerId)
                viewModel._message.value = "Default provider changed."
            }
        }
    }

}

/*
 * Builds a ProviderSyncRunner and invokes it inside coroutineScope, so execute returns only after
 * that scope's children finish.
 */
package app.sync

import kotlinx.coroutines.coroutineScope

class ProviderSyncRunner2(
    private val chunkSize: Int,
    private val offset: Int,
    private val provider: com.quavezo.player.data.db.ProviderEntity,
    private val service: ProviderRepository,
    private val scope: () -> Unit,
    private val block: suspend (Int) -> Unit
) {
    suspend fun execute(): TurboBootstrapResult {
        // The runner receives offset before chunkSize, the reverse of this constructor's order.
        return coroutineScope { app.sync.ProviderSyncRunner(offset, chunkSize, provider, service, scope, block)(this) }
    }
}

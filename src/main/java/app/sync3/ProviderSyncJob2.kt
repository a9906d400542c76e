/*
 * Enriches one provider's metadata in repeated batches while its catalog is ready, tuning batch
 * concurrency from each batch's failure rate and duration. Concurrency starts at 2, is capped by
 * the ceiling cpuBound derives from the memory budget, and never exceeds 4. The loop ends after
 * two batches in a row process nothing, or at once when no jobs remain pending. The finally block
 * then drops the provider's cache entry and enqueues the tiny catalog cook if the dispatcher is
 * inactive.
 */
package app.sync3

import android.os.SystemClock
import android.util.Log
import app.playback2.PlaybackFlags
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.sync.TinyCatalogCookWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal class ProviderSyncJob2(
    private val repository: BootstrapCoordinator,
    private val provider: ProviderEntity
) {
    suspend operator fun invoke() {
        try {
            var concurrency = 2
            val profile = repository.readMemoryBudget()
            concurrency = concurrency.coerceIn(1, cpuBound(profile).coerceIn(1, 6)).coerceAtMost(4)
            var noUsefulBatches = 0
            while (noUsefulBatches < 2 && repository.config.isCatalogReady(provider.id)) {
                if (!repository.isPaused()) repository.config.setBootstrapActive(false)
                // Polls once a second, holding the batch back while either playback flag is set.
                while (PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled) {
                    Log.i("LUMEN-META-QUEUE", "event=background-paused provider=${provider.id} reason=player-priority")
                    delay(1_000L)
                }
                repository.enqueueMetadataJobs(provider)
                val started = SystemClock.elapsedRealtime()
                val batch = repository.enrichProvider(provider, concurrency)
                if (batch.processed == 0) {
                    noUsefulBatches++
                    if (repository.metadataJobDao.pendingCount(provider.id) == 0) break
                    delay(350L)
                    yield()
                    continue
                }
                // Example: 10 processed with 7 successful gives 0.3, so concurrency halves and 3
                // becomes 1.
                val failures = (1.0 - batch.successful.toDouble() / batch.processed).coerceIn(0.0, 1.0)
                val elapsed = (SystemClock.elapsedRealtime() - started).coerceAtLeast(1L)
                val ceiling = cpuBound(profile).coerceIn(1, 6)
                val current = concurrency.coerceIn(1, ceiling)
                // Shrinks at 20% failures or 8 seconds, and grows by one only at 5% failures or
                // less within 1.8 seconds.
                var next = if (failures >= 0.2 || elapsed >= 8_000L) (current / 2).coerceAtLeast(1)
                else if (failures <= 0.05 && elapsed in 1L..1_800L) (current + 1).coerceAtMost(ceiling)
                else current
                next = next.coerceAtMost(4)
                Log.i("LUMEN-META-QUEUE", "event=background-batch provider=${provider.id} processed=${batch.processed} successful=${batch.successful} concurrency=$concurrency nextConcurrency=$next")
                // Any failure in the batch waits a minute before the next round.
                if (batch.successful < batch.processed) delay(60_000L)
                concurrency = next
                noUsefulBatches = 0
                yield()
            }
        } finally {
            repository.cache.remove(provider.id)
            if (!repository.dispatcher.isActive) {
                TinyCatalogCookWorker.enqueueTinyCatalogCook(repository.context)
            }
        }
    }

    private fun cpuBound(profile: DeviceProfile): Int {
        val processors = profile.availableProcessors
        val memoryClass = profile.memoryClassMb
        return when {
            profile.lowRam -> processors.coerceAtLeast(2).coerceAtMost(4)
            // Example: 256 MB with 8 processors gives 4, and 512 MB with 8 gives 6.
            memoryClass >= 192 && processors > 4 -> if (memoryClass < 384 || processors <= 6) 4 else 6
            else -> processors.coerceAtLeast(2).coerceAtMost(4)
        }
    }
}

/*
 * Builds one WorkManager worker per create call, with the worker class chosen by the kind fixed at
 * construction. On each call, dependencies are pulled from the provider's container through its
 * providers, and nothing is cached in this factory. Each provider's result is cast to the type its
 * worker constructor takes.
 */
package app.tasks

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.audit.CatalogCooker
import app.audit.CatalogRefresher
import app.playback.CacheGovernor
import app.playlist.ChannelLoader
import app.sync.ProviderRepository
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.data.maintenance.CacheMaintenanceWorker
import com.quavezo.player.data.recording.RecordingWorker
import com.quavezo.player.data.sync.LightRefreshWorker
import com.quavezo.player.data.sync.SyncWorker
import com.quavezo.player.data.sync.TinyCatalogCookWorker
import okhttp3.OkHttpClient

/**
 * The assisted factory of one worker (ServiceProvider cases 1, 20, 25, 26, 27), for the Hilt worker
 * factory QuavezoApp gives WorkManager. [kind]: 0 CacheMaintenanceWorker, 1 LightRefreshWorker,
 * 2 RecordingWorker, 3 SyncWorker, 4 TinyCatalogCookWorker. Dependencies are read from the container
 * when the worker is built.
 */
class CacheMetadata(private val provider: ServiceProvider, private val kind: Int) : WorkerAssistedFactory<ListenableWorker> {
    override fun create(appContext: Context, parameters: WorkerParameters): ListenableWorker {
        // The container is looked up through the provider on every call rather than stored when
        // the factory is built.
        val container = provider.module
        return when (kind) {
            // If a provider yields any other type, create throws ClassCastException before the
            // worker exists.
            0 -> CacheMaintenanceWorker(
                appContext, parameters,
                container.cacheGovernorProvider.get() as CacheGovernor,
                container.providerRepositoryProvider.get() as ProviderRepository,
            )
            1 -> LightRefreshWorker(
                appContext, parameters,
                container.catalogRefresherProvider.get() as CatalogRefresher,
                container.channelLoaderProvider.get() as ChannelLoader,
            )
            // RecordingWorker gets the recording DAO taken from the database on each call, not the
            // database itself, plus the HTTP client.
            2 -> RecordingWorker(
                appContext, parameters,
                (container.quavezoDb.get() as QuavezoDb).recordingDao(),
                container.httpClientProvider.get() as OkHttpClient,
            )
            // Every kind other than 0 to 3, including negative or unexpected values, falls through
            // to TinyCatalogCookWorker, so create never throws for an unknown kind.
            3 -> SyncWorker(appContext, parameters, container.channelLoaderProvider.get() as ChannelLoader)
            else -> TinyCatalogCookWorker(appContext, parameters, container.catalogCookerProvider.get() as CatalogCooker)
        }
    }
}

package app.coroutines

import app.audit.FullAuditController
import app.sync.FavoriteMigrator
import app.sync.FavoriteResolver
import com.quavezo.player.data.sync.LightRefreshWorker
import com.quavezo.player.data.sync.TinyCatalogCookWorker

/**
 * Bodies of small suspend tasks: workers, favorites, provider ids and
 * selection restore.
 */
class SyncTaskRunner {

    suspend fun runStartup(task: StartupTaskContinuation): Any? = task.run()

    /** Runs the wrapped suspend function and returns its result. */
    suspend fun runFunction(function: suspend () -> Any?): Any? = function()

    suspend fun resolveFavorites(migrator: FavoriteMigrator) {
        FavoriteResolver.instance.resolveAllFavorites(migrator.database)
    }

    /**
     * Only ids of visible entries, in the order filterVisible returns them.
     */
    suspend fun collectProviderIds(audit: FullAuditController): List<Long> =
        audit.filterVisible()
            .map { it.id }

    suspend fun runLightRefresh(worker: LightRefreshWorker) = worker.runRefresh()

    suspend fun runTinyCook(worker: TinyCatalogCookWorker) = worker.runCook()

    // restoreSelection stands in SyncTaskRunnerRemoved.kt.
}

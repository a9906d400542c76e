package app.coroutines

import app.audit.FullAuditController
import app.mapping.Objects2
import app.selection.BlurRenderer
import app.selection.RenderRequest
import app.selection.RenderStep
import app.selection.SelectionHolder
import app.sync.FavoriteMigrator
import app.sync.FavoriteResolver
import com.quavezo.player.data.sync.LightRefreshWorker
import com.quavezo.player.data.sync.TinyCatalogCookWorker
import kotlinx.coroutines.withContext

/**
 * Bodies of small suspend tasks: workers, favorites, provider ids and
 * selection restore.
 */
class SyncTaskRunner {

    suspend fun runStartup(task: StartupTaskContinuation): Any? = task.invoke()

    /** Runs the wrapped suspend function and returns its result. */
    suspend fun runFunction(function: suspend () -> Any?): Any? = function()

    suspend fun resolveFavorites(migrator: FavoriteMigrator) {
        FavoriteResolver.resolveAllFavorites(migrator.database)
    }

    /**
     * Only ids of visible entries, in the order filterVisible returns them.
     */
    suspend fun collectProviderIds(audit: FullAuditController): List<Long> =
        audit.filterVisible()
            .map { it.id }

    suspend fun runLightRefresh(worker: LightRefreshWorker) = worker.runRefresh()

    suspend fun runTinyCook(worker: TinyCatalogCookWorker) = worker.runCook()

    suspend fun restoreSelection(holder: SelectionHolder) {
        // Waits until the holder is ready before reading its pending fetch.
        holder.awaitReady()
        SelectionHolder.pendingFetch(holder)?.let { (link, canvas) ->
            val scratch = canvas.id
            holder.blur?.let { blur ->
                val renderer = blur as BlurRenderer
                // Rendering needs a non-empty link and a scratch id that is not missing.
                if (link.isNotEmpty() && !Objects2.isMissing(scratch)) {
                    // Suspends until the render step finishes on the renderer's dispatcher.
                    withContext(
                        renderer.dispatcher,
                        RenderStep(renderer, RenderRequest(scratch, link, renderer))
                    )
                }
            }
        }
        // Set after every path that returns normally, including no pending fetch, no blur or a
        // failed check.
        holder.finished = true
    }
}

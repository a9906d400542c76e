package app.coroutines

import app.mapping.Objects2
import app.selection.BlurRenderer
import app.selection.RenderRequest
import app.selection.RenderStep
import app.selection.SelectionHolder
import kotlinx.coroutines.withContext

// The body of SyncTaskRunner.kt that nothing makes, moved out unchanged: a blurred selection's restore over
// app.selection.SelectionHolder / BlurRenderer / RenderRequest / RenderStep and app.mapping.Objects2, which exist
// nowhere; no file names its maker.
class SyncTaskRunnerRemoved {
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

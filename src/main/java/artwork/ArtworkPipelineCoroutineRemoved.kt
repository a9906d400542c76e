/*
 * Prefetches poster routes and uploads logs. prefetchRoutes parses and dedups routes, then runs
 * fetchChunk one chunk at a time, where a SuspendWorker updates shared atomic counters before the
 * totals are returned. runLogUpload installs a job-bound remote sink around a mutex-guarded
 * transport call.
 */
package artwork

import android.content.Context
import app.catalog2.SuspendWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import logging.LogSession
import logging.LogUploadTask
import logging.RemoteLogSink
import java.util.concurrent.atomic.AtomicInteger

/**
 * Blocks of ArtworkPipelineCoroutine.kt moved out unchanged (prefetchRoutes with its step fetchChunk, runLogUpload);
 * its selectFolderEntry is built there.
 */

private suspend fun CoroutineScope.prefetchRoutes(
    routes: List<String>,
    progress: (Int, Int, Int) -> Unit,
    context: Context
): PrefetchResult {
    // Routes that PosterRequestFactory.route maps to null are dropped, and duplicates collapse, so
    // total counts distinct routes.
    val parsed = routes.asSequence()
        .mapNotNull(PosterRequestFactory::route)
        .distinct()
        .toList()
    if (parsed.isEmpty()) {
        // Empty input still reports progress once, as zero of zero.
        progress(0, 0, 0)
        return PrefetchResult(0, 0, 0)
    }

    val processed = AtomicInteger(0)
    val cached = AtomicInteger(0)
    // 1.coerceIn(1, 12) yields 1, so each chunk holds one route.
    val batchSize = 1.coerceIn(1, 12)

    // Chunks run in sequence, because fetchChunk's coroutineScope returns only after its children
    // finish.
    parsed.chunked(batchSize).forEach { batch ->
        fetchChunk(batch, context, cached, processed, progress, parsed)
    }
    return PrefetchResult(
        processed = processed.get(),
        cached = cached.get(),
        total = parsed.size
    )
}

private suspend fun CoroutineScope.fetchChunk(
    chunk: List<ArtworkPipeline.Route>,
    context: Context,
    cached: AtomicInteger,
    processed: AtomicInteger,
    progress: (Int, Int, Int) -> Unit,
    allParsed: List<ArtworkPipeline.Route>
): Unit = coroutineScope(
    SuspendWorker(
        chunk, context, cached, processed, progress, allParsed
    )
)

private suspend fun CoroutineScope.runLogUpload(
    session: LogSession,
    logger: LogUploadTask,
    transport: suspend (Any?) -> Any?,
    target: Any?
): Any? {
    // The sink is bound to the caller's Job, and the !! throws when the context has none.
    val sink = RemoteLogSink(session, coroutineContext[Job]!!)
    LogUploadTask.install(logger, sink)
    return logger.mutex.withLock {
        try {
            transport(target)
        } finally {
            // compareAndSet clears the sink only if no other upload has replaced it in the
            // meantime.
            logger.activeSink.compareAndSet(sink, null)
        }
    }
}


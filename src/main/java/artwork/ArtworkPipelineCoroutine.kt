package artwork

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.catalog2.SuspendWorker
import app.collections2.LiveScreenSupport
import app.live.LiveCategoryContent
import app.live.PendingFolderEntry
import app.live.PresentedLivePane
import app.ui.search.ScreenArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import logging.LogSession
import logging.LogUploadTask
import logging.RemoteLogSink
import relay.RelaySession
import java.util.concurrent.atomic.AtomicInteger

private suspend fun CoroutineScope.prefetchRoutes(
    routes: List<String>,
    progress: (Int, Int, Int) -> Unit,
    context: Context
): PrefetchResult {
    // Unparseable routes are dropped and duplicates removed, so total counts unique valid routes.
    val parsed = routes.asSequence()
        .mapNotNull(PosterRequestFactory::route)
        .distinct()
        .toList()
    // Empty input still reports progress once, with all counts zero.
    if (parsed.isEmpty()) {
        progress(0, 0, 0)
        return PrefetchResult(0, 0, 0)
    }

    // Atomic because these counters are shared with every chunk's SuspendWorker.
    val processed = AtomicInteger(0)
    val cached = AtomicInteger(0)
    val batchSize = 1.coerceIn(1, 12)

    // coroutineScope returns only after its children finish, so each chunk completes before the
    // next starts.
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
    // Requires a Job in the context, because the !! throws otherwise.
    val sink = RemoteLogSink(session, coroutineContext[Job]!!)
    LogUploadTask.install(logger, sink)
    return logger.mutex.withLock {
        try {
            transport(target)
        } finally {
            // Clears the sink only if it is still this one, so a sink installed by another upload
            // is kept.
            logger.activeSink.compareAndSet(sink, null)
        }
    }
}

private suspend fun CoroutineScope.selectFolderEntry(
    pendingState: MutableState<PendingFolderEntry?>,
    screenState: MutableState<ScreenArea>,
    contentState: MutableState<LiveCategoryContent>,
    presentedState: MutableState<PresentedLivePane>,
    firstChannelSelectedState: MutableState<Boolean>,
    selectedChannelIdState: MutableState<Long?>,
    relaySession: RelaySession
) {
    val pending = pendingState.value ?: return
    val targetCategoryId = pending.categoryId
    // Acts only while the folder screen shows the pending category and its content has finished
    // loading.
    if (screenState.value != ScreenArea.FOLDER ||
        targetCategoryId != contentState.value.categoryId ||
        contentState.value.loading ||
        targetCategoryId != presentedState.value.categoryId
    ) return

    val firstChannel = presentedState.value.channels.firstOrNull { !LiveScreenSupport.isChannelLocked(it) }
        ?: return

    // The flag limits auto-selection to one run until a failure resets it.
    if (firstChannelSelectedState.value) return
    firstChannelSelectedState.value = true
    selectedChannelIdState.value = firstChannel.id

    // Wait one frame before each attempt
    withFrameNanos { }
    // A thrown error counts as failure, just like false.
    val selectResult = runCatching { relaySession() }
    if (selectResult.getOrDefault(false)) return
    withFrameNanos { }
    val focusResult = runCatching { relaySession() }
    // After both attempts fail, the selection is undone so a later call can try again.
    if (!focusResult.getOrDefault(false)) {
        LiveScreenSupport.setToggle(firstChannelSelectedState, false)
        selectedChannelIdState.value = null

        Log.e("ACME-FOCUS-ERROR", "error=CONTENT_ENTRY_REJECTED category=${pending.categoryId} generation=${contentState.value.generation}")
    }
}

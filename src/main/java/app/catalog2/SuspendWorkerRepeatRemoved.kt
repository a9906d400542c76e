/*
 * Provides four suspend helpers built on Coil and Compose. decodeSource delegates straight to the
 * interceptor. executeAndCache runs the interceptor, attaches its system callbacks, writes bitmap
 * results to the strong memory cache and wraps the result in a SuccessResult. emitAnimationScales
 * emits the animator duration scale once per channel signal while a content observer is
 * registered. emitSnapshots emits a block's value, then emits again whenever an applied snapshot
 * touches something the block read and the value changes.
 */
package app.catalog2

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import coil.ComponentRegistry
import coil.EventListener
import coil.fetch.SourceResult
import coil.intercept.EngineInterceptor
import coil.intercept.RealInterceptorChain
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import coil.util.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Library bodies of the merged object SuspendWorker (app/catalog2/SuspendWorker.kt), merged into it by R8 and moved
 * out unchanged (javap-checked): decodeSource is coil.intercept.EngineInterceptor.execute's decoder-dispatcher block
 * (EngineInterceptor$execute$executeResult$1, coil-base 2.7.0: decode(fetchResult, components, request, mappedData,
 * options, eventListener)), executeAndCache EngineInterceptor.intercept's body (EngineInterceptor$intercept$2: execute,
 * the system callbacks registered, the memory cache write, SuccessResult), emitAnimationScales androidx.compose.ui.platform
 * WindowRecomposer_androidKt.getAnimationScaleFlowFor's flow (getAnimationScaleFlowFor$1$1$1: the observer registered,
 * animator_duration_scale emitted per change) and emitSnapshots androidx.compose.runtime.snapshotFlow's body
 * (SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1: a MutableScatterSet read set, registerApplyObserver, takeSnapshot).
 */
object SuspendWorkerRepeatRemoved {

    /**
     * Passes every argument through unchanged, so both its result and any exception come from the
     * interceptor's decode.
     */
    suspend fun decodeSource(
        interceptor: EngineInterceptor,
        fetchResult: SourceResult,
        components: ComponentRegistry,
        request: ImageRequest,
        mappedData: Any,
        options: Options,
        eventListener: EventListener
    ) = interceptor.decode(fetchResult, components, request, mappedData, options, eventListener)

    suspend fun executeAndCache(
        interceptor: EngineInterceptor,
        request: ImageRequest,
        mappedData: Any,
        options: Options,
        eventListener: EventListener,
        cacheKey: MemoryCache.Key?,
        chain: RealInterceptorChain?
    ): SuccessResult {
        // The result is produced before any caching; if execute throws, the callbacks and the
        // cache are left untouched.
        val result = interceptor.execute(request, mappedData, options, eventListener)

        val callbacks = interceptor.systemCallbacks
        // The lock makes the null check and the registration atomic, so concurrent calls register
        // the callbacks with the application context only once. A collected image loader shuts
        // them down instead.
        synchronized(callbacks) {
            val imageLoader = callbacks.imageLoader.get()
            if (imageLoader != null) {
                if (callbacks.application == null) {
                    val application = imageLoader.context
                    callbacks.application = application
                    application.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }

        // Only bitmap results are written to the memory cache, and only when the request allows it
        var isCached = false
        // A write requires an enabled policy, a RealMemoryCache, a cache key and a bitmap
        // drawable; if any is missing, isCached stays false and the returned key is null.
        if (request.memoryCachePolicy.writeEnabled) {
            val memoryCache = interceptor.memoryCacheService.imageLoader.memoryCache as RealMemoryCache?
            if (memoryCache != null && cacheKey != null) {
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    // The extras record whether the bitmap was sampled and, when known, its disk
                    // cache key. They are stored beside the bitmap under a copy of the key whose
                    // extras are immutable.
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.isSampled
                    val diskCacheKey = result.diskCacheKey
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    memoryCache.strongMemoryCache.set(
                        MemoryCache.Key(cacheKey.key, cacheKey.extras.toImmutableMap()),
                        bitmap,
                        extras.toImmutableMap()
                    )
                    isCached = true
                }
            }
        }

        // The memory cache key is reported only when the write actually happened.
        return SuccessResult(
            result.drawable,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached
        )
    }

    suspend fun FlowCollector<Float>.emitAnimationScales(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: ReceiveChannel<*>,
        context: Context
    ) {
        // Registered before the loop and unregistered in finally, so the observer is removed when
        // collection ends, is cancelled or emit throws.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each element received triggers one fresh read and is otherwise ignored. The value
            // falls back to 1.0 when the setting is absent, and the loop ends when the channel
            // closes.
            for (change in changes) {
                emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0F))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    suspend fun <T> FlowCollector<T>.emitSnapshots(block: () -> T) {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // UNLIMITED capacity means trySend from the apply observer never drops a change set,
        // whichever thread applies it.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // The first read runs inside a read-only snapshot whose observer records every object
            // the block reads; the snapshot is disposed even if block throws.
            val firstSnapshot = Snapshot.takeSnapshot(readObserver)
            var lastValue = try {
                firstSnapshot.enter(block)
            } finally {
                firstSnapshot.dispose()
            }
            emit(lastValue)
            while (true) {
                var found = false
                // receive suspends until a change set arrives. The inner loop then drains the
                // queued sets with tryReceive, so a burst of ten applies causes at most one
                // re-read.
                var changedObjects = appliedChanges.receive()
                // Drain every pending change set before re-reading the block
                while (true) {
                    found = found || readSet.any { it in changedObjects }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before re-reading, so the set holds only what the latest run of
                    // block read.
                    readSet.clear()
                    val snapshot = Snapshot.takeSnapshot(readObserver)
                    val newValue = try {
                        snapshot.enter(block)
                    } finally {
                        snapshot.dispose()
                    }
                    // Equal results are not emitted again, so a change to a read object that
                    // leaves the result unchanged emits nothing.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            // The apply observer is removed however the endless loop ends, whether by cancellation
            // or by a failure in block or emit.
            unregisterApplyObserver.dispose()
        }
    }
}

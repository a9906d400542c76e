package app.coroutines

import app.loading.ContentLoader
import app.vpn.PlaylistScopeSnapshot

internal class SuspendInvoker {
    suspend fun invokeAll(loader: ContentLoader, full: Boolean): Any? = loader.load()

    /**
     * The cause is ignored; the same fixed snapshot is emitted for every failure.
     */
    suspend fun emitSnapshot(collector: kotlinx.coroutines.flow.FlowCollector<PlaylistScopeSnapshot?>, cause: Throwable) {
        collector.emit(PlaylistScopeSnapshot(1, null))
    }
}

package app.coroutines

import app.vpn.PlaylistScopeSnapshot
import kotlin.coroutines.Continuation

/**
 * A merged suspend lambda of the release build: kind 1 is the catch of the VPN playlist scope (ActionTask kind 3
 * builds it as SuspendInvoker(3, null, 1) over the combined playlists; app/vpn/RelaySessions.kt playlistScope).
 * [arity] and [completion] are the compiled lambda's slots; callers pass 3 and null. The other body
 * (invokeAll) stands in SuspendInvokerRemoved.kt.
 */
internal class SuspendInvoker(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (kotlinx.coroutines.flow.FlowCollector<PlaylistScopeSnapshot?>, Throwable) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<PlaylistScopeSnapshot?>, cause: Throwable) = emitSnapshot(collector, cause)

    /**
     * The cause is ignored; the same fixed snapshot is emitted for every failure.
     */
    suspend fun emitSnapshot(collector: kotlinx.coroutines.flow.FlowCollector<PlaylistScopeSnapshot?>, cause: Throwable) {
        collector.emit(PlaylistScopeSnapshot(1, null))
    }
}

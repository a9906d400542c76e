@file:JvmName("InitialReadyKt")

package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The first preparation at start (BootstrapViewModel.prepareAndResolve): with saved playlists the
 * catalog snapshot is made ready ([ensureSnapshot], run in [scope] so it goes on after the wait),
 * waiting at most [timeoutMs]; if it is not ready by then the user may browse at once ([browseNow]).
 * Without playlists there is nothing to wait for: the run goes straight to COMPLETE, so the start goes on.
 */
suspend fun awaitInitialReady(
    scope: CoroutineScope,
    hasProviders: Boolean,
    timeoutMs: Long,
    ensureSnapshot: suspend () -> Unit,
    browseNow: suspend () -> Unit,
) {
    if (!hasProviders) return ensureSnapshot()
    val snapshot = scope.async { ensureSnapshot() }
    val ready = withTimeoutOrNull(timeoutMs) { snapshot.await() }
    if (ready == null) browseNow()
}

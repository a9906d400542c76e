/*
 * Refreshes the live section for a view model, tracking refresh and failure state, and routes
 * other refresh requests to their repository or config.
 */
package app.sync

import android.util.Log
import com.quavezo.player.feature.live.LiveViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Calls the repository's own member refresh, so the with scope must be kept.
 */
suspend fun refreshSeriesEpisodeCache(repository: CatalogRepository, providerId: Long, forceRemote: Boolean) {
    with(repository) { refreshSeriesEpisodeCache(providerId, forceRemote) }
}

suspend fun refreshLiveSection(model: LiveViewModel, forceRemote: Boolean) {
    // Suspends until providers emits a non-empty list, so the first() fallback below cannot fail.
    val allProviders = model.providers.filter { it.isNotEmpty() }.first()
    // Prefer the active provider, otherwise fall back to the first one
    val providerId = (allProviders.firstOrNull { it.active } ?: allProviders.first()).id
    // The old failure is cleared before the new attempt so the screen does not show a stale error.
    model._catalogOpenFailure.value = null
    model._refreshing.value = true
    try {
        model.provider.syncSection(providerId, "LIVE", forceRemote).await()
    } catch (error: Throwable) {
        // Cancellation is rethrown so a cancelled refresh is not recorded as a failure.
        if (error is CancellationException) throw error
        model._catalogOpenFailure.value = FailureStamp(providerId, android.support.v4.media.session.a_2.c0(error).reason)
        // Cached data stays in place; only the failure stamp and a warning are produced.
        Log.w("APP-SYNC-UI", "section=LIVE provider=$providerId result=failed-cache-kept type=${error::class.simpleName}")
    } finally { model._refreshing.value = false }
}

/**
 * providerId goes in the first argument when forceRemote is true and in the second otherwise, with
 * 0L in the other slot.
 */
internal suspend fun refreshStageSection(refresh: SyncConfig, forceRemote: Boolean, providerId: Long) {
    if (forceRemote) refresh(providerId, 0L) else refresh(0L, providerId)
}

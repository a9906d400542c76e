package app.recording

import android.os.SystemClock
import android.support.v4.media.session.a_2
import android.util.Log
import catalog.CatalogOpenFailure
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import motion.Velocity
import scroll.WatchUpsertContinuation
import java.util.concurrent.CancellationException

// Classes of FolderContinuation.kt moved out unchanged: EpgPaginationContinuation (the fling step of Compose
// foundation's ScrollingLogic.onDragStopped: pre-fling, fling, post-fling) and the series and movie provider scans,
// which call ProviderRepository.markSectionActive / isCacheReady and catalog.CatalogOpenFailure (exist nowhere);
// nothing in the first commit calls them.

class EpgPaginationContinuation(
    private val watchUpsert: WatchUpsertContinuation,
) {
    // Returns the part of the velocity consumed before, during and after the fling.
    suspend operator fun invoke(velocity: Velocity): Velocity {
        // Example: with velocity 100, preFling takes 20 and fling leaves 30 of the remaining 80.
        // postFling is given 50 consumed and 30 left, and takes 10. The result is 100 - (30 - 10)
        // = 80, which is 20 + 50 + 10.
        val preConsumed = watchUpsert.dispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val left = watchUpsert.fling(available)
        val postConsumed = watchUpsert.dispatcher.postFling(available - left, left)
        return velocity - (left - postConsumed)
    }
}

class SeriesProviderScanContinuation(private val vm: SeriesListViewModel) {
    suspend operator fun invoke(providerId: Long) {
        // Marked active before the cache check, so this also runs when the cache is already ready.
        vm.providerRepo.markSectionActive(providerId, "SERIES")
        // elapsedMs covers only the readiness check, because nothing else runs before it is read.
        val startedAt = SystemClock.elapsedRealtime()
        val ready = vm.providerRepo.isCacheReady(providerId, "SERIES")
        Log.i("ACME-SYNC-PERF", "provider=$providerId section=SERIES stage=cache-readiness ready=$ready")
        if (ready) {
            val elapsedMs = SystemClock.elapsedRealtime() - startedAt
            Log.i(
                "ACME-SYNC-PERF",
                "provider=$providerId section=SERIES stage=categories-ready elapsedMs=$elapsedMs source=ROOM_CACHE"
            )
            Log.i(
                "ACME-SYNC-PERF",
                "provider=$providerId section=SERIES stage=first-content-ready elapsedMs=$elapsedMs source=ROOM_CACHE"
            )
        }
        // Clears any earlier failure on both paths, so a ready cache also hides an old error.
        vm._catalogOpenFailure.value = null
        if (ready) {
            vm._refreshing.value = false
            return
        }
        // No ready cache: wait for a sync of the section.
        vm._refreshing.value = true
        try {
            // Suspends until the refresh ends. A failure is stored in _catalogOpenFailure and is
            // not rethrown.
            vm.providerRepo.refreshSection(providerId, "SERIES", true).await()
            Log.i(
                "ACME-SYNC-UI",
                "section=SERIES provider=$providerId result=ready reason=cold-index-only newProbe=false"
            )
        } catch (e: Throwable) {
            // Cancellation propagates without setting a failure.
            if (e is CancellationException) throw e
            vm._catalogOpenFailure.value = CatalogOpenFailure(providerId, a_2.c0(e).message)
            Log.w(
                "ACME-SYNC-UI",
                "section=SERIES provider=$providerId result=failed-cold-open type=${e::class.simpleName}"
            )
        } finally {
            // Runs on success, failure and cancellation, so _refreshing never stays true.
            vm._refreshing.value = false
        }
    }
}

class MovieProviderScanContinuation(private val vm: MoviesViewModel) {
    suspend operator fun invoke(providerId: Long) {
        // Same flow as SeriesProviderScanContinuation. The repository key is "MOVIE", while the
        // perf logs say "MOVIES".
        vm.providerRepo.markSectionActive(providerId, "MOVIE")
        val startedAt = SystemClock.elapsedRealtime()
        val ready = vm.providerRepo.isCacheReady(providerId, "MOVIE")
        Log.i("ACME-SYNC-PERF", "provider=$providerId section=MOVIES stage=cache-readiness ready=$ready")
        if (ready) {
            val elapsedMs = SystemClock.elapsedRealtime() - startedAt
            Log.i(
                "ACME-SYNC-PERF",
                "provider=$providerId section=MOVIES stage=categories-ready elapsedMs=$elapsedMs source=ROOM_CACHE"
            )
            Log.i(
                "ACME-SYNC-PERF",
                "provider=$providerId section=MOVIES stage=first-content-ready elapsedMs=$elapsedMs source=ROOM_CACHE"
            )
        }
        vm._catalogOpenFailure.value = null
        if (ready) {
            vm._refreshing.value = false
            return
        }
        // No ready cache: wait for a sync of the section.
        vm._refreshing.value = true
        try {
            vm.providerRepo.refreshSection(providerId, "MOVIE", true).await()
            Log.i(
                "ACME-SYNC-UI",
                "section=MOVIE provider=$providerId result=ready reason=cold-index-only newProbe=false"
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            vm._catalogOpenFailure.value = CatalogOpenFailure(providerId, a_2.c0(e).message)
            Log.w(
                "ACME-SYNC-UI",
                "section=MOVIE provider=$providerId result=failed-cold-open type=${e::class.simpleName}"
            )
        } finally {
            vm._refreshing.value = false
        }
    }
}

/*
 * Provides suspendable steps for recording progress and for opening a provider's series or movie
 * section. The progress step writes a "running" row with the bytes downloaded so far. Each scan
 * retains its section, then checks whether cached data for it is ready. When the cache is ready,
 * it logs timing, clears any failure and the refreshing flag, and returns. Otherwise it sets the
 * refreshing flag, awaits a section refresh and publishes any non-cancellation failure through the
 * view model's catalog-open failure state.
 */
package app.recording

import android.os.SystemClock
import android.util.Log
import app.provider.CatalogOpenFailure
import app.search.refreshSection
import app.sync.retainSection
import com.quavezo.player.data.recording.RecordingWorker
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.util.concurrent.CancellationException

/**
 * The recording's progress as a segment of its HLS download is written (RecordingWorker.downloadHls). The series and movie
 * provider scans below run in their view models' init for each active provider. The file's nested-scroll fling step
 * stands in FolderContinuationRemoved.kt.
 */
class RecordingProgressUpdate(
    private val worker: RecordingWorker,
    private val recordingId: Long,
    private val downloadedBytes: Long,
) {
    suspend operator fun invoke() {
        // Only the downloaded byte count moves here; the total stays 0 and the error and
        // finish-time arguments stay null.
        worker.recordingDao.updateProgress(recordingId, "running", downloadedBytes, 0L, null, null)
    }
}

class SeriesProviderScanContinuation(private val vm: SeriesListViewModel) {
    suspend operator fun invoke(providerId: Long) {
        vm.providerRepo.retainSection(providerId, "SERIES")
        // The clock starts after retainSection, so the elapsed time covers only the readiness
        // check.
        val startedAt = SystemClock.elapsedRealtime()
        val ready = vm.providerRepo.isSectionReady(providerId, "SERIES")
        Log.i("ACME-SYNC-PERF", "provider=$providerId section=SERIES stage=cache-readiness ready=$ready")
        if (ready) {
            // Both stage logs report the same value, e.g. a 12 ms readiness check logs
            // elapsedMs=12 for categories-ready and first-content-ready alike.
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
        // Cleared before either branch, so a failure set by an earlier open of this section does
        // not stay set.
        vm._catalogOpenFailure.value = null
        if (ready) {
            vm._refreshing.value = false
            return
        }
        // No ready cache: wait for a sync of the section.
        vm._refreshing.value = true
        try {
            // await suspends until the refresh completes; a refresh failure arrives here as the
            // exception handled below.
            vm.providerRepo.refreshSection(providerId, "SERIES", true).await()
            Log.i(
                "ACME-SYNC-UI",
                "section=SERIES provider=$providerId result=ready reason=cold-index-only newProbe=false"
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine actually stops instead of being reported
            // as a catalog failure.
            if (e is CancellationException) throw e
            // The stored message is taken from rootCause(e), not from the outer exception.
            vm._catalogOpenFailure.value = CatalogOpenFailure(providerId, vm.providerRepo.rootCause(e).message)
            Log.w(
                "ACME-SYNC-UI",
                "section=SERIES provider=$providerId result=failed-cold-open type=${e::class.simpleName}"
            )
        } finally {
            // Runs on success, failure and cancellation alike, so the flag set just above is
            // always reset on this path.
            vm._refreshing.value = false
        }
    }
}

/**
 * Same flow as the series scan, keyed by "MOVIE"; note its performance logs say MOVIES while its
 * UI logs say MOVIE.
 */
class MovieProviderScanContinuation(private val vm: MoviesViewModel) {
    suspend operator fun invoke(providerId: Long) {
        vm.providerRepo.retainSection(providerId, "MOVIE")
        val startedAt = SystemClock.elapsedRealtime()
        val ready = vm.providerRepo.isSectionReady(providerId, "MOVIE")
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
            vm._catalogOpenFailure.value = CatalogOpenFailure(providerId, vm.providerRepo.rootCause(e).message)
            Log.w(
                "ACME-SYNC-UI",
                "section=MOVIE provider=$providerId result=failed-cold-open type=${e::class.simpleName}"
            )
        } finally {
            vm._refreshing.value = false
        }
    }
}

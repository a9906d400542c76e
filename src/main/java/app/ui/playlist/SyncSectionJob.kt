/*
 * Runs one suspend job picked by kind, casting target to the type that branch needs and using
 * providerId as that branch's long argument. Kind 4 is the only branch that reads invoke's input
 * and returns a Boolean. Every other branch returns Unit, so values from calls such as the
 * repository remove or the catalog wait are discarded. The two section refreshes follow the same
 * steps: clear the old failure, raise the refreshing flag, refresh, then either reload pages or
 * record a failure.
 */
package app.ui.playlist

import android.util.Log
import app.provider.CatalogOpenFailure
import app.provider.catalogFailureMessage
import app.sync2.ProviderStatusCache
import app.sync3.BootstrapCoordinator
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.playlist.PlaylistContentViewModel
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import com.quavezo.player.feature.recordings.RecordingsViewModel

/**
 * Runs one of several suspend jobs chosen by [kind]. [providerId] is the job's
 * long argument and [target] the object it works on; for kind 4 the id comes
 * from the invoke argument instead. Kind 0 is the playlist hub's opening effect (PlaylistHubScreen); kind 5 and
 * the default (the MOVIE kind, [MOVIE_SECTION_REFRESH]) refresh the series / movies section of the active playlist
 * (SeriesListViewModel.refresh, MoviesViewModel.refresh).
 * Kind 2 is RecordingsViewModel.remove's job, kind 6 ProviderStatusCache's expiry watch (scheduleNextExpiry).
 * (Kinds 4 and 11 are in SyncSectionJobRemoved.kt, the library kinds 3, 7 and 8 in SyncSectionJobRepeatRemoved.kt.)
 */
@Suppress("UNCHECKED_CAST")
class SyncSectionJob(
    private val kind: Int,
    private val providerId: Long,
    private val target: Any,
) {
    /**
     * Only kind 4 reads input, and it must be a Number; a null or non-number input there throws at
     * the cast.
     */
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as PlaylistContentViewModel
                viewModel.selectProvider(providerId)
                Log.i("NOVA-NAV", StringBuilder("stage=hub-ready provider=").append(providerId).toString())
                viewModel.loadProviderMessage(providerId)
            }
            2 -> (target as RecordingsViewModel)
                .repo.remove(providerId)
            6 -> {
                val cache = target as ProviderStatusCache
                // Here providerId is a deadline on the cache's clock. With a deadline of 5000 and
                // a clock of 4200, the wait is 800 ms. A deadline already passed, with a clock of
                // 5300, gives -300, which is raised to 1 ms.
                val wait = providerId - cache.clock()
                delay(if (wait < 1L) 1L else wait)
                val cacheAfterWait = target as ProviderStatusCache
                // Under the cache lock, the revision bump, the status rereads and the scheduling
                // of the next expiry happen as one step. The keys are copied to a list first, so
                // writing back into lastStatuses does not disturb the loop.
                synchronized(cacheAfterWait.lock) {
                    cacheAfterWait.revision.value = cacheAfterWait.revision.value + 1L
                    for (key in cacheAfterWait.lastStatuses.keys.toList()) {
                        cacheAfterWait.lastStatuses[key] = cacheAfterWait.readCachedStatus(key)
                    }
                    cacheAfterWait.scheduleNextExpiry()
                }
            }
            1 -> (target as PlaylistManagerViewModel)
                .bootstrap.awaitCatalogById(providerId)
            9 -> BootstrapCoordinator.reopenPlaylist(
                target as BootstrapCoordinator,
                providerId,
            )
            5 -> {
                val viewModel = target as SeriesListViewModel
                // Suspends until activeId emits a non-null value, so the refresh works on the
                // active playlist and ignores providerId.
                val id = (viewModel.activeId.filterNotNull().first() as Number).toLong()
                viewModel._catalogOpenFailure.value = null
                viewModel._refreshing.value = true
                try {
                    viewModel.providerRepo.refreshSection(id, "SERIES", true).await()
                    viewModel.clearFolderTotals(id)
                    viewModel.requestPageReload()
                } catch (e: Throwable) {
                    // Cancellation is rethrown so it is not reported as a catalog failure; the
                    // finally block still resets the refreshing flag.
                    if (e is CancellationException) throw e
                    // On any other error the cached section is left as it was, and the failure
                    // records the id and a message built from the exception.
                    viewModel._catalogOpenFailure.value =
                        CatalogOpenFailure(id, catalogFailureMessage(e))
                    Log.w(
                        "NOVA-SYNC-UI",
                        "section=SERIES provider=$id result=failed-cache-kept type=" + e::class.simpleName,
                    )
                } finally {
                    viewModel._refreshing.value = false
                }
            }
            4 -> {
                val check = target as app.audit.FullAuditController
                val id = (input as Number).toLong()
                val entity = check.providers.providerDao.byId(id)
                // Returns false when no provider row exists for the id; otherwise staleness is
                // judged against the current wall-clock time.
                return entity != null && with(check) { entity.isStale(System.currentTimeMillis()) }
            }
            10 -> {
                val viewModel = target as ContentFilterViewModel
                // No sync starts while the filter screen is inactive, and the job then just
                // returns Unit.
                if (viewModel.screenActive) {
                    viewModel.providers.syncCategory(
                        providerId,
                        viewModel.kind,
                        viewModel.originCategoryId,
                    )
                }
            }
            else -> {
                val viewModel = target as MoviesViewModel
                // Follows the same steps as kind 5, but for the MOVIE section and keyed by
                // activeProviderId.
                val id = (viewModel.activeProviderId.filterNotNull().first() as Number).toLong()
                viewModel._catalogOpenFailure.value = null
                viewModel._refreshing.value = true
                try {
                    viewModel.providerRepo.refreshSection(id, "MOVIE", true).await()
                    viewModel.clearFolderTotals(id)
                    viewModel.requestPageReload()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    viewModel._catalogOpenFailure.value =
                        CatalogOpenFailure(id, catalogFailureMessage(e))
                    Log.w(
                        "NOVA-SYNC-UI",
                        "section=MOVIE provider=$id result=failed-cache-kept type=" + e::class.simpleName,
                    )
                } finally {
                    viewModel._refreshing.value = false
                }
            }
        }
        return Unit
    }

    /**
     * Twelve matches no explicit branch, so it reaches else; any other kind without its own branch
     * takes that movies path as well.
     */
    companion object {
        /** The movies section refresh: any kind the other branches don't take (SyncSectionJob's default). */
        const val MOVIE_SECTION_REFRESH = 12
    }
}

package app.ui.playlist

import android.util.Log
import app.flow.DerivedFlow
import app.provider.CatalogOpenFailure
import app.provider.ProviderCheck
import app.series.EpgChannelMapper
import app.sync.CategorySyncStep
import app.sync2.ProviderStatusCache
import com.quavezo.player.feature.guide.GuideViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.recordings.RecordingsViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import f2.q_2
import f2.r_2
import f2.s0
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import l3.h_2
import q.a_2
import q0.n0_2
import r1.e_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException

/**
 * Kinds of SyncSectionJob (app/ui/playlist/SyncSectionJob.kt) moved out unchanged: the library kinds 3 (kotlinx.coroutines
 * timeout: f2.s0), 7 (l3.h_2) and 8 (androidx.compose.animation.core Animatable: q.a_2), and the app kinds 2, 4, 5, 6, 11 and
 * the default, whose owners' members exist nowhere or are private (see excluded-sources.txt).
 */
class SyncSectionJobRemoved {
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            2 -> (target as RecordingsViewModel)
                .repo.process(providerId)
            3 -> {
                // Wait out the timeout, then fail the pending continuation, if any.
                delay(providerId - 8L)
                delay(8L)
                (target as s0).h?.resumeWithException(r_2(providerId))
            }
            4 -> {
                val check = target as ProviderCheck
                val id = (input as Number).toLong()
                val entity = check.repository.providerDao.byId(id)
                // A missing entity yields false without calling accepts.
                return entity != null && check.accepts(entity, System.currentTimeMillis())
            }
            5 -> {
                val viewModel = target as SeriesListViewModel
                // The id is the current active id, read once; providerId is not used here.
                val id = (DerivedFlow(viewModel.activeId, 16).first() as Number).toLong()
                // The old failure is cleared before refreshing, so no stale error shows during the
                // new attempt.
                viewModel._catalogOpenFailure.value = null
                viewModel._refreshing.value = true
                try {
                    viewModel.providerRepo.syncSectionAsync(id, "SERIES", true).await()
                    viewModel.clearFolderTotals(id)
                    viewModel.requestPageReload()
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine stops instead of being recorded as
                    // a catalog failure.
                    if (e is CancellationException) throw e
                    viewModel._catalogOpenFailure.value =
                        CatalogOpenFailure(id, android.support.v4.media.session.a_2.c0(e).b)
                    Log.w(
                        "NOVA-SYNC-UI",
                        "section=SERIES provider=$id result=failed-cache-kept type=" + e::class.simpleName,
                    )
                } finally {
                    // This runs on success, failure and cancellation, so the refreshing flag never
                    // stays set.
                    viewModel._refreshing.value = false
                }
            }
            6 -> {
                val cache = target as ProviderStatusCache
                // providerId is a deadline on cache.clock(); deadline 5000 at clock 4200 waits 800
                // ms, and a past deadline waits 1 ms.
                val wait = providerId - cache.clock()
                delay(if (wait < 1L) 1L else wait)
                val cacheAfterWait = target as ProviderStatusCache
                // The version bump, entry rewrite and publish happen under one lock, so they are
                // applied together.
                synchronized(cacheAfterWait.lock) {
                    cacheAfterWait.version.value = cacheAfterWait.version.value + 1L
                    // Keys are copied first so the loop walks a fixed set while entries are
                    // rewritten.
                    for (key in cacheAfterWait.entries.keys.toList()) {
                        cacheAfterWait.entries[key] = cacheAfterWait.computeEntry(key)
                    }
                    cacheAfterWait.publish()
                }
            }
            7 -> (target as h_2).f.b(providerId)
            8 -> (target as a_2<e_2, *>).c(e_2(providerId), n0_2.d)
            11 -> {
                val viewModel = target as GuideViewModel
                val catalog = viewModel.catalog
                // The sync step is queued before upcoming programs are collected.
                catalog.serialRunner.execute(CategorySyncStep(catalog, providerId, null, 2))
                viewModel.catalog.programDao
                    .observeUpcoming(providerId, System.currentTimeMillis())
                    .collect(EpgChannelMapper(2, providerId, viewModel))
            }
            else -> {
                val viewModel = target as MoviesViewModel
                val id = (DerivedFlow(viewModel.activeProviderId, 16).first() as Number).toLong()
                // This is the same flow as kind 5, for the MOVIE section.
                viewModel._catalogOpenFailure.value = null
                viewModel._refreshing.value = true
                try {
                    viewModel.providerRepo.syncSectionAsync(id, "MOVIE", true).await()
                    viewModel.clearFolderTotals(id)
                    viewModel.requestPageReload()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    viewModel._catalogOpenFailure.value =
                        CatalogOpenFailure(id, android.support.v4.media.session.a_2.c0(e).b)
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
}

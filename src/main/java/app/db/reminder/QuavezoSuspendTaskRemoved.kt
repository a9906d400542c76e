/*
 * Runs one of several suspend bodies chosen by caseId. Each body reads its inputs from the slots
 * savedA, savedB, savedLong and owner, cast to the types that case needs, and the receiver is a
 * coroutine scope or a flow collector for the cases that use one. The bodies load a category,
 * retry a series or movie catalog open, add an M3U provider, end a bootstrap session at its
 * deadline, emit a category-open event, play a movie and save a provider. Where
 * CancellationException is caught, it is rethrown, so the enclosing coroutine still stops.
 */
package app.db.reminder

import android.content.BroadcastReceiver
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.dbutil.inTransaction
import app.sourceanalysis.ContentKind
import app.player.PlayRequest
import app.repo.CategorySyncTask
import app.repo.MetadataFetchTask
import app.repo.ProviderRepository
import app.repo.ProviderSessionTask
import app.settings.SettingsProgress
import app.settings.SettingsRefreshTask
import app.sync.ProviderSaveTask
import app.sync.ProviderSyncer
import app.sync3.BootstrapCoordinator
import app.sync3.StopReason
import app.sync3.WindowBudget
import app.ui.search.CategoryOpenEvent
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.data.reminders.ReminderReceiver
import com.quavezo.player.data.sync.TinyCatalogCookWorker
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Cases 1, 4, 5, 9, 11, 14, 17, 18 and the default (saveProvider) of QuavezoSuspendTask.kt, moved out unchanged (the library cases 2, 10
 * and 13 are in QuavezoSuspendTaskRepeatRemoved.kt; cases
 * 3 and 16, the focused series' / movie's detail, 7 and 8, a series' episodes, 15, the live folder's open, 6, the favourite button's remove, and 12, the filter screen's folders,
 * stand back in the class): case 0 (the fired reminder's
 * delete, finish and scope cancel) runs ReminderReceiver's broadcast; these name classes that exist nowhere (see the
 * reason in excluded-sources.txt).
 */
@Suppress("UNCHECKED_CAST")
class QuavezoSuspendTaskRemoved {
    /**
     * Any caseId not listed falls through to saveProvider, so for example a caseId of 7 would save
     * a provider.
     */
    suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        1 -> loadCategory()
        4 -> retrySeriesCatalog(receiver as CoroutineScope)
        5 -> addM3uProvider()
        9 -> awaitPendingThenApply()
        11 -> watchSessionDeadline()
        14 -> emitCategoryOpen(receiver as FlowCollector<CategoryOpenEvent>)
        17 -> retryMovieCatalog(receiver as CoroutineScope)
        18 -> playMovie()
        else -> saveProvider()
    }

    private suspend fun loadCategory(): Any? {
        val repo = savedB as ProviderRepository
        val categoryId = savedA as String
        val onProgress = owner as (Int, Int) -> Unit
        // When no provider row matches savedLong, the load ends with 0 instead of a sync result.
        val entity = repo.providerDao.byId(savedLong) ?: return 0
        if (entity.kind != "XTREAM") {
            return repo.syncCategory(savedLong, categoryId, onProgress)
        }
        // Xtream providers first obtain a session call, and the category sync runs through that
        // call; every other kind syncs directly through the repository.
        val call = XtreamApi.sessions.obtain(false, ProviderSessionTask(entity, 2))
        return call.run(CategorySyncTask(repo, savedLong, categoryId, onProgress, 2))
    }

    private suspend fun retrySeriesCatalog(scope: CoroutineScope): Any? {
        val providerId = savedLong
        val viewModel = owner as SeriesListViewModel
        // The failure is read before the retry, so that afterwards it is cleared only if it is
        // still the very same object; a newer failure set during the retry stays shown.
        val failure = viewModel._catalogOpenFailure.value
        try {
            viewModel.providerRepo.openCatalogAsync(providerId, "SERIES", true).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any non-cancellation error of the retry ends quietly and leaves the earlier failure
            // visible.
            return Unit
        }
        try {
            // This throws if the scope was cancelled while awaiting, so a cancelled screen's state
            // is not touched.
            scope.ensureActive()
            val activeId = viewModel.currentActiveId()
            if (activeId != null && activeId == providerId && failure != null && failure.providerId == providerId &&
                viewModel._catalogOpenFailure.value === failure
            ) {
                viewModel._catalogOpenFailure.value = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The failure stays shown.
        }
        return Unit
    }

    private suspend fun addM3uProvider(): Any? {
        val viewModel = savedB as SettingsViewModel
        // The syncing flag covers the whole add; the finally block resets it after success, error
        // or cancellation.
        viewModel._syncing.value = true
        viewModel._message.value = "Adding M3U provider\u2026"
        try {
            val providerId = viewModel.repo.addM3u(savedA as String, owner as String)
            // The order of steps is: prepare the bootstrap, launch the settings refresh, make the
            // provider default if none exists, then sync. The message reports the count
            // syncProvider returns, for example "Done — 120 channels".
            viewModel.bootstrap.prepare(providerId)
            viewModel.viewModelScope.launch(block = SettingsRefreshTask(viewModel, providerId, 1))
            viewModel.makeDefaultIfNone(providerId)
            val channels = viewModel.repo.syncProvider(providerId, onProgress = SettingsProgress(viewModel, 2))
            viewModel._message.value = "Done \u2014 $channels channels"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A null exception message is concatenated as the text "null".
            viewModel._message.value = "Error: " + e.message
        } finally {
            viewModel._syncing.value = false
        }
        return Unit
    }

    private suspend fun awaitPendingThenApply(): Any? {
        (savedB as l0.h_2).v?.invoke()
        (savedA as m0.e_2).a(owner as l0.f_2)
        return Unit
    }

    private suspend fun watchSessionDeadline(): Any? {
        val budget = savedB as WindowBudget
        // If the budget is already spent (zero or negative remaining), the watcher skips the wait
        // and proceeds at once; with 1500 ms left it waits 1.5 seconds.
        val remaining = budget.remainingMs(SystemClock.elapsedRealtime())
        if (remaining > 0L) {
            delay(remaining)
        }
        // Only the first watcher to fire ends the session.
        if (!(savedA as AtomicBoolean).compareAndSet(false, true)) {
            return Unit
        }
        val coordinator = owner as BootstrapCoordinator
        // The stop is tied to the coordinator's current session generation.
        coordinator.stop(StopReason.BUDGET_EXPIRED, coordinator.sessionGeneration)
        // savedLong is subtracted from elapsedRealtime, so it must have been taken on the same
        // clock. Pending providers are logged sorted, joined by commas.
        Log.i(
            "QUAVEZO-BOOT",
            "event=session-visible-deadline-expired source=deadlineWatchdog providers=" +
                budget.pendingProviders().sorted().joinToString(",") +
                " elapsedMs=" + (SystemClock.elapsedRealtime() - savedLong)
        )
        coordinator.providers.setSessionVisible(true)
        // The tiny catalog cook is enqueued after the session is marked visible, unless the config
        // disables it.
        if (!coordinator.config.tinyCookDisabled) {
            TinyCatalogCookWorker.enqueue(coordinator.context)
        }
        return Unit
    }

    private suspend fun emitCategoryOpen(collector: FlowCollector<CategoryOpenEvent>): Any? {
        collector.emit(CategoryOpenEvent(savedA as String, savedLong, true, owner as Long?, 32))
        return Unit
    }

    private suspend fun retryMovieCatalog(scope: CoroutineScope): Any? {
        val providerId = savedLong
        val viewModel = owner as MoviesViewModel
        val failure = viewModel._catalogOpenFailure.value
        try {
            // This mirrors the series retry with kind "MOVIE"; only the active-provider lookup
            // differs.
            viewModel.providerRepo.openCatalogAsync(providerId, "MOVIE", true).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Unit
        }
        try {
            scope.ensureActive()
            val activeId = viewModel.currentActiveProviderId()
            if (activeId != null && activeId == providerId && failure != null && failure.providerId == providerId &&
                viewModel._catalogOpenFailure.value === failure
            ) {
                viewModel._catalogOpenFailure.value = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The failure stays shown.
        }
        return Unit
    }

    private suspend fun playMovie(): Any? {
        val viewModel = savedA as MoviesViewModel
        // A movie id with no row ends playback silently.
        val movie = viewModel.catalog.movieDao.byId(savedLong) ?: return Unit
        // Stalker links have to be resolved by the provider before playback.
        val url = if (!movie.streamUrl.startsWith("stalker://", false)) {
            movie.streamUrl
        } else {
            viewModel.providerRepo.resolveStreamUrl(movie.providerId, movie.streamUrl)
        }
        // A blank URL, including a resolved link that comes back blank, starts no playback.
        if (!url.isBlank()) {
            (owner as (PlayRequest) -> Unit)(
                PlayRequest(movie.providerId, ContentKind.MOVIE, movie.remoteId, movie.name, url, null, null)
            )
        }
        return Unit
    }

    private suspend fun saveProvider(): Any? {
        // The time is taken once before the transaction, so the whole save uses a single
        // timestamp.
        val now = System.currentTimeMillis()
        val syncer = savedB as ProviderSyncer
        // ProviderSaveTask runs inside a transaction on the syncer's database, so its writes are
        // applied together.
        inTransaction(
            syncer.db,
            ProviderSaveTask(syncer, savedA as ProviderEntity, savedLong, owner as Ref.ObjectRef<*>, now)
        )
        return Unit
    }
}

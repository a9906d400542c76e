/*
 * Runs one of many suspend bodies picked by taskId, each reading its operands from firstArg,
 * secondArg and the input passed to invokeSuspend. The bodies share no state with each other; what
 * they share is the cast-then-act pattern, and several only start library or ViewModel work
 * (paging loads, DataStore migrations and edits, Coil loads, lifecycle-bound collection). The
 * settings kinds report progress and failure by writing the ViewModel's state fields. Kinds 27 and
 * 28 go through the private helpers at the end.
 */
package tasks

import android.util.Log
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.SimpleActor
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.v
import androidx.paging.PagingSource
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.r_2
import androidx.room.z_2
import app.coroutines.c_2
import coil.RealImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import collectors.ViewModelCollector
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesGridItem
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import com.quavezo.player.feature.search.SearchViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import app.actions.DispatchTask
import dispatch.NodeAction
import ui.painter.j_2
import geometry.Bounds
import grid.GridScrollState
import history.LiveChannel
import input.TapCallback
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import jobs.BackgroundTask
import app.tasks.BootstrapJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.LayoutTarget
import notify.Toasts
import options.LanguageOption
import pager.TargetNode
import preferences.AppearanceOption
import preferences.DisplayOption
import preferences.LayoutOption
import preferences.PlaybackOption
import preferences.dataStore
import results.PlaylistCombiner
import screens.Pane
import searchui.SearchUiState
import seriesui.GridFocusReader
import seriesui.SeriesViewport
import session.ActiveSession
import settingsui.ResetKeepPlaylistsTask
import app.settings.TransferUiState
import state.PressState
import support.SuspendSupport
import sync.ProviderSyncer
import sync.SyncCoordinator
import textinput.InputHost
import textinput.InputSessionScope
import transfer.DeviceLicense
import transfer.TransferCode
import transfer.TransferException
import ui.ListRow

/**
 * Kinds of SuspendActionLambda that nothing built constructs, moved out unchanged (all but 4, the video-size
 * sheet's row focus, 9, the box-office hero's section fetch, 15, the search screen's catalog acknowledge, and 16, the series screen's page acknowledge): library bodies merged in by R8 (paging, DataStore,
 * Coil, pointer input, text input) and app bodies whose makers are listed or lost, over invented packages that exist
 * nowhere (catalog., dispatch., geometry., grid., history., layout., notify., ...).
 *
 * Each taskId picks one branch, and each branch casts firstArg, secondArg and input to its own
 * types, so a mismatched pairing fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class SuspendActionLambdaRemoved(
    private val taskId: Int,
    private val firstArg: Any? = null,
    private val secondArg: Any? = null,
) {
    /**
     * The result is whatever the branch yields: most return Unit, while 0, 7, 12, 13 and 27 return
     * their call's value.
     */
    suspend fun invokeSuspend(input: Any?): Any? = when (taskId) {
        0 -> {
            val params = secondArg as PagingSource.LoadParams<Int>
            val source = firstArg as LimitOffsetPagingSource<Any>
            val observer = source.observer
            val db = source.db
            // compareAndSet lets only the first load register the invalidation observer, so later
            // loads of the same source do not add it again.
            if (observer.registered.compareAndSet(false, true)) {
                val invalidationTracker = db.invalidationTracker
                invalidationTracker.addObserver(r_2(invalidationTracker, observer))
            }
            val itemCount = source.itemCount.get()
            // A load failure comes back as a LoadResult.Error value instead of being thrown to the
            // paging caller.
            try {
                // -1 means nothing has been loaded yet
                if (itemCount == -1) {
                    source.initialLoad(params)
                } else {
                    source.nonInitialLoad(params, itemCount)
                }
            } catch (e: Exception) {
                PagingSource.LoadResult.Error<Int, Any>(e)
            }
        }
        // repeatOnLifecycle starts BootstrapJob each time the owner reaches STARTED, cancels it
        // when the owner drops below, and returns only once the lifecycle is destroyed.
        1 -> {
            (firstArg as LifecycleOwner).lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                BootstrapJob(secondArg as QuavezoApp, null, 0),
            )
            Unit
        }
        2 -> {
            (secondArg as suspend (CoroutineScope) -> Any?).invoke(input as CoroutineScope)
            Unit
        }
        // Focus is requested only after one frame has passed.
        3 -> {
            withFrameNanos { }
            val rows = firstArg as List<ListRow>
            // Prefer the active row with a target, then any row with a target, else the first one.
            val index = rows.indexOfFirst { it.isActive && it.target != null }.takeIf { it >= 0 }
                ?: rows.indexOfFirst { it.target != null }.let { if (it >= 0) it else 0 }
            (secondArg as List<FocusRequester>).getOrNull(index)?.requestFocus()
            Unit
        }
        5 -> {
            val activity = firstArg as QuavezoPlayerActivity
            val channel = secondArg as LiveChannel
            // A live channel is recorded with the "LIVE" type and zero position and duration.
            activity.historyStore.recordPlayback(
                channel.id,
                "LIVE",
                channel.name,
                channel.streamUrl,
                channel.logoUrl,
                activity.playlistKey,
                0L,
                0L,
                channel.categoryId,
            )
            Unit
        }
        6 -> {
            DataMigrationInitializer.runMigrations(
                secondArg as List<DataMigration<Any?>>,
                input as InitializerApi<Any?>,
            )
            Unit
        }
        // Calls the function in firstArg with the b value of secondArg and returns its result.
        7 -> (firstArg as suspend (Any?) -> Any?).invoke((secondArg as c_2).b)
        8 -> {
            val actor = secondArg as SimpleActor<Any?>
            // The loop needs at least one pending message. With 3 pending it consumes 3 messages:
            // the count goes 3→2→1→0, and 0 ends it.
            check(actor.remainingMessages.get() > 0)
            do {
                // The scope is checked before each receive, so a cancelled actor stops between
                // messages.
                actor.scope.ensureActive()
                actor.consumeMessage(actor.messageQueue.receive())
            } while (actor.remainingMessages.decrementAndGet() != 0)
            Unit
        }
        10 -> {
            val model = secondArg as PlaylistManagerViewModel
            val scope = input as CoroutineScope
            // combine emits whenever either the provider list or the hidden-playlist set changes,
            // so the collector sees each change of both.
            combine(model.repo.providers(), model.hiddenPlaylists.values, PlaylistCombiner(3, null, 0))
                .collect(ViewModelCollector(model, scope))
            Unit
        }
        11 -> {
            SuspendSupport.runOn(firstArg as TargetNode, secondArg as NodeAction)
            Unit
        }
        12 -> (firstArg as RealImageLoader).executeMain(secondArg as ImageRequest, 1)
        13 -> {
            val painter = secondArg as AsyncImagePainter
            val request = input as ImageRequest
            val imageLoader = painter.imageLoader as RealImageLoader
            val builder = request.newBuilder().target(j_2(painter))
            val defined = request.defined
            // The request's own settings win: size, scale and precision are filled in only where
            // the request left them undefined.
            if (defined.sizeResolver == null) {
                builder.size(j_2(painter))
            }
            if (defined.scale == null) {
                val contentScale = painter.contentScale
                builder.scale(
                    if (contentScale != ContentScale.Fit && contentScale != ContentScale.Inside) Scale.FILL else Scale.FIT
                )
            }
            if (defined.precision != Precision.EXACT) {
                builder.precision(Precision.INEXACT)
            }
            val updatedRequest = builder.build()
            // The load runs on Dispatchers.Main.immediate through SuspendActionLambda kind 12.
            val result = withContext(Dispatchers.Main.immediate) {
                SuspendActionLambda(12, imageLoader, updatedRequest).invokeSuspend(this)
            } as ImageResult
            when (result) {
                is SuccessResult -> AsyncImagePainter.State.Success(painter.toPainter(result.drawable), result)
                is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { painter.toPainter(it) }, result)
            }
        }
        14 -> {
            (firstArg as PointerInputScope).detectTapGestures(onTap = TapCallback(secondArg as PressState, 1))
            Unit
        }
        19 -> {
            val model = secondArg as SettingsViewModel
            val license = model.deviceLicense.value as DeviceLicense
            val status = license.status.trim().lowercase(Locale.ROOT)
            // A transfer needs an activated license
            if (license.isLoaded && (license.isActive == false ||
                    listOf("trial", "expired", "blocked", "disabled", "inactive", "not_activated", "not activated")
                        .contains(status))
            ) {
                model._transferState.value =
                    TransferUiState(23, null, null, "Activate the app license before creating a transfer.")
            } else {
                model._transferState.value = TransferUiState(22, null, null, "Creating one-time transfer code\u2026")
                try {
                    // The device must be registered before a code is requested.
                    model.deviceRegistration.ensureRegistered(true)
                    val client = model.transferClient
                    val providers = model.repo.providers().first() as Iterable<ProviderEntity>
                    // Only providers that are not remote-managed are sent with the transfer.
                    val localProviders = providers.filter { !it.remoteManaged }
                    val code = withContext(Dispatchers.IO, BackgroundTask(localProviders, client, null, 23)) as TransferCode
                    val used = code.usedCount
                    // With usedCount 1 and no maxCount the message reads "1/2 transfers used".
                    // When usedCount is null, no count is shown.
                    val message = if (used != null) {
                        "Transfer code ready \u00b7 " + used + "/" + (code.maxCount ?: 2) + " transfers used"
                    } else {
                        "Transfer code ready"
                    }
                    model._transferState.value = TransferUiState(1, code.code, code.pin, message)
                } catch (e: TransferException) {
                    // A TransferException's own message is shown. Any other failure gets the
                    // generic unreachable message.
                    model._transferState.value = TransferUiState(23, null, null, e.message ?: "Transfer failed")
                } catch (e: Throwable) {
                    model._transferState.value =
                        TransferUiState(23, null, null, "Transfer service could not be reached.")
                }
            }
            Unit
        }
        20 -> {
            val model = secondArg as SettingsViewModel
            try {
                // NonCancellable lets the reset finish even if the caller's scope is cancelled.
                // The callback in firstArg runs only after the reset returned.
                withContext(NonCancellable + Dispatchers.IO, ResetKeepPlaylistsTask(model, null))
                (firstArg as () -> Unit).invoke()
            } catch (e: CancellationException) {
                // Cancellation is passed on and not reported as a failed reset.
                throw e
            } catch (e: Exception) {
                Log.e("PLAYER-MAINTENANCE", "action=reset-keep-playlists result=failed", e)
                Toasts.show("Reset failed. Please try again.")
            } finally {
                // The busy flag is cleared on every path, including failure and cancellation.
                model._maintenanceBusy.value = false
            }
            Unit
        }
        21 -> {
            (firstArg as SettingsViewModel).prefs.context.dataStore
                .edit(BackgroundTask(null, secondArg as PlaybackOption, 5))
            Unit
        }
        22 -> {
            (firstArg as SettingsViewModel).prefs.context.dataStore
                .edit(BackgroundTask(null, secondArg as DisplayOption, 6))
            Unit
        }
        23 -> {
            (firstArg as SettingsViewModel).prefs.context.dataStore
                .edit(BackgroundTask(null, secondArg as LayoutOption, 7))
            Unit
        }
        24 -> {
            (firstArg as SettingsViewModel).prefs.context.dataStore
                .edit(BackgroundTask(null, secondArg as AppearanceOption, 9))
            Unit
        }
        25 -> {
            (firstArg as SettingsViewModel).prefs.context.dataStore
                .edit(BackgroundTask(null, secondArg as LanguageOption, 10))
            Unit
        }
        27 -> fetchProvider()
        28 -> runRefresh()
        else -> {
            val scope = input as InputSessionScope
            val host = secondArg as InputHost
            // Starts the session and suspends until cancelled
            suspendCancellableCoroutine<Nothing> { continuation ->
                val sessionState = host.session
                val request = sessionState.request
                request.start()
                // The new ActiveSession is stored as the host's current session once the request
                // has started.
                sessionState.current.set(ActiveSession(sessionState, request))
                continuation.invokeOnCancellation(v(scope, 9, host))
            }
        }
    }

    /**
     * Runs z_2 kind 13 with the bounds on the layout target and returns Unit.
     */
    private suspend fun runRefresh(): Any? {
        SuspendSupport.runOn(firstArg as LayoutTarget, z_2(13, secondArg as Bounds))
        return Unit
    }

    /**
     * Returns whatever syncProvider returns for this provider; its failures propagate to the
     * caller.
     */
    private suspend fun fetchProvider(): Any? {
        return (firstArg as ProviderSyncer).syncProvider(secondArg as ProviderEntity)
    }
}

package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.quavezo.player.BootReceiver
import com.quavezo.player.feature.parental.ParentalViewModel
import com.quavezo.player.feature.player.QuavezoPlayerActivity
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.vpn.ConnectionPhase
import app.vpn.GatedSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import app.vpn.UiState
import app.playback2.PlaybackState
import app.sync.StreamItem

/**
 * A suspend block picked by [kind]; [first], [second] and [third] hold the values it captured.
 * The receiver passed to [invoke] is the scope, collector or producer the block runs in.
 *
 * Left out of this class (R8 merged them in; they can't be built as written): the library kinds
 * 3, 4 (Room table observer, transaction), 6, 7 (DataStore), 8 (interaction collector), 10
 * (bring-into-view), 20 (pointer node), 21 (snapshot apply notifications), 24, 25
 * (collectAsStateWithLifecycle), 28 and the default (animation targets); and the app kinds whose
 * classes the tree no longer has, their jobs now done by the readable classes: 1 (locked channels:
 * LockedChannelsViewModel.openProvider), 11 and 18/19
 * (episodes and Xtream metadata: CatalogRepository, MetadataCoordinator), 12 (series details),
 * 13 (XMLTV download: EpgImporter), 14 (clear cache: ProviderRepository), 15 (remote config import:
 * SettingsViewModel.importFromRemoteConfig), 17 (sync banner), 22 (source analysis:
 * SourceAnalysisViewModel), 23 (review code: SettingsActionJob). Kind 26 is GatedSource.execute's body.
 */
class CoroutineTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    /**
     * Leading values that are not supplied become null.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    constructor(third: Any?, kind: Int) : this(null, null, third, kind)

    /** Kind 26: [block] run while [route] holds its gate (GatedSource.execute). */
    constructor(route: GatedSource, block: suspend () -> Any?) : this(null, route, block, 26)

    /**
     * Any kind not listed here fails.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> startOnBoot()
        2 -> savePin()
        5 -> recordPlaybackStart()
        9 -> refreshStatusesAfterFirstFrame()
        16 -> savePreference()
        26 -> runOnRoute(receiver)
        27 -> flushAfterDelay()
        else -> throw IllegalArgumentException("Unknown coroutine task $kind")
    }

    private suspend fun recordPlaybackStart(): Any? {
        val item = second as StreamItem
        val position = (third as PlaybackState).positionMs
        val saved = (first as QuavezoPlayerActivity).historyRepository().runLocked(
            item.providerId,
            item.kind,
            item.remoteId,
            item.title,
            item.poster,
            item.streamUrl,
            if (position >= 0L) position else 0L,
            (third as PlaybackState).durationMs,
            item.parentRemoteId,
        )
        Log.i("NOVA-HISTORY", "action=start-playback saved=$saved kind=${item.kind} remoteId=${item.remoteId}")
        return Unit
    }

    private suspend fun startOnBoot(): Any? {
        val bootReceiver = first as BootReceiver
        val context = second as Context
        val pendingResult = third as BroadcastReceiver.PendingResult
        try {
            val settings = bootReceiver.prefs.userPrefs.first()
            if (settings.launchAtBoot) {
                val intent = Intent().setClassName(context, MAIN_ACTIVITY)
                // This flag is required when an activity is started from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } finally {
            // finish sits in finally so the pending broadcast result is released even if reading
            // settings throws.
            pendingResult.finish()
        }
        return Unit
    }

    private suspend fun savePin(): Any? {
        val committed = (first as ParentalViewModel).store.savePin(second as String)
        Log.i("NOVA-PARENTAL", "event=pin-set committed=$committed")
        // The callback runs only when the PIN was committed. The result is logged either way.
        if (committed) {
            (third as () -> Unit)()
        }
        return Unit
    }

    private suspend fun refreshStatusesAfterFirstFrame(): Any? {
        // Waits for the next frame before checking.
        withFrameNanos { }
        val providers = second as MutableState<*>
        val status = third as MutableState<*>
        // The refresh is skipped when there are no providers or when the phase is CHECKING,
        // CONNECTING or ROTATING.
        if ((providers.value as List<*>).isNotEmpty() &&
            !listOf(ConnectionPhase.CHECKING, ConnectionPhase.CONNECTING, ConnectionPhase.ROTATING)
                .contains((status.value as UiState).phase)
        ) {
            (first as PlaylistManagerViewModel).refreshInitialStatusesAfterFirstFrame()
        }
        return Unit
    }

    private suspend fun savePreference(): Any? {
        (first as SettingsViewModel).prefs.setLanguage(second as String)
        (third as () -> Unit)()
        return Unit
    }

    private suspend fun flushAfterDelay(): Any? {
        if ((second as List<*>).isEmpty()) {
            return Unit
        }
        // An empty list skips the wait. Otherwise the flush runs after 70 ms, and any failure from
        // it is swallowed.
        delay(70L)
        runCatching { (third as FocusRequester).requestFocus() }
        return Unit
    }

    private suspend fun runOnRoute(receiver: Any?): Any? {
        val route = second as GatedSource
        val job = (receiver as CoroutineScope).coroutineContext.job
        // If the route fires the registration, this coroutine's job is cancelled. The registration
        // is closed on every exit so it never outlives the block.
        val registration = route.acquire { job.cancel() }
        val result: Any?
        try {
            @Suppress("UNCHECKED_CAST")
            result = (third as suspend () -> Any?)()
            // The gate is refreshed only when the block returns normally.
            route.refresh()
        } finally {
            registration.close()
        }
        return result
    }
}

/** MainActivity, opened by class name (the start chain builds it after this class). */
private const val MAIN_ACTIVITY = "com.quavezo.player.MainActivity"

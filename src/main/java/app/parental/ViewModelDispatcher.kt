@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.parental

import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.collections2.Scope
import app.config.DeviceLicenseState
import app.coroutines.PlaybackController
import app.coroutines.PlaybackIdle
import app.diagnostics.TraceLog
import app.jobs.ScreenSink
import app.jobs.ScreenState
import app.live.LiveCategoryContent
import app.search.SearchCatalogSignal
import app.search.SearchMode
import app.search.SearchPublication
import app.search.SearchSignal
import app.sync.SearchResults
import app.ui.ChannelSource
import app.feed.LoadParams
import app.feed.Refresher
import app.ui.ScrollState
import app.ui.WindowCompat
import app.ui.WindowHost
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.app.AppViewModel
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import com.quavezo.player.feature.search.SearchViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Flow collector whose handling of each emitted value is selected by [kind]. */
class ViewModelDispatcher(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    constructor(model: PlaylistManagerViewModel, scope: CoroutineScope) : this(2, model)
    constructor(channel: SendChannel<Any?>) : this(12, channel)

    suspend fun collectThenEmit(value: Scope) {
        val state = target as ScreenState
        (state.events as MutableSharedFlow<Scope>).emit(value)
        (state.sink as ScreenSink).store(value)
    }

    suspend fun retryAndLoad(params: LoadParams) {
        try { (target as Refresher).flow.send(params) }
        catch (e: ClosedSendChannelException) {
            // The receiving side is already closed; the value is dropped.
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val providers = value as List<ProviderEntity>
                val model = target as LockedChannelsViewModel
                // Nothing happens when no provider is selected. The selected one is closed once it
                // disappears from the list.
                val identity = model._selectedIdentity.value ?: return
                val stillPresent = providers.any { identity.matches(it) }
                if (!stillPresent) model.closeProvider()
            }
            1 -> {
                val controller = target as PlaybackController
                // Stops only when playback is not already idle.
                if (controller.status.current() !is PlaybackIdle) {
                    controller.stop(true)
                }
            }

            15 -> {
                val content = value as LiveCategoryContent
                val model = target as LiveViewModel
                // Snapshots that are still loading are skipped entirely, including the trace.
                if (!content.loading) {
                    TraceLog.event(
                        "QUAVEZO-CATALOG-REVISION",
                        "page-snapshot-emitted",
                        mapOf(
                            "section" to "LIVE",
                            "categoryId" to content.categoryId,
                            "providerId" to (content.channels.firstOrNull()?.providerId ?: -1L).toString(),
                            "countSource" to "ROOM_FLOW",
                            "rows" to content.channels.size.toString(),
                            "pageReloaded" to "viewmodel-emitted",
                            "committedRevision" to content.revision.toString(),
                        ),
                    )
                    // An empty page clears now/next instead of refreshing with no ids.
                    if (content.channels.isEmpty()) model._nowNext.value = emptyMap()
                    else model.refreshNowNext(content.channels.map { it.id })
                }
            }

            // Unlike kind 13, a closed channel makes this throw ClosedSendChannelException.
            12 -> {
                (target as SendChannel<Any?>).send(value)
            }

            2 -> {
                val (providersCocacola, hidden) = value as Pair<List<ProviderEntity>, Set<String?>>
                val totalCocacola = providersCocacola.size
                val model = target as PlaylistManagerViewModel
                val hiddenCocacola =
                    providersCocacola.count { model.hiddenPlaylists.isHidden(it, hidden) }
                Log.i(
                    "QUAVEZO-PROVIDER",
                    "providerCount=$totalCocacola source=ROOM " +
                        "hidden=$hiddenCocacola bootstrapOwner=coordinator",
                )
                for (providerWeb2 in providersCocacola) {
                    val status =
                        if (model.hiddenPlaylists.isHidden(providerWeb2, hidden)) "hidden"
                        else "present"
                    Log.i(
                        "QUAVEZO-PROVIDER",
                        "providerId=${providerWeb2.id} " +
                            "displayName=${providerWeb2.name.take(80)} " +
                            "type=${providerWeb2.kind} " +
                            "host=${runCatching { URI(providerWeb2.baseUrl).host }.getOrNull().orEmpty()} " +
                            "status=$status",
                    )
                }
            }

            13 -> {
                retryAndLoad(value as LoadParams)
            }

            14 -> {
                (target as ChannelSource).offer(value as Unit)
            }

            10 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Keeps the first value, then throws to end the upstream collection. The
                // collecting caller must catch this exception to treat it as a normal stop.
                throw AbortFlowException(this)
            }

            9 -> {
                val event = value as Interaction
                val interactions = target as SnapshotStateList<Interaction>
                // Each end event removes its matching start event, so the list holds only
                // interactions still in progress. Other interaction types are ignored.
                when (event) {
                    is HoverInteraction.Enter -> interactions.add(event)
                    is HoverInteraction.Exit -> interactions.remove(event.enter)
                    is FocusInteraction.Focus -> interactions.add(event)
                    is FocusInteraction.Unfocus -> interactions.remove(event.focus)
                    is PressInteraction.Press -> interactions.add(event)
                    is PressInteraction.Release -> interactions.remove(event.press)
                    is PressInteraction.Cancel -> interactions.remove(event.press)
                }
            }

            4 -> {
                val (keyword, collapsed) = value as Pair<Int, Int>
                (target as SeriesListViewModel).rememberGrid(keyword, collapsed)
            }

            6 -> {
                val (channels, youtube, listener) =
                    value as Triple<Int, Int, Boolean>
                // This only ever sets true, never false. For example, (5, 5, true) sets it, while
                // (4, 5, true) does not. A youtube value of 0 never sets it.
                if (listener && youtube > 0 && channels >= youtube) {
                    (target as MutableState<Boolean>).value = true
                }
            }

            7 -> {
                val state = value as DeviceLicenseState
                val model = target as AppViewModel
                // Nothing happens until the license state is loaded. The gate is updated before
                // expiry is scheduled.
                if (state.loaded) {
                    model._licenseGate.value = model.gateFor(state)
                    model.scheduleAccessExpiry(state)
                }
            }

            8 -> {
                val host = target as WindowHost
                // Runs only on API level 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    WindowCompat.update(host.owner(), host.view as View)
                }
            }

            11 -> {
                collectThenEmit(value as Scope)
            }

            3 -> {
                val (providerId, kind, revision, ready) = value as SearchCatalogSignal
                val model = target as SearchViewModel
                // Signals are ignored while the screen is hidden or when they name a different
                // provider or kind.
                if (!model.screenVisible.value) return
                if (model.providerId.value != providerId || model.contentKind.value != kind) return
                // The kind is uppercased, so a signal differing only in case compares equal to the
                // tracked publication.
                val incoming = SearchPublication(providerId, kind.uppercase(), revision, ready)
                val tracker = model.revisionTracker
                if (incoming == tracker.current) {
                    model.acknowledgeCatalog(model._uiSnapshot.value.catalog)
                } else {
                    tracker.current = incoming
                    model.invalidateCurrentSearch(false)
                    // Captured before cancelAllFoldersSearch so the choice reflects the state
                    // before cancelling.
                    val shouldRestart =
                        model.allSubmittedQuery == model._q.value.trim() &&
                            model._mode.value == SearchMode.ALL_FOLDERS
                    model.cancelAllFoldersSearch(false)
                    // When the trimmed query is under 3 characters, or the all-folders search is
                    // not being restarted, empty results are published for the new revision. A
                    // non-all-folders query of 3 or more characters publishes nothing here.
                    if (model._q.value.trim().length >= 3 &&
                        (model._mode.value != SearchMode.ALL_FOLDERS || shouldRestart)
                    ) {
                        if (shouldRestart) {
                            model.startAllFoldersSearch(model._q.value.trim(), null, true)
                        }
                    } else {
                        model.publishResults(SearchResults(), SearchSignal(providerId, revision, kind))
                    }
                }
            }

            5 -> {
                // Accepts any Number and narrows it to Float.
                val position = (value as Number).toFloat()
                (target as ScrollState).offset.update(position)
            }

            else -> {
                // Every kind not matched above is handled here as a Pair of Ints.
                val (channels, youtube) = value as Pair<Int, Int>
                (target as MoviesViewModel).rememberGrid(channels, youtube)
            }
        }
    }
}

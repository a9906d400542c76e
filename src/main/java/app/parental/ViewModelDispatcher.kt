/*
 * Routes each value of a flow to one of several view models or a state holder, and the kind chosen
 * at construction decides how both the value and the target are cast. The emit method is the only
 * path: the kind fixes the value's expected shape, the model method or state field that receives
 * it, and any guard that must pass first. Because the casts are unchecked, the value type and the
 * target must match the kind, or emit throws.
 */
package app.parental

import android.util.Log
import androidx.compose.runtime.MutableState
import app.config.DeviceLicenseState
import app.live.LiveCategoryContent
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.app.AppViewModel
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logging.CatalogLog

/**
 * Flow collector whose handling of each emitted value is selected by [kind]: 0 closes the locked-folders screen's
 * playlist once it is gone (LockedChannelsViewModel), 15 the live page trace and now/next refresh, 2 the playlist
 * manager's provider log, 4 / default the series / movies grid memory,
 * 6 a one-way flag, 7 the licence gate. Kind 3 is in ViewModelDispatcherRemoved.kt, the library
 * kinds 1, 5, 8, 9, 10, 11, 12, 13, 14 in ViewModelDispatcherRepeatRemoved.kt.
 */
class ViewModelDispatcher(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    /**
     * Builds the kind 2 collector that logs the playlist manager's provider list.
     */
    constructor(model: PlaylistManagerViewModel, scope: CoroutineScope) : this(2, model)

    /**
     * Generic type arguments are erased, so a List or Pair cast checks only the outer class, and a
     * wrong element type fails later, at element access or destructuring.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val providers = value as List<ProviderEntity>
                val model = target as LockedChannelsViewModel
                // With no selected identity there is nothing to close, so the emission is ignored.
                val identity = model._selectedIdentity.value ?: return
                // The provider is closed only when no entry in the new list matches the selected
                // identity; a single match keeps it open.
                val stillPresent = providers.any { identity.matches(it) }
                if (!stillPresent) model.closeProvider()
            }

            15 -> {
                val content = value as LiveCategoryContent
                val model = target as LiveViewModel
                // Snapshots that are still loading are skipped, so neither the trace nor the
                // now/next refresh runs for an incomplete page.
                if (!content.loading) {
                    // The providerId field comes from the first channel and falls back to -1 for
                    // an empty page.
                    CatalogLog.event(
                        "QUAVEZO-CATALOG-REVISION",
                        "page-snapshot-emitted",
                        mapOf(
                            "section" to "LIVE",
                            "categoryId" to content.categoryId,
                            "providerId" to ((content.channels.firstOrNull() as ChannelEntity?)?.providerId ?: -1L).toString(),
                            "countSource" to "ROOM_FLOW",
                            "rows" to content.channels.size.toString(),
                            "pageReloaded" to "viewmodel-emitted",
                            "committedRevision" to content.catalogRevision.toString(),
                        ),
                    )
                    // An empty page clears the now/next map instead of requesting a refresh with
                    // no ids.
                    if (content.channels.isEmpty()) model._nowNext.value = emptyMap()
                    else model.refreshNowNext(content.channels.map { (it as ChannelEntity).id })
                }
            }

            2 -> {
                val (providersCocacola, hidden) = value as Pair<List<ProviderEntity>, Set<String>>
                val totalCocacola = providersCocacola.size
                val model = target as PlaylistManagerViewModel
                // The isHidden check runs here for the count and again for each provider below,
                // both times against the same hidden set.
                val hiddenCocacola =
                    providersCocacola.count { model.hiddenPlaylists.isHidden(it, hidden) }
                Log.i(
                    "QUAVEZO-PROVIDER",
                    "providerCount=$totalCocacola source=ROOM " +
                        "hidden=$hiddenCocacola bootstrapOwner=coordinator",
                )
                // Logs one line per provider, with the name cut to 80 characters and an empty host
                // when the baseUrl cannot be parsed.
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

            4 -> {
                // The pair is forwarded in order to the series grid memory.
                val (keyword, collapsed) = value as Pair<Int, Int>
                (target as SeriesListViewModel).rememberGrid(keyword, collapsed)
            }

            6 -> {
                val (channels, youtube, listener) =
                    value as Triple<Int, Int, Boolean>
                // The flag only ever turns true: (5, 3, true) sets it, while (2, 3, true), (5, 0,
                // true) or a false third value leave it unchanged.
                if (listener && youtube > 0 && channels >= youtube) {
                    (target as MutableState<Boolean>).value = true
                }
            }

            7 -> {
                val state = value as DeviceLicenseState
                val model = target as AppViewModel
                // Licence states that are not loaded are ignored, and the gate is published before
                // the expiry is scheduled from the same state.
                if (state.loaded) {
                    model._licenseGate.value = model.gateFor(state)
                    model.scheduleAccessExpiry(state)
                }
            }

            else -> {
                // Any kind without its own branch, including unknown kinds, lands here and must
                // carry a Pair<Int, Int> with a MoviesViewModel target.
                val (channels, youtube) = value as Pair<Int, Int>
                (target as MoviesViewModel).rememberGrid(channels, youtube)
            }
        }
    }
}

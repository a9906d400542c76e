/*
 * Routes values from several flows through one collector, and kind picks the branch for each
 * emission. Kind 0 applies user settings to process-wide holders and enqueues a light refresh when
 * the sync interval differs from the one remembered in ctx. Kinds 1 to 5 turn a preferences
 * snapshot into a set or list of IDs or queries and re-emit it to the downstream collector held in
 * ctx. Kind 6 tracks press interactions in a state holder, and kind 7 animates a scroll state
 * toward an emitted position.
 */
package app.tasks

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several collect blocks; [kind] selects which block runs
 * for each emitted value.
 */
class PlayerSuspendLambda(
    /** First captured value of the selected block. */
    val ctx: Any?,
    val kind: Int,
    /** Second captured value of the selected block. */
    val ctx2: Any?,
) : FlowCollector<Any?> {

    /**
     * A kind outside 0 to 7 matches no branch, so the value is dropped without any effect.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as app.playlist.UserPrefs

                CrashLogger.enabled = s.telemetryEnabled
                app.favorite.DateFormatHolder.version = s.epgTimeOffsetMin

                // Reset the image cache when the logos folder changes
                val host = s.localLogosFolderUri
                // A changed logos folder clears the cached base and every cached image, so images
                // from the old folder are not reused.
                if (host != app.sync.ImageUtils.cachedHost) {
                    app.sync.ImageUtils.cachedHost = host
                    app.sync.ImageUtils.cachedBase = ""
                    app.sync.ImageUtils.imageCache.clear()
                }

                (app.playback.DebugFlags.enabledState as MutableState<Boolean>).value = s.fastMode

                // Re-enqueue the refresh only when the sync interval changed
                val currentInterval = (ctx as Ref.ObjectRef<Any?>).element as Int?
                if (currentInterval == null || currentInterval != s.syncIntervalHours) {
                    // The ref starts out holding no interval, so the first emission always
                    // enqueues. Later emissions enqueue only on a change: intervals 6 then 6
                    // enqueue once, while 6 then 12 enqueue twice.
                    ctx.element = s.syncIntervalHours
                    ia.UiSupport.enqueueLightRefresh(ctx2 as Context)
                }
            }
            1 -> {
                val prefs = value as Preferences
                // A missing key yields an empty set rather than null, so the downstream collector
                // always receives a set.
                val hiddenIds = prefs[(ctx2 as app.playlist.HiddenCategoryCache).hiddenCategoryIdsKey] as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(hiddenIds)
            }
            2 -> {
                val prefs = value as Preferences
                val hiddenIds = prefs[(ctx2 as app.playlist.HiddenPlaylistStore).key] as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(hiddenIds)
            }
            3 -> {
                val prefs = value as Preferences
                val lockedIds = prefs[(ctx2 as app.playlist.LockedChannelStore).key] as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(lockedIds)
            }
            4 -> {
                val prefs  = value as Preferences
                val pinned = prefs[(ctx2 as app.playlist.PinnedFolderStore).pinnedIdsKey] as Set<*>? ?: emptySet<Any>()
                (ctx as FlowCollector<Any?>).emit(pinned)
            }
            5 -> {
                val repo = ctx2 as app.playlist.RecentQueriesRepo
                val prefs = value as Preferences
                val serialized = prefs[repo.recentQueriesDs]
                val queries = if (serialized != null) {
                    // The stored text is split on the repo's separator and blank pieces are
                    // dropped; with a separator of ',' the text 'a,,b' gives [a, b].
                    serialized.split(*arrayOf(repo.separator))
                        .filter { !it.isBlank() }
                } else {
                    emptyList()
                }
                (ctx as FlowCollector<Any?>).emit(queries)
            }
            6 -> {
                val event = value as Interaction
                when (event) {
                    is PressInteraction.Press -> {
                        val jobHolder = ctx as app.ui.playlist.StateHolder
                        val jobFlow   = ctx2 as MutableState<*>
                        // A press copies the current target into the holder and a cancel clears
                        // it. A release or any other interaction leaves the holder unchanged.
                        jobHolder.state = jobFlow.value as app.ui.playlist.HeroTarget?
                    }
                    is PressInteraction.Cancel -> {
                        val store = ctx as app.ui.playlist.StateHolder
                        store.state = null
                    }
                    else -> {}
                }
            }
            7 -> {
                val lastIndex = (value as Number).toInt()
                val isAscending = (ctx2 as MutableState<Boolean>).value
                // An index of Int.MAX_VALUE is skipped, and nothing scrolls while the flag is
                // false.
                if (isAscending && lastIndex != Int.MAX_VALUE) {
                    val scrollState = ctx as ScrollState
                    // Scrolls by the gap from the current offset, so a target of 500 from an
                    // offset of 200 scrolls by 300.
                    scrollState.animateScrollBy((lastIndex - scrollState.value).toFloat())
                }
            }
        }
    }
}

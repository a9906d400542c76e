package app.parental

import app.categories.CategorySelectionSnapshot
import app.sync.ProviderIdentity
import app.theme.AppHelpers
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.feature.categories.CategoriesViewModel
import com.quavezo.player.feature.filter.ContentFilterViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several collecting lambdas; [label] selects what an instance does
 * with each emitted value.
 */
class FlowEmitLambda(
    @JvmField val value: Any?,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
    @JvmField val error: Any?,
    @JvmField val label: Int
) : FlowCollector<Any?> {

    /**
     * Arguments are stored out of order: the collector goes to value, the job holder to target,
     * the scope to callback and in2 to error, with label 6.
     */
    constructor(
        inSync: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        in2: va.j_2,
        inSync2: FlowCollector<Any?>
    ) : this(inSync2, inSync, scope, in2, 6)

    override suspend fun emit(value: Any?) {
        // Labels 0 to 6 have their own branches; any other label falls through to the movie filter
        // at the end.
        val labels = this.label
        if (labels == 0) {
            @Suppress("UNCHECKED_CAST")
            val collector = this.value as FlowCollector<Any?>
            @Suppress("UNCHECKED_CAST")
            val out = value as List<Any?>
            val inSync = target as LockedChannelsViewModel
            val scope = callback as ProviderIdentity
            val inSync2 = error as String

            val validSelection = inSync.validSelection(scope, inSync2)
            // An invalid selection hides the whole list
            val labels_value = if (validSelection) out else emptyList()
            // An empty list is still emitted rather than skipped, so downstream replaces any list
            // it showed before.
            collector.emit(labels_value)
            return
        }

        if (labels == 1) {
            val playlistId = value as Boolean
            val lockedStateSnapshot = callback as q0.b1_2
            val pinVerify = this.value as f0.w0_2
            // Both the emitted Boolean and pinVerify.b() must be true; any other combination takes
            // the else branch.
            if (playlistId && pinVerify.b()) {
                val snapshot = target as b3.k0_2
                val playlist_repo = lockedStateSnapshot.n()
                val options = error as b3.p_2
                val catalog_title = lockedStateSnapshot.b
                val editState = pinVerify.d
                val changeCallback = pinVerify.v
                val actionCallback = pinVerify.w
                // The ref is handed to EditCommandLambda while still empty, and its element stays
                // null until merged is assigned below.
                val error_reporter = Ref.ObjectRef<Any?>()
                val editCommand = EditCommandLambda(editState, changeCallback, error_reporter, 8)
                val uri_resolver = snapshot.a
                uri_resolver.a(playlist_repo, options, editCommand, actionCallback)
                // Register the new session everywhere it is tracked
                val merged = b3.p0_2(snapshot, uri_resolver)
                snapshot.b.set(merged)
                error_reporter.element = merged
                pinVerify.e = merged
                f0.n_2.r(pinVerify, playlist_repo, catalog_title)
            } else {
                f0.n_2.l(pinVerify)
            }
            return
        }

        if (labels == 2) {
            @Suppress("UNCHECKED_CAST")
            val collector = this.value as FlowCollector<Any?>
            val remote_url = value as List<*>
            val lower = ArrayList<Any?>()

            // Drop series categories whose key is in the hidden set
            for (drm in remote_url) {
                val item = drm as CategoryListItem
                val hidden = target as Set<*>
                val hiddenStore = (callback as SeriesListViewModel).hiddenStore
                val listId = error as Long
                if (!hidden.contains(hiddenStore.hiddenKey(listId, "SERIES", item.remoteId))) {
                    lower.add(drm)
                }
            }
            collector.emit(lower)
            return
        }

        if (labels == 3) {
            @Suppress("UNCHECKED_CAST")
            val collector = this.value as FlowCollector<Any?>
            @Suppress("UNCHECKED_CAST")
            val items = value as List<CategoryListItem>
            val repo = (target as CategoriesViewModel).providerRepo
            val playlistSnapshot = AppHelpers.findProviderEntity(repo, callback as ProviderIdentity)

            // Without a matching provider an empty snapshot is emitted
            val snap = if (playlistSnapshot != null) {
                CategorySelectionSnapshot(callback as ProviderIdentity, error as String, items)
            } else {
                CategorySelectionSnapshot()
            }
            // A snapshot is emitted for every list, including when no provider entity is found.
            collector.emit(snap)
            return
        }

        if (labels == 4) {
            val interaction = value as w.j_2
            val compat_should_warn = callback as Ref.IntRef
            val group_id = target as Ref.IntRef
            val sync = this.value as Ref.IntRef
            if (interaction is w.m_2) {
                sync.element++
            } else if (interaction is w.n_2) {
                sync.element--
            } else if (interaction is w.l_2) {
                sync.element--
            } else if (interaction is w.h_2) {
                group_id.element++
            } else if (interaction is w.i_2) {
                group_id.element--
            } else if (interaction is w.f_2) {
                compat_should_warn.element++
            } else if (interaction is w.g_2) {
                compat_should_warn.element--
            }

            // The counters are shared refs, so they carry over between emissions. For example, two
            // w.m_2 values and then one w.n_2 leave sync at 1, and its flag stays true.
            val contains_sync = sync.element > 0
            val hasGroup = group_id.element > 0
            val containsChannel = compat_should_warn.element > 0
            val previewBundle = error as s.w_2
            // Redraw only when one of the three flags changed
            var selectedTab2 = false
            if (previewBundle.u != contains_sync) {
                previewBundle.u = contains_sync
                selectedTab2 = true
            }
            if (previewBundle.v != hasGroup) {
                previewBundle.v = hasGroup
                selectedTab2 = true
            }
            if (previewBundle.w != containsChannel) {
                previewBundle.w = containsChannel
                selectedTab2 = true
            }
            if (selectedTab2) {
                l2.k_2.j(previewBundle)
            }
            return
        }

        if (labels == 5) {
            val itemDeleted = (value as Number).toInt()
            // With 40 items loaded, an index of 28 or more qualifies (28 >= 40 - 12). The loaded
            // size must also be below the count held by callback, and the Boolean held by error
            // must be false. Until at least 12 items are loaded, every index qualifies.
            val productFlavors = target as x0.a1_2
            // Load the next page once the index is within 12 items of the end
            if (itemDeleted >= (productFlavors.value as List<*>).size - 12 &&
                (productFlavors.value as List<*>).size < ((callback as x0.a1_2).value as Number).toInt() &&
                !((error as x0.a1_2).value as Boolean)
            ) {
                (this.value as ContentFilterViewModel).loadMore()
            }
            return
        }

        if (labels == 6) {
            @Suppress("UNCHECKED_CAST")
            val networkDownloadError = target as Ref.ObjectRef<Any?>
            val probe_job = networkDownloadError.element as Job?

            // Cancel the previous child and wait for it before starting the next one
            if (probe_job != null) {
                // Joining after cancel means the previous child has fully finished before the next
                // one is launched, so two children never run at once.
                probe_job.cancel(va.k_2("Child of the scoped flow was cancelled"))
                probe_job.join()
            }
            // UNDISPATCHED runs the new block in the emitting coroutine up to its first
            // suspension, and the returned Job is stored so the next emission can cancel it.
            @Suppress("UNCHECKED_CAST")
            networkDownloadError.element = (callback as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = va.h_2(error as va.j_2, this.value as FlowCollector<Any?>, value, null)
                    as suspend CoroutineScope.() -> Unit
            )
            return
        }

        // Same filter as label 2, but keyed with "MOVIE" and the hidden store of MoviesViewModel.
        @Suppress("UNCHECKED_CAST")
        val collector = this.value as FlowCollector<Any?>
        val remote_url = value as List<*>
        val lower = ArrayList<Any?>()

        // Drop movie categories whose key is in the hidden set
        for (drm in remote_url) {
            val item = drm as CategoryListItem
            val hidden = target as Set<*>
            val hiddenStore = (callback as MoviesViewModel).hiddenStore
            val listId = error as Long
            if (!hidden.contains(hiddenStore.hiddenKey(listId, "MOVIE", item.remoteId))) {
                lower.add(drm)
            }
        }
        collector.emit(lower)
    }
}

/*
 * Collects values from a flow and handles each one by the label fixed at construction, with value,
 * target, callback and error holding that label's captured objects. Label 1 starts or ends a
 * session on a Boolean, label 3 turns a category list into a selection snapshot, and label 4 keeps
 * three interaction counters and pushes flag changes to a shared object. Label 6 cancels the
 * previous child job and launches a new one for each value. Any other label ignores the value.
 */
package app.parental

import app.categories.CategorySelectionSnapshot
import app.theme.AppHelpers
import com.quavezo.player.feature.categories.CategoriesViewModel
import app.sync.ProviderIdentity
import com.quavezo.player.data.db.CategoryListItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * Kinds of app.parental.FlowEmitLambda moved out of it unchanged (first-commit text): labels 1 (Compose
 * foundation CoreTextField's focus collector: text input session), 4 (DefaultDebugIndication's interaction
 * counters) and 6 (kotlinx.coroutines transformLatest, with its constructor) are library code merged into it by R8;
 * label 3 (the categories snapshot) has no caller and names an older AppHelpers.findProviderEntity form.
 */
class FlowEmitLambdaRemoved(@JvmField val value: Any?, @JvmField val target: Any?, @JvmField val callback: Any?, @JvmField val error: Any?, @JvmField val label: Int) : FlowCollector<Any?> {

    /**
     * Builds the label-6 form: the downstream collector goes to value, the job holder to target,
     * the scope to callback and the va.j_2 to error.
     */
    constructor(
        inSync: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        in2: va.j_2,
        inSync2: FlowCollector<Any?>
    ) : this(inSync2, inSync, scope, in2, 6)

    override suspend fun emit(value: Any?) {
        val labels = this.label
        if (labels == 1) {
            val playlistId = value as Boolean
            val lockedStateSnapshot = callback as q0.b1_2
            val pinVerify = this.value as f0.w0_2
            // Proceeds only when the value is true and pinVerify.b() holds; otherwise
            // f0.n_2.l(pinVerify) runs instead.
            if (playlistId && pinVerify.b()) {
                val snapshot = target as b3.k0_2
                val playlist_repo = lockedStateSnapshot.n()
                val options = error as b3.p_2
                val catalog_title = lockedStateSnapshot.b
                val editState = pinVerify.d
                val changeCallback = pinVerify.v
                val actionCallback = pinVerify.w
                // Handed to EditCommandLambda while still empty and filled with the merged session
                // only after uri_resolver.a has run.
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

        if (labels == 3) {
            @Suppress("UNCHECKED_CAST")
            val collector = this.value as FlowCollector<Any?>
            @Suppress("UNCHECKED_CAST")
            val items = value as List<CategoryListItem>
            val repo = (target as CategoriesViewModel).providerRepo
            // The lookup only chooses between the two snapshot forms; its result does not go into
            // the snapshot.
            val playlistSnapshot = AppHelpers.findProviderEntity(repo, callback as ProviderIdentity)

            // Without a matching provider an empty snapshot is emitted
            val snap = if (playlistSnapshot != null) {
                CategorySelectionSnapshot(callback as ProviderIdentity, error as String, items)
            } else {
                CategorySelectionSnapshot()
            }
            collector.emit(snap)
            return
        }

        if (labels == 4) {
            val interaction = value as w.j_2
            val compat_should_warn = callback as Ref.IntRef
            val group_id = target as Ref.IntRef
            val sync = this.value as Ref.IntRef
            // Each listed type moves one counter by one; w.n_2 and w.l_2 both decrement sync, and
            // any other type leaves all three counters unchanged.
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

            // A flag is true while its counter is above zero, so two w.m_2 and one w.n_2 leave
            // sync at 1 and the flag true.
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

        if (labels == 6) {
            @Suppress("UNCHECKED_CAST")
            val networkDownloadError = target as Ref.ObjectRef<Any?>
            // Holds the job started for the previous value, or null before the first one.
            val probe_job = networkDownloadError.element as Job?

            // Cancel the previous child and wait for it before starting the next one
            if (probe_job != null) {
                probe_job.cancel(va.k_2("Child of the scoped flow was cancelled"))
                probe_job.join()
            }
            // An undispatched start runs the new child in this coroutine until its first
            // suspension, and the stored job is what the next value cancels and joins.
            @Suppress("UNCHECKED_CAST")
            networkDownloadError.element = (callback as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = va.h_2(error as va.j_2, this.value as FlowCollector<Any?>, value, null)
                    as suspend CoroutineScope.() -> Unit
            )
            return
        }
    }
}

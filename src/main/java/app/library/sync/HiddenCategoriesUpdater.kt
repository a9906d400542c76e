@file:Suppress("UNCHECKED_CAST")

package app.library.sync

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.parental.ViewModelTask
import app.playlist.HiddenCategoryCache
import app.sync.ProviderIdentity
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.categories.CategoriesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.select.CounterJoinTask
import app.select.ResultJoinTask
import app.series.AddPlaylistHandler
import app.sync2.ActiveStateHolder
import app.sync2.HostThrottle
import tasks.SuspendActionLambda
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.selects.select

/**
 * The VPN console's two scroll/focus effects (R8 merged suspend lambda class; VpnConsoleScreens builds
 * it as `new HiddenCategoriesUpdater(animate, rowFocused, focusRequester, null)` -> [pumpScroll], or
 * `new HiddenCategoriesUpdater(animate, scrollState, follow, dragged, null)` -> [syncBuffered]), and a
 * catalog request's priority race (XtreamCatalogClient.execute: `HiddenCategoriesUpdater(priority,
 * priorityContext, block, null)` -> [runHostThrottle]).
 */
class HiddenCategoriesUpdater private constructor(
    private val enabled: Boolean,
    private val isForeground: State<Boolean>?,
    private val scroll: FocusRequester?,
    private val list: ScrollState?,
    private val expandedBeforeDialog: State<Boolean>?,
    private val throttle: ActiveStateHolder? = null,
    private val block: HostThrottle? = null,
) : suspend (CoroutineScope) -> Any? {
    constructor(enabled: Boolean, isForeground: State<Boolean>, scroll: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(enabled, isForeground, scroll, null, null)

    constructor(enabled: Boolean, list: ScrollState, isForeground: State<Boolean>, expandedBeforeDialog: State<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(enabled, isForeground, null, list, expandedBeforeDialog)

    constructor(enabled: Boolean, throttle: ActiveStateHolder, block: HostThrottle, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(enabled, null, null, null, null, throttle, block)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (block != null) return scope.runHostThrottle(throttle!!, block, enabled)
        if (list != null) syncBuffered(isForeground!!, enabled, expandedBeforeDialog!!, list)
        else pumpScroll(isForeground!!, enabled, scroll!!)
        return Unit
    }
}

/**
 * Submits `true` right away when [enabled] is set or the holder's job has completed.
 * Otherwise races an async task against the job's completion: when the race yields
 * `false` the async result is returned, else the task is cancelled and `true` is submitted.
 */
suspend fun CoroutineScope.runHostThrottle(throttle : ActiveStateHolder, hideFailureToast : HostThrottle, enabled : Boolean): Any? {
    val job = throttle.state
    if (enabled || job.isCompleted) {
        return hideFailureToast.invoke(true, AddPlaylistHandler<Boolean>(14))
    }

    // This counter is shared by the async task and the job's join clause.
    val gotHint = AtomicInteger(0)
    val delayedToastDeferred = async(block = SuspendActionLambda(hideFailureToast, gotHint, null, 26))

    // Whichever join completes first decides the result. When both are ready, select favours the
    // first clause listed.
    val finished = select<Boolean> {
        delayedToastDeferred.onJoin(ResultJoinTask(2, null, 5))
        job.onJoin(CounterJoinTask(gotHint, null, 9))
    }

    if (!finished) {
        return delayedToastDeferred.await()
    }

    // Waits for the task to finish cancelling, so anything it submits comes before the `true`
    // below.
    delayedToastDeferred.cancelAndJoin()

    return hideFailureToast.invoke(true, AddPlaylistHandler<Boolean>(14))
}

suspend fun pumpScroll(isForeground : State<Boolean>, enabled : Boolean, scroll : FocusRequester) {
    if (!isForeground.value) {
        return
    }

    if (!enabled) return

    // The checks run first, so this suspension happens only for a call that is in the foreground
    // and enabled.
    withFrameNanos { }

    // Failures are swallowed.
    runCatching { scroll.requestFocus() }
}

suspend fun syncBuffered(isForeground : State<Boolean>, enabled : Boolean, expandedBeforeDialog : State<Boolean>, list : ScrollState) {
    if (!enabled) return
    if (!isForeground.value) return
    // Nothing is scrolled while the expanded-before-dialog flag is set.
    if (expandedBeforeDialog.value) return

    withFrameNanos { }

    // Passes the difference of the two values. For example, 10 and 4 give 6.
    list.scrollBy((list.maxValue - list.value).toFloat())
}

/**
 * Applies the hidden flag to every category of [list] when the view model allows it
 * (CategoriesViewModel's show/hide of several categories).
 */
@Suppress("UNCHECKED_CAST")
suspend fun updateEligible(handler : CategoriesViewModel, editor : ProviderIdentity?, list : List<CategoryEntity>, enabled : Boolean) {
    if (handler.eligible(editor, list)) {
        // Builds one key per category, in list order.
        val keys = list.map { HiddenCategoryCache.buildKey(it.providerId, it.kind, it.remoteId) }

        // The write checks eligibility again inside the edit (ViewModelTask kind 5).
        handler.hidden.store(
            ArrayList(keys),
            enabled,
            ViewModelTask(handler, editor, list, 5) as suspend () -> Boolean,
        )
    }
}

/** CategoriesViewModel's show/hide of one category. */
@Suppress("UNCHECKED_CAST")
suspend fun updateSingle(handler : CategoriesViewModel, editor : ProviderIdentity?, category : CategoryEntity, enabled : Boolean) {
    // A single category goes through the same eligibility check as the bulk path.
    val list = listOf(category)
    if (handler.eligible(editor, list)) {
        val key = HiddenCategoryCache.buildKey(category.providerId, category.kind, category.remoteId)

        handler.hidden.update(
            key,
            enabled,
            ViewModelTask(handler, editor, category, 6) as suspend () -> Boolean,
        )
    }
}

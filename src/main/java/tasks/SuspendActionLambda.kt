package tasks

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.actions.DispatchTask
import app.details.Section
import app.parental.ViewModelDispatcher
import seriesui.GridFocusReader
import app.sync2.HostThrottle
import java.util.concurrent.atomic.AtomicInteger
import app.details.TmdbSearchCoroutine
import app.search.SearchUiSnapshot
import app.ui.playlist.HomeHeroSectionData
import app.series.SeriesPageState
import com.quavezo.player.feature.search.SearchViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlin.coroutines.Continuation
import com.quavezo.player.data.db.SeriesGridItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each taskId picks one branch, and each branch casts firstArg, secondArg and input to its own
 * types, so a mismatched pairing fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class SuspendActionLambda(
    private val taskId: Int,
    private val firstArg: Any? = null,
    private val secondArg: Any? = null,
) : suspend (CoroutineScope) -> Any? {
    /** The form the screens build it in: (first, second, completion, taskId). */
    constructor(firstArg: Any?, secondArg: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, taskId: Int) :
        this(taskId, firstArg, secondArg)

    /** The one-capture form (RefreshCoroutine kind 5's per-section fetch): (second, completion, taskId). */
    constructor(secondArg: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, taskId: Int) :
        this(taskId, null, secondArg)

    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend(scope)

    suspend fun invokeSuspend(input: Any?): Any? = when (taskId) {
        4 -> {
            withFrameNanos { }
            (firstArg as List<FocusRequester>)[(secondArg as Enum<*>).ordinal].requestFocus()
            Unit
        }
        9 -> {
            val source = secondArg as Section
            // Any failure falls back to an empty list
            val items = runCatching {
                withContext(Dispatchers.IO, TmdbSearchCoroutine(source, null, 0) as suspend CoroutineScope.() -> List<Any?>)
            }.getOrDefault(emptyList())
            // A failed fetch still yields a result for the source, with no items.
            HomeHeroSectionData(source, items)
        }
        // runHostThrottle's background copy of a catalog request, started only if no promotion claimed it first.
        26 -> (firstArg as HostThrottle).invoke(false, DispatchTask(secondArg as AtomicInteger, null, null, 23) as () -> Boolean)
        15 -> {
            // The search screen's snapshot effect: one frame later the catalog publication the screen shows is acknowledged.
            withFrameNanos { }
            (firstArg as SearchViewModel).acknowledgeCatalog((secondArg as State<SearchUiSnapshot>).value.observedPublication)
            Unit
        }
        // 17, the series grid's scroll position saved in the view model (SeriesScreenKt makes it over gridState)
        17 -> {
            snapshotFlow(GridFocusReader(firstArg as LazyGridState, 0))
                .collect(ViewModelDispatcher(4, secondArg as SeriesListViewModel))
            Unit
        }
        // 18, the series details panel: the focused grid item is copied to the panel's item after 120 ms
        // (SeriesScreenKt makes it keyed on the focused item's remote id; no item focused copies null)
        18 -> {
            // The value is copied only if this coroutine is not cancelled during the 120 ms wait.
            delay(120L)
            (secondArg as MutableState<SeriesGridItem?>).value = (firstArg as State<*>).value as SeriesGridItem?
            Unit
        }
        // 16, the series screen's page acknowledge (the other kinds went to the listed SuspendActionLambdaRemoved.kt)
        else -> {
            withFrameNanos { }
            (firstArg as SeriesListViewModel).acknowledgeVisible((secondArg as State<*>).value as SeriesPageState)
            Unit
        }
    }
}

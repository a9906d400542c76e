package observers

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.series.SeriesScreenKt
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlin.jvm.internal.Ref

/**
 * The lifecycle observer of a list screen's lifecycle effect (app.parental.CoroutineAction kind 13
 * adds it, app.series.ObserverDisposer kind 0 removes it; kind 25 and ObserverDisposer kind 3 for the movies list): on
 * every event of [lifecycle], kind 1 tells the series list whether the screen is started (SeriesScreenKt.ObserveScreenStart
 * over the shared [started] flag and [startCount]), kind 2 the movies list ([MoviesLifecycle.syncWithState]).
 */
class LifecycleCallback(
    private val lifecycle: Lifecycle,
    private val started: Ref.BooleanRef,
    private val model: Any,
    private val startCount: MutableIntState,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> SeriesScreenKt.ObserveScreenStart(lifecycle, started, model as SeriesListViewModel, startCount)
            else -> MoviesLifecycle.syncWithState(lifecycle, started, model as MoviesViewModel, startCount)
        }
    }
}

/** The movies list's start check, as SeriesScreenKt.ObserveScreenStart does it for the series list. */
object MoviesLifecycle {
    /**
     * Acts only on a transition of [lifecycle] into or out of STARTED (RESUMED counts as started), kept in [wasStarted]:
     * a start tells [model] the screen started and counts it in [startCount], a stop tells it the screen stopped.
     */
    @JvmStatic
    fun syncWithState(lifecycle: Lifecycle, wasStarted: Ref.BooleanRef, model: MoviesViewModel, startCount: MutableIntState) {
        val started = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (started != wasStarted.element) {
            wasStarted.element = started
            if (started) {
                model.onScreenStarted()
                startCount.intValue = startCount.intValue + 1
            } else {
                model.onScreenStopped()
            }
        }
    }
}

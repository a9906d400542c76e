package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quavezo.player.feature.search.SearchViewModel

/**
 * Lifecycle observer whose reaction is chosen by kind (app.parental.ActionLambda adds it in a
 * DisposableEffect and removes it on dispose):
 * kind 1: owner is the SearchViewModel, target the observed Lifecycle; the search screen counts as
 *   visible from STARTED on;
 * kind 2: owner is the LifecycleOwner, target a MutableState that holds the latest lifecycle event;
 * kind 3: owner is the observed Lifecycle, target a MutableState that holds whether it is resumed (the selector halo's
 *   effect, app.player.ui.CategoryList variant 6).
 */
class LifecycleObserverLambda(
    private val owner: Any?,
    private val kind: Int,
    private val target: Any?,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> (owner as SearchViewModel).setScreenVisible(
                (target as Lifecycle).currentState.isAtLeast(Lifecycle.State.STARTED),
            )
            3 -> (target as MutableState<Any?>).value = (owner as Lifecycle).currentState.isAtLeast(Lifecycle.State.RESUMED)
            else -> (target as MutableState<Any?>).value = event
        }
    }
}

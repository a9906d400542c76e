@file:JvmName("LiveScreenSupport")
@file:JvmMultifileClass

package app.collections2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quavezo.player.feature.live.LiveViewModel
import kotlin.jvm.internal.Ref

/**
 * The live screen's lifecycle check (app/live/PreviewLifecycleObserver, run on every lifecycle event
 * and once when the observer is added): the screen counts as shown from STARTED on (RESUMED too).
 * Only a change is passed on: [wasStarted] holds the last state, the view model is told that the
 * playlist in [providerIdState] is shown or left, and each start increments [startCount] (it never
 * decreases). Repeated calls in the same state do nothing. Same rule as the series screen's
 * ObserveScreenStart.
 */
fun updateScreenVisible(
    owner: LifecycleOwner,
    viewModel: LiveViewModel,
    wasStarted: Ref.BooleanRef,
    providerIdState: MutableState<*>,
    startCount: MutableIntState,
) {
    val started = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    if (started == wasStarted.element) return
    wasStarted.element = started
    viewModel.setScreenVisible(providerIdState.value as Long?, started)
    if (started) startCount.intValue = startCount.intValue + 1
}

package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.internal.composableLambdaInstance
import app.live.LiveMappingFunction
import app.matches.UiState as MatchesScreenState
import app.parental.ListItemAccessor
import app.parental.SwitchFunction
import app.tasks.NavContentRenderer
import androidx.compose.runtime.DisposableEffectScope
import app.search.feedback.SearchActivationMonitor
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel
import app.vpn.ConnectionPhase
import app.vpn.UiState
import app.vpn.VpnConnectionManager
import app.vpn.copy

/**
 * Single callback class whose body is chosen by [kind]; [captured] holds the value the chosen body works on.
 * Built: kind 1 (the bottom bar's search tab: the search is marked running, then the navigation runs), 7 (the source
 * analysis screen's DisposableEffect: leaving stops the analysis), 13 (the same for the playlist diagnostics), 9 (the VPN
 * speed test's result), 10 (the VPN session lost while connected) and 27 (the match-day screen's match list); the other kinds are in the listed
 * DispatchingCallbackRemoved.kt.
 */
class DispatchingCallback(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    /**
     * Each kind casts captured and arg to its own types, so a mismatch fails with
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        10 -> {
            val routeActionFactory = captured as VpnConnectionManager
            val state = arg as UiState
            // connectedAt is reset on the manager as well as in the returned state.
            routeActionFactory.connectedAt = 0L
            state.copy(
                phase = ConnectionPhase.ERROR,
                speedTestRunning = false,
                connectedSeconds = 0L,
                message = "Secure VPN connection was interrupted",
            )
        }
        7 -> {
            val viewModel = captured as SourceAnalysisViewModel
            arg as DisposableEffectScope
            // The analysis screen's DisposableEffect(viewModel): leaving the screen stops the analysis (the
            // onDispose result c0.c0_2 kind 12, written as its body).
            object : DisposableEffectResult {
                override fun dispose() = viewModel.stop()
            }
        }
        13 -> {
            val viewModel = captured as PlaylistDiagnosticsViewModel
            arg as DisposableEffectScope
            // The playlist diagnostics screen's DisposableEffect(viewModel): leaving the screen stops the run (the onDispose
            // result c0.c0_2 kind 13, written as its body).
            object : DisposableEffectResult {
                override fun dispose() = viewModel.stop()
            }
        }
        9 -> {
            val latency = captured as Double?
            val state = arg as UiState
            // speedError is cleared even when the measured speed is null.
            state.copy(
                speedMbps = latency,
                speedTestRunning = false,
                speedError = null,
            )
        }
        27 -> {
            // The match-day screen's match list (MatchDayScreenKt): one row a match, keyed by its id.
            val state = captured as MatchesScreenState
            val scope = arg as LazyListScope
            val matches: List<*> = state.matches
            val keySelector = LiveMappingFunction(4)
            val size = matches.size
            val itemKey = SwitchFunction(keySelector, 27, matches)
            val contentType = ListItemAccessor(21, matches)
            val itemContent = NavContentRenderer(5, matches)
            // The row lambda is called as Function4: Kotlin's arity check of a cast to the item function type takes a
            // ComposableLambda's lowest arity (2) and throws.
            val rows = composableLambdaInstance(802480018, true, itemContent)
            @Suppress("UNCHECKED_CAST")
            scope.items(size, itemKey as (Int) -> Any, contentType as (Int) -> Any?) { index -> rows.invoke(this, index, currentComposer, 0) }
            Unit
        }
        else -> {
            val booleanFlag = captured as () -> Any?
            val searchId = arg as Long
            // The start is marked before the flag runs.
            SearchActivationMonitor.markRunning(searchId)
            booleanFlag.invoke()
            Unit
        }
    }
}

@file:JvmName("DiagnosticsContentKt")

package app.diagnostics

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.diagnostics2.Availability
import app.diagnostics2.DiagnosticStatus
import app.diagnostics2.DiagnosticsProgress
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel
import java.util.Locale
import kotlinx.coroutines.delay

/*
 * Route `checking/{providerId}/{playlistName}`: the playlist diagnostics screen the navigation graph calls
 * (app/tasks/NavRouteContent.java, DiagnosticsContentKt.PlaylistDiagnosticsScreen). Its compiled body,
 * app/diagnostics/DiagnosticsBoxContent.java, lays out the "AI CHECK" title, a divider, the header, the row of
 * step circles coloured by each step's status (OK green, TIMEOUT amber, ERROR red, the rest idle), the
 * details, an error line and the retry button that waits out the 30 s cooldown; this is that screen over
 * the view model's DiagnosticsProgress.
 */

/** The warning colour of the title and divider. */
internal val WarningColor = Color(0xFFFFC75A)
internal val OkColor = Color(0xFF46E978)
internal val ErrorColor = Color(0xFFFF6B6B)
internal val IdleColor = Color(0xFFBDB7AA)

/** The steps shown in order; AI CHECK is the title, a label only. */
private val STEPS = listOf("PING", "PORT", "RESPONSE", "SPEED", "LIVE TEST", "MOVIE TEST", "RESULT")

@Composable
fun PlaylistDiagnosticsScreen(
    providerId: Long,
    playlistName: String,
    onBack: () -> Unit,
    viewModel: PlaylistDiagnosticsViewModel?,
) {
    val model = viewModel ?: hiltViewModel<PlaylistDiagnosticsViewModel>()
    val state by model.state.collectAsState()
    BackHandler(onBack = onBack)
    LaunchedEffect(providerId, playlistName) { model.start(providerId, playlistName) }
    // The clock of the retry cooldown, moved once a second while the cooldown lasts.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(state.retryAvailableAtMs) {
        now = System.currentTimeMillis()
        while (now < state.retryAvailableAtMs) {
            delay(1000L)
            now = System.currentTimeMillis()
        }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 28.dp, vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("AI CHECK", color = WarningColor, fontSize = 30.sp, letterSpacing = 1.2.sp)
        Spacer(Modifier.height(4.dp))
        // The divider fades from transparent to the warning colour and back.
        Box(Modifier.width(170.dp).height(1.dp).background(Brush.horizontalGradient(listOf(Color.Transparent, WarningColor, Color.Transparent))))
        Spacer(Modifier.height(10.dp))
        Text(playlistName, fontSize = 20.sp)
        Text(phaseText(state), color = IdleColor)
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            for (step in STEPS) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(Modifier.size(24.dp).background(stepColor(step, state), CircleShape))
                    Text(step, fontSize = 12.sp)
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        for (step in STEPS) {
            stepDetail(step, state)?.let { Text("$step: $it") }
        }
        state.report?.let { report ->
            Text(report.summary)
            report.findings.forEach { Text(it, color = IdleColor) }
        }
        state.message?.let { Text(it, color = ErrorColor) }
        Spacer(Modifier.height(10.dp))
        val running = state.runState == DiagnosticStatus.LOADING_CONFIG || state.runState == DiagnosticStatus.RUNNING
        val remaining = ((state.retryAvailableAtMs - now + 999L) / 1000L).coerceAtLeast(0L)
        Button(onClick = { model.retry() }, enabled = !running && remaining == 0L) {
            Text(if (remaining > 0L) "TEST AGAIN IN ${remaining}s" else "TEST AGAIN")
        }
    }
}

private fun phaseText(state: DiagnosticsProgress): String = when (state.runState) {
    DiagnosticStatus.IDLE -> "Waiting"
    DiagnosticStatus.LOADING_CONFIG, DiagnosticStatus.RUNNING -> "Checking…"
    DiagnosticStatus.COMPLETE -> "Done"
    DiagnosticStatus.LOCAL_PLAYLIST -> "Local playlists are not tested"
    DiagnosticStatus.DISABLED -> "Diagnostics are not available right now"
    DiagnosticStatus.INVALID_TARGET -> "This playlist has no address to test"
    DiagnosticStatus.ERROR -> "The check could not finish"
}

private fun statusOf(step: String, state: DiagnosticsProgress): Availability? {
    val r = state.result ?: return null
    return when (step) {
        "PING" -> r.ping?.status
        "PORT" -> r.tcp?.status
        "RESPONSE" -> r.http?.status
        "SPEED" -> r.speed?.status
        "LIVE TEST" -> r.liveProbe?.status
        "MOVIE TEST" -> r.movieProbe?.status
        else -> null
    }
}

private fun stepColor(step: String, state: DiagnosticsProgress): Color {
    // The result step follows the report: a reachable service is green, a problem amber.
    if (step == "RESULT") {
        return when (state.report?.status) {
            "service-reachable" -> OkColor
            "service-problem" -> WarningColor
            else -> IdleColor
        }
    }
    return when (statusOf(step, state)) {
        Availability.OK -> OkColor
        Availability.TIMEOUT -> WarningColor
        Availability.ERROR -> ErrorColor
        else -> IdleColor
    }
}

private fun stepDetail(step: String, state: DiagnosticsProgress): String? {
    val r = state.result ?: return null
    return when (step) {
        "PING" -> r.ping?.let { it.valueMs?.let { ms -> "$ms ms" } ?: it.detail ?: it.status.name }
        "PORT" -> r.tcp?.let { it.detail ?: it.valueMs?.let { ms -> "$ms ms" } ?: it.status.name }
        "RESPONSE" -> r.http?.let { it.detail ?: it.status.name }
        "SPEED" -> r.speed?.let { s -> s.mbps?.let { String.format(Locale.US, "%.1f Mbps", it) } ?: s.detail ?: s.status.name }
        "LIVE TEST" -> r.liveProbe?.let { it.reason ?: it.status.name }
        "MOVIE TEST" -> r.movieProbe?.let { it.reason ?: it.status.name }
        else -> null
    }
}

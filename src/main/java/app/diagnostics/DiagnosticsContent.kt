/*
 * Renders the playlist diagnostics route and feeds its shared box content. The screen collects the
 * view model's progress state, starts a run whenever the provider or playlist changes, moves a
 * clock once a second until the retry time passes, and turns a rotation while the run state holds.
 * It turns the result into seven circle entries before handing everything to
 * DiagnosticsBoxContent. The rotation state is provided through LocalSpinnerAngle and read only
 * inside an active circle's ring. Each small composable opens a restart group under its own key
 * and registers a lambda with the same arguments to redraw it.
 */
@file:JvmName("DiagnosticsContentKt")

package app.diagnostics

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.diagnostics2.Availability
import app.diagnostics2.DiagnosticStatus
import app.diagnostics2.DiagnosticsProgress
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlinx.coroutines.delay

/*
 * Route `checking/{providerId}/{playlistName}`: the playlist diagnostics screen the navigation graph calls
 * (app/tasks/NavRouteContent.java, DiagnosticsContentKt.PlaylistDiagnosticsScreen). The screen's body is the
 * compiled DiagnosticsBoxContent (title, divider, header, the row of step circles coloured through
 * DiagnosticsWhenMappings, the details, an error line and the retry button that waits out the 30 s
 * cooldown); the composables it calls are here under the names it and their restart lambdas
 * (GoldCircleComposable, LabelComposable, MetricComposable, TitleComposable, VisibilityComposable) call.
 */

/** The warning colour of the title, divider and error line (a packed Color, as the compiled body reads it). */
@JvmField val WarningColor: Long = Color(0xFFFFC75A).value.toLong()
/**
 * The neutral colour. It is used for the header's phase line and the findings lines, and for the
 * ring and label of a circle that has no status colour and is not highlighted.
 */
@JvmField val IdleColor: Long = Color(0xFFBDB7AA).value.toLong()
/** The ring of a step circle (IndicatorDrawer). */
@JvmField val BorderColor: Long = Color(0xFFE6D3A3).value.toLong()

/** The spinner's angle (SpinnerRotation), read by the running step's ring. */
private val LocalSpinnerAngle = staticCompositionLocalOf<State<Float>> { mutableStateOf(0f) }

/**
 * Reverses the .value.toLong() packing above by reading the same 64 bits back as the ULong that
 * Color holds, so every packed constant turns back into its own colour.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** The steps shown in order; AI CHECK is the title, a label only. */
private val STEPS = listOf("PING", "PORT", "RESPONSE", "SPEED", "LIVE TEST", "MOVIE TEST", "RESULT")

@Suppress("UNCHECKED_CAST")
@Composable
fun PlaylistDiagnosticsScreen(
    providerId: Long,
    playlistName: String,
    onBack: () -> Unit,
    viewModel: PlaylistDiagnosticsViewModel?,
) {
    // A view model passed in is used as it is; only a null falls back to the Hilt view model of
    // the current owner.
    val model = viewModel ?: hiltViewModel<PlaylistDiagnosticsViewModel>()
    val state = model.state.collectAsState()
    // Back stops the run, then leaves (ActionRunner kind 7); leaving the screen any other way stops
    // it too (its DispatchingCallback kind 13, the DisposableEffect on the view model).
    BackHandler(onBack = remember(model, onBack) { app.text2.ActionRunner(model, 7, onBack) } as () -> Unit)
    DisposableEffect(model, app.ui.callbacks.DispatchingCallback(13, model) as DisposableEffectScope.() -> DisposableEffectResult)
    // The run starts only on the first composition and when providerId or playlistName changes;
    // ordinary recompositions do not start it again.
    LaunchedEffect(providerId, playlistName) { model.start(providerId, playlistName) }
    // The clock of the retry cooldown, moved once a second while the cooldown lasts.
    val clock = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Keyed on the retry time, so a new deadline cancels the old loop. For example, a deadline 30
    // 000 ms ahead gives about 30 one-second ticks and then the loop stops; a deadline already
    // past sets the clock once and never loops.
    LaunchedEffect(state.value.retryAvailableAtMs) {
        // Setting the clock at once lets the remaining time be measured from now rather than from
        // the last tick of an earlier loop.
        clock.longValue = System.currentTimeMillis()
        while (clock.longValue < state.value.retryAvailableAtMs) {
            delay(1000L)
            clock.longValue = System.currentTimeMillis()
        }
    }
    // While the run lasts the spinner turns (SpinnerRotation) and the running step pulses with it.
    val serviceState = remember(state.value.runState) { mutableStateOf(state.value) }
    val rotation = remember { mutableStateOf(0f) }
    // Keyed on runState, so each change of run state cancels the rotation job and launches a new
    // one over the same rotation state.
    LaunchedEffect(state.value.runState) { SpinnerRotation(true, true, false, serviceState, rotation).invoke(this) }
    // Pulses between 0.6 and 1.0 as the angle turns: 0° gives 1.0, 90° gives 0.6, 180° gives 1.0
    // again, so there are two pulses per full turn.
    val alpha = remember { derivedStateOf { 0.6f + 0.4f * abs(cos(Math.toRadians(rotation.value.toDouble()))).toFloat() } }
    val configuration = LocalConfiguration.current
    // 600 dp or more counts as wide, so 599 dp gets the narrow layout.
    val isWide = configuration.screenWidthDp >= 600
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val showResults = state.value.runState == DiagnosticStatus.COMPLETE
    val steps = stepsOf(state.value)
    // The same remembered State object is provided on every pass. Angle changes therefore reach
    // only the code that reads its value, and the local itself does not change.
    CompositionLocalProvider(LocalSpinnerAngle provides rotation) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            DiagnosticsBoxContent(isWide, playlistName, showResults, isLandscape, model, state, steps, alpha, clock)
                .invoke(this, currentComposer, 0)
        }
    }
}

/** The size callback of the step row: without results the row's measured height is kept for the animation. */
fun rowHeightCallback(results: Boolean, density: Density, rowHeightState: MutableState<Dp>): (IntSize) -> Unit = { size ->
    if (!results) rowHeightState.value = with(density) { size.height.toDp() }
}

private fun stepsOf(state: DiagnosticsProgress): List<GoldCircleData> {
    // LOADING_CONFIG counts as running too, so the first circle already shows as running while the
    // configuration loads.
    val running = state.runState == DiagnosticStatus.RUNNING || state.runState == DiagnosticStatus.LOADING_CONFIG
    // The running step is the first one without an outcome yet.
    val current = if (running) STEPS.indexOfFirst { statusOf(it, state).let { s -> s == null || s == Availability.IDLE || s == Availability.CHECKING } } else -1
    // current is -1 when nothing runs or when every step has an outcome, which matches no index.
    // With ping OK and tcp CHECKING it is 1, so PORT is active. With no result yet it is 0.
    return STEPS.mapIndexed { i, step ->
        GoldCircleData(step, stepValue(step, state) ?: "", stepDetail(step, state) ?: "", i == current)
    }
}

/**
 * The restart group ends by registering SearchActionLambda with the same four arguments, so a
 * redraw of this scope calls the header again unchanged.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun DiagnosticsHeader(title: String, state: DiagnosticsProgress, wide: Boolean, compact: Boolean) {
    // Restarts through the app.series.SearchActionLambda default kind (its ConnectionRoute).
    currentComposer.startRestartGroup(DIAGNOSTICS_HEADER_KEY)
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // compact is checked before wide: 16 sp compact, 18 sp wide, 20 sp otherwise.
        Text(title, fontSize = if (compact) 16.sp else if (wide) 18.sp else 20.sp, maxLines = 1)
        Text(phaseText(state), color = color(IdleColor), fontSize = if (compact) 12.sp else 14.sp)
    }
    currentComposer.endRestartGroup()?.updateScope(app.series.SearchActionLambda(title, state, wide, compact, 0, 2) as (Composer, Int) -> Unit)
}

/**
 * The group key given to startRestartGroup. Each composable here passes its own constant.
 */
private const val DIAGNOSTICS_HEADER_KEY = 1720466418

@JvmName("ResultRow")
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun ResultRow(step: GoldCircleData, modifier: Modifier, showLabel: Boolean, highlight: Boolean, alpha: Float, statusColor: Color?) {
    // Only opens and closes the restart group; the drawing is done by ResultRowContent.
    currentComposer.startRestartGroup(RESULT_ROW_KEY)
    ResultRowContent(step, modifier, showLabel, highlight, alpha, statusColor)
    currentComposer.endRestartGroup()?.updateScope(
        GoldCircleComposable(step, modifier, showLabel, highlight, alpha, statusColor, 0) as (Composer, Int) -> Unit
    )
}

@Composable
private fun ResultRowContent(step: GoldCircleData, modifier: Modifier, showLabel: Boolean, highlight: Boolean, alpha: Float, statusColor: Color?) {
    // Colour precedence: an explicit statusColor wins, then highlight gives BorderColor, and
    // anything else gets IdleColor.
    val ring = statusColor ?: color(if (highlight) BorderColor else IdleColor)
    // Only the active circle takes the pulsing alpha. The fill is the ring colour at 14% opacity
    // under a 2 dp ring.
    Box(
        modifier.alpha(if (step.active) alpha else 1f)
            .background(ring.copy(alpha = 0.14f), CircleShape)
            .border(2.dp, ring, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner angle is read only here, so angle changes touch only the active circle.
        if (step.active) {
            // The running step turns a ring round its circle.
            BorderRing(highlight, LocalSpinnerAngle.current.value)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The label is 9 sp when highlighted and 10 sp otherwise. Its colour is the status
            // colour when one is given, otherwise IdleColor.
            StepHeader(step.label, if (highlight) 9f else 10f, statusColor?.value?.toLong() ?: IdleColor, 0.4f)
            // stepsOf turns a missing value into "", so a step without a result shows only its
            // label.
            if (showLabel && step.value.isNotEmpty()) {
                StatusLabel(step.value, 9f, ring.value.toLong(), Color.Transparent.value.toLong(), false, 1, 0f)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun BorderRing(warning: Boolean, angle: Float) {
    currentComposer.startRestartGroup(BORDER_RING_KEY)
    // Fills the whole circle box, so IndicatorDrawer draws over the circle's full size.
    Canvas(Modifier.fillMaxSize()) { IndicatorDrawer(warning, angle, 0).invoke(this) }
    currentComposer.endRestartGroup()?.updateScope(LabelComposable(warning, angle, 0) as (Composer, Int) -> Unit)
}

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun StepHeader(text: String, fontSize: Float, color: Long, letterSpacing: Float) {
    currentComposer.startRestartGroup(STEP_HEADER_KEY)
    Text(text, color = color(color), fontSize = fontSize.sp, letterSpacing = letterSpacing.sp, fontWeight = FontWeight.Bold, maxLines = 1, textAlign = TextAlign.Center)
    currentComposer.endRestartGroup()?.updateScope(TitleComposable(text, fontSize, color, letterSpacing, 0) as (Composer, Int) -> Unit)
}

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun StatusLabel(text: String, fontSize: Float, color: Long, background: Long, bold: Boolean, maxLines: Int, minHeight: Float) {
    currentComposer.startRestartGroup(STATUS_LABEL_KEY)
    // A minHeight of 0 sets no real minimum. bold set to false passes a null weight, which keeps
    // the default.
    Text(
        text,
        Modifier.background(color(background), RoundedCornerShape(4.dp)).heightIn(min = minHeight.dp),
        color = color(color),
        fontSize = fontSize.sp,
        fontWeight = if (bold) FontWeight.Bold else null,
        maxLines = maxLines,
        textAlign = TextAlign.Center,
    )
    currentComposer.endRestartGroup()?.updateScope(
        MetricComposable(text, fontSize, color, background, bold, maxLines, minHeight, 0) as (Composer, Int) -> Unit
    )
}

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun DiagnosticsDetails(state: DiagnosticsProgress, title: String, modifier: Modifier, wide: Boolean, compact: Boolean) {
    currentComposer.startRestartGroup(DETAILS_KEY)
    // The whole list scrolls. Horizontal padding is 4 dp only when wide, and spacing is 2 dp when
    // compact, 4 dp otherwise.
    Column(modifier.verticalScroll(rememberScrollState()).padding(horizontal = if (wide) 4.dp else 0.dp), verticalArrangement = Arrangement.spacedBy(if (compact) 2.dp else 4.dp)) {
        val size = if (compact) 12.sp else 14.sp
        for (step in STEPS) {
            // Steps with no detail are skipped; the rest read like "PING: 42 ms".
            stepDetail(step, state)?.let { Text("$step: $it", fontSize = size) }
        }
        // With no report, only the step lines appear. With one, its summary comes first, then each
        // finding in IdleColor.
        state.report?.let { report ->
            Text(report.summary, fontSize = size)
            report.findings.forEach { Text(it.text, color = color(IdleColor), fontSize = size) }
        }
    }
    // The restart of the result card: NavContentLambda variant 2.
    currentComposer.endRestartGroup()?.updateScope(
        app.icon.NavContentLambda(state, title, modifier, wide, compact, 0) as (Composer, Int) -> Unit
    )
}

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun TestAgainButton(enabled: Boolean, remaining: Long, compact: Boolean, onClick: () -> Unit) {
    currentComposer.startRestartGroup(TEST_AGAIN_KEY)
    // Rounds up to whole seconds: 1 ms and 1000 ms both give 1, and 1001 ms gives 2. Zero or
    // negative time gives 0 or less, which shows plain TEST AGAIN.
    val seconds = (remaining + 999L) / 1000L
    // enabled is taken as given and does not depend on the countdown. Compact caps the height at
    // 40 dp.
    Button(onClick = onClick, enabled = enabled, modifier = if (compact) Modifier.heightIn(max = 40.dp) else Modifier) {
        Text(if (seconds > 0L) "TEST AGAIN IN ${seconds}s" else "TEST AGAIN")
    }
    currentComposer.endRestartGroup()?.updateScope(
        VisibilityComposable(enabled, remaining, compact, onClick, 0) as (Composer, Int) -> Unit
    )
}

/**
 * Six keys in a row, one per restart group below.
 */
private const val RESULT_ROW_KEY = -1502628371
private const val BORDER_RING_KEY = -1502628372
private const val STEP_HEADER_KEY = -1502628373
private const val STATUS_LABEL_KEY = -1502628374
private const val TEST_AGAIN_KEY = -1502628375
private const val DETAILS_KEY = -1502628376

/**
 * Covers every run state with no else branch, so a new status needs its own text here.
 */
private fun phaseText(state: DiagnosticsProgress): String = when (state.runState) {
    DiagnosticStatus.IDLE -> "Waiting"
    DiagnosticStatus.LOADING_CONFIG, DiagnosticStatus.RUNNING -> "Checking…"
    DiagnosticStatus.COMPLETE -> "Done"
    DiagnosticStatus.LOCAL_PLAYLIST -> "Local playlists are not tested"
    DiagnosticStatus.DISABLED -> "Diagnostics are not available right now"
    DiagnosticStatus.INVALID_TARGET -> "This playlist has no address to test"
    DiagnosticStatus.ERROR -> "The check could not finish"
}

/**
 * A missing result gives null for every step, which stepsOf treats as not yet done. RESULT counts
 * as OK once a report exists.
 */
private fun statusOf(step: String, state: DiagnosticsProgress): Availability? {
    val r = state.result ?: return null
    return when (step) {
        "PING" -> r.ping?.status
        "PORT" -> r.tcp?.status
        "RESPONSE" -> r.http?.status
        "SPEED" -> r.speed?.status
        "LIVE TEST" -> r.liveProbe?.status
        "MOVIE TEST" -> r.movieProbe?.status
        "RESULT" -> if (state.report != null) Availability.OK else null
        else -> null
    }
}

/** The short value a circle shows under its label. */
private fun stepValue(step: String, state: DiagnosticsProgress): String? {
    // Times become "<n> ms" and three steps show their status name. Speed uses one decimal with
    // Locale.US, so 12.345 gives "12.3" with a dot on any device. RESULT has no value.
    val r = state.result ?: return null
    return when (step) {
        "PING" -> r.ping?.valueMs?.let { "$it ms" }
        "PORT" -> r.tcp?.valueMs?.let { "$it ms" }
        "RESPONSE" -> r.http?.status?.name
        "SPEED" -> r.speed?.mbps?.let { String.format(Locale.US, "%.1f", it) }
        "LIVE TEST" -> r.liveProbe?.status?.name
        "MOVIE TEST" -> r.movieProbe?.status?.name
        else -> null
    }
}

/**
 * The fallbacks differ by step. For example, with 35 ms and the detail "refused", PING shows "35
 * ms" but PORT shows "refused". Each chain ends at the status name, so a present check is never
 * left blank.
 */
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

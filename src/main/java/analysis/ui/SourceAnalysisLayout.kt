@file:JvmName("SourceAnalysisLayoutKt")

package analysis.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import app.playback2.NetworkTestLabel
import app.sourceanalysis.Severity
import app.sourceanalysis.SourceAnalysisResult
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel
import diagnostics.evidence.EvidenceReport
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces of the source analysis screen (SourceAnalysisScreenKt.java) that its recovered form
 * names but that exist nowhere in the tree: the metric row, the BoxWithConstraints body that lays
 * out the report panel, the metric cards and the test controls, and the screen's effect and
 * callback lambdas (the release build's merged lambda classes).
 */

/** One metric of the analysis: title, shown value, detail line and the severity that colours the value. */
data class AnalysisRow(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val detail: String,
    @JvmField val status: Severity,
)

/**
 * The result's layout inside the screen's BoxWithConstraints (ContentLayoutLambda is its content lambda): the diagnosis in the overall status
 * colour, the evidence panel (faded in once the run's report is in, at once with reduced motion),
 * the metric cards (one a line on mobile, three on a wide screen, else two) and the test controls.
 * The panel is handed the rows whose severity is not NEUTRAL (its compiled card, DiagnosticCardContent, draws none of them).
 */
@Composable
fun SourceAnalysisLayout(
    scope: BoxWithConstraintsScope,
    reducedMotion: Boolean,
    compact: Boolean,
    reportShown: MutableState<Boolean>,
    networkTestLabel: NetworkTestLabel,
    onCycleLabel: () -> Unit,
    onCompare: () -> Unit,
    statusColor: Long,
    timestamp: Long,
    report: EvidenceReport?,
    rows: List<AnalysisRow>,
    result: SourceAnalysisResult,
) {
    val perLine = when {
        compact -> 1
        scope.maxWidth >= 900.dp -> 3
        else -> 2
    }
    val gap = if (compact) 8.dp else 12.dp
    val panelAlpha by animateFloatAsState(
        targetValue = if (reportShown.value) 1f else 0f,
        animationSpec = if (reducedMotion) snap() else tween(360),
        label = "analysisReport",
    )
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = if (compact) 12.dp else 32.dp, vertical = if (compact) 12.dp else 24.dp),
        verticalArrangement = Arrangement.spacedBy(gap),
    ) {
        Text(
            text = result.diagnosis,
            color = Color(statusColor.toULong()),
            fontSize = if (compact) 14.sp else 18.sp,
            fontWeight = FontWeight.Bold,
        )
        val flagged = ArrayList(rows.filter { it.status != Severity.NEUTRAL })
        SourceAnalysisScreenKt.DiagnosticPanel(
            compact, statusColor, timestamp, report, flagged,
            Modifier.fillMaxWidth().alpha(if (reducedMotion) (if (reportShown.value) 1f else 0f) else panelAlpha), currentComposer, 0,
        )
        for (line in rows.chunked(perLine)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(gap)) {
                for (row in line) SourceAnalysisScreenKt.MetricRowCard(row, compact, currentComposer, 0)
                repeat(perLine - line.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        SourceAnalysisScreenKt.NetworkTestControls(networkTestLabel, compact, onCycleLabel, onCompare, currentComposer, 0)
    }
}

/** The LaunchedEffect(timestamp, report) body: the report panel shows once this run's report is in. */
fun revealReport(report: EvidenceReport?, reportShown: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    reportShown.value = report != null
}

/** The back action: stop the analysis, then leave. */
fun backAction(viewModel: SourceAnalysisViewModel, onBack: () -> Unit): () -> Unit = {
    viewModel.stop()
    onBack()
}

/** viewModel::cycleNetworkTestLabel and viewModel::compareConnection, remembered per view model. */
fun cycleLabelAction(viewModel: SourceAnalysisViewModel): () -> Unit = viewModel::cycleNetworkTestLabel

fun compareAction(viewModel: SourceAnalysisViewModel): () -> Unit = viewModel::compareConnection

/** The "ANALYZING REAL SOURCE" spinner (material3's indeterminate circular indicator). */
@Composable
fun ProgressIndicator() {
    androidx.compose.material3.CircularProgressIndicator()
}

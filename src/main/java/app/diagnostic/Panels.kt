@file:JvmName("Panels")

package app.diagnostic

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import analysis.ui.AnalysisRow
import analysis.ui.InfoRow
import analysis.ui.SourceAnalysisScreenKt

/*
 * The diagnostic summary card (the release build's m4.a_2.a, whose compiled pieces are
 * DiagnosticCardLayout / DiagnosticCardContent / ErrorLabel / ErrorAction in this folder): the
 * headline, a height-capped summary that the D-pad scrolls (KeyEventHandler) and "Evidence: <condition>".
 */

// Packed colour values (as Java passes Color longs), from ARGB.
private val TITLE_COLOR = Color(0xFFD6A63A).value.toLong()
private val SUMMARY_COLOR = Color(0xFFF4F0E8).value.toLong()
private val EVIDENCE_COLOR = Color(0xFFBDB7AA).value.toLong()
private val REGION_COLOR = Color(0xCC0B0C10).value.toLong()

/**
 * The card body. A new timestamp (a new analysis run) starts the summary at its top again. The
 * summary region is capped at min(35% of the available height, 160 × density) and is left out when
 * that is not positive; each D-pad press scrolls it by scrollStep pixels and hands focus on at its
 * ends. rows (the analysis rows that are not NEUTRAL) are listed under the summary in their colours.
 */
@Composable
fun diagnosticSummary(
    timestamp: Long,
    headline: String,
    summary: String,
    condition: String,
    modifier: Modifier,
    compact: Boolean,
    rows: List<*>,
    scrollStep: Long,
) {
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val scrollState = remember(timestamp) { ScrollState(0) }
    BoxWithConstraints(modifier) {
        val maxHeightValue = maxHeight.value
        val cap = minOf(
            (if (maxHeightValue < 0f) 0f else maxHeightValue) * 0.35f,
            (if (density.density < 1f) 1f else density.density) * 160f,
        )
        Column {
            ColoredText(TITLE_COLOR, headline, Modifier.fillMaxWidth(), compact, SUMMARY_COLOR)
            if (cap > 0f) {
                val handler = remember(scrollState, focusManager, scope, scrollStep) {
                    KeyEventHandler(scrollState, focusManager, scope, scrollStep.toFloat())
                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(0.dp, cap.dp)
                        .background(Color(REGION_COLOR.toULong()))
                        .onKeyEvent { handler.invoke(it) as Boolean }
                        .focusable()
                        .verticalScroll(scrollState)
                        .padding(top = 6.dp, bottom = 2.dp),
                ) {
                    Text(
                        text = summary,
                        color = Color(SUMMARY_COLOR.toULong()),
                        fontSize = if (compact) 13.sp else 15.sp,
                        lineHeight = if (compact) 18.sp else 21.sp,
                        textAlign = TextAlign.Left,
                    )
                    for (row in rows) {
                        val line = if (row is AnalysisRow) "${row.title}: ${row.value} (${row.detail})" else row.toString()
                        val color = if (row is AnalysisRow) SourceAnalysisScreenKt.statusColor(row.status) else EVIDENCE_COLOR
                        Text(text = line, color = Color(color.toULong()), fontSize = if (compact) 11.sp else 13.sp)
                    }
                    InfoRow("Evidence", condition, Modifier, compact)
                }
            }
        }
    }
}

/** The card title (ComposeHelpers.ColoredText of the compiled pieces): bold, in color, lit by glow. */
@Composable
fun ColoredText(color: Long, text: String, modifier: Modifier, compact: Boolean, glow: Long) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = if (compact) 14.sp else 18.sp,
        fontWeight = FontWeight.Bold,
        style = TextStyle(shadow = Shadow(Color(glow.toULong()).copy(alpha = 0.35f), blurRadius = 8f)),
    )
}

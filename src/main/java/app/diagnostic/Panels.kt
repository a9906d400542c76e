@file:JvmName("Panels")

package app.diagnostic

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/*
 * The diagnostic summary card (the release build's m4.a_2.a, called by
 * SourceAnalysisScreenKt.DiagnosticPanel as Panels.diagnosticSummary; its restart lambda is
 * ErrorAction). Its compiled body is lost; its content is DiagnosticCardLayout
 * (BoxWithConstraints over DiagnosticCardContent: the headline, a height-capped summary that the D-pad
 * scrolls through KeyEventHandler, and "Evidence: <condition>").
 */

// Packed colour values (as Java passes Color longs), from ARGB.
private val TITLE_COLOR = Color(0xFFD6A63A).value.toLong()
private val SUMMARY_COLOR = Color(0xFFF4F0E8).value.toLong()

/**
 * The card. A new timestamp (a new analysis run) starts the summary at its top again; each D-pad
 * press scrolls it by scrollStep pixels and hands focus on at its ends. The analysis rows the
 * caller passes are not drawn by the compiled content (nothing of the card reads them).
 */
@Composable
fun diagnosticSummary(
    timestamp: Long,
    headline: String,
    summary: String,
    condition: String,
    modifier: Modifier,
    compact: Boolean,
    @Suppress("UNUSED_PARAMETER") rows: List<*>,
    scrollStep: Long,
) {
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val scrollState = remember(timestamp) { ScrollState(0) }
    val content = DiagnosticReportContent(headline, summary, condition)
    DiagnosticCardLayout(modifier, density, TITLE_COLOR, content, compact, SUMMARY_COLOR, scrollState, focusManager, scope, scrollStep.toFloat())
        .invoke(currentComposer, 0)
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

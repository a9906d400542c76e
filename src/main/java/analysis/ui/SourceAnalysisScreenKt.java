package analysis.ui;

import app.sourceanalysis.Severity;
import app.sourceanalysis.SourceAnalysisResult;
import app.sourceanalysis.SourceAnalysisTarget;
import app.sourceanalysis.SourceAnalysisUiState;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.diagnostic.Panels;
import app.playback2.NetworkTestLabel;
import app.reminders.ReminderHolder;
import app.series.StateUpdateLambda;
import app.tasks.SuspendTask;

import browser.pane.PaneDefaults;

import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;

import device.AnimationsKt;

import diagnostics.evidence.EvidenceReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

public abstract class SourceAnalysisScreenKt {
    /**
     * These colors are shared by every composable here and by statusColor, so changing one also
     * recolors severity values.
     */
    public static final long titleColor;
    public static final long accentColor;
    public static final long actionColor;
    public static final long aiTextColor;
    public static final long errorColor;
    public static final long bodyColor;

    static {
        titleColor = ColorKt.Color(4292257338L);
        accentColor = ColorKt.Color(4294957432L);
        actionColor = ColorKt.Color(4284930443L);
        aiTextColor = ColorKt.Color(4294929259L);
        errorColor = ColorKt.Color(4294242536L);
        bodyColor = ColorKt.Color(4290623402L);
    }

    /**
     * Card for one metric: title and detail stack in a weighted column, with the value to their
     * right in the row's status color. compact shrinks padding and text sizes.
     */
    public static final void MetricRowCard(AnalysisRow row, boolean compact, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1948747205);
        // Skip only when bit 0 of changed is clear, bit 1 is set by the caller, and both row (16)
        // and compact (128) are unchanged. 0x93 selects bits 0, 1, 4 and 7, and 146 is 0x92, that
        // set without bit 0.
        if ((((composerImpl.changed(row) ? 32 : 16) | changed | (composerImpl.changed(compact) ? 256 : 128)) & 0x93) == 146
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long statusColor = statusColor(row.status);
            Modifier modifierCompanion = Modifier.Companion;
            float weight = 1.0F;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight must be positive and is capped at Float.MAX_VALUE; 1.0 passes both.
            Modifier weighted = fillWidth.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            long borderColor = ColorKt.Color(1148869146);
            float cornerRadius = 10;
            Modifier cardModifier = ComposeFoundationCompat.padding(
                    ComposeFoundationCompat.background(ComposeFoundationCompat.border(weighted, 1, borderColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)),
                            ColorKt.Color(2567243013L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)),
                    compact ? (float) 8 : 12, 5);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            // Fold the 64-bit compound key hash into an int.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; later passes reuse the existing
            // one. Each startReusableNode is matched by an end(true) below, in nesting order.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash, init and modifier are applied to the node in
            // this fixed order on every pass.
            ComposeRuntimeCompat.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composerImpl, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.set(composerImpl, rowHashValue, setKeyHash);
            Function1 verifyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composerImpl, verifyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composerImpl, rowModifier, setModifier);
            if (!(0.78F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement columnWeight = new LayoutWeightElement(0.78F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeCompat.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composerImpl, columnLocalMap, setLocalMap);
            ComposeRuntimeCompat.set(composerImpl, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composerImpl, verifyNode);
            ComposeRuntimeCompat.set(composerImpl, columnModifier, setModifier);
            String title = row.title;
            long titleSize = compact ? TextUnitKt.getSp(8) : TextUnitKt.getSp(10);
            FontWeight bold = FontWeight.Companion.getBold();
            TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null,
                    122834, composerImpl, 196992, 3072);
            String detail = row.detail;
            long detailSize = TextUnitKt.getSp(compact ? 7 : 9);
            TvMaterialCompat.Text(detail, null, bodyColor, detailSize, 0, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                    120818, composerImpl, 384, 3120);
            // Closes the column node. The next end(true) closes the row, so the value text sits
            // beside the column.
            composerImpl.endNode();
            // Only the value takes the status color; title and detail keep fixed colors.
            TvMaterialCompat.Text(row.value, null, statusColor, compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(13), 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                    120786, composerImpl, 196608, 3120);
            composerImpl.endNode();
        }
        // Non-null when this call can be recomposed on its own. The lambda re-invokes it with the
        // same row, compact and changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.tasks.ContentWrapper(row, compact, changed, 3));
        }
    }

    /**
     * Builds the nine metric rows from result on every composition and lays them out with the
     * diagnostic report and the test controls.
     */
    public static final void SourceAnalysisContent(SourceAnalysisResult result, boolean compact, long timestamp,
            EvidenceReport report, NetworkTestLabel networkTestLabel, Function0 onCycleLabel, Function0 onCompare,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1646940454);
        // Each parameter owns three bits of dirty, starting at bit 1. The low bit of its slot
        // means unchanged and the next bit means changed: result sets 2 or 4, compact 16 or 32,
        // timestamp 128 or 256, and so on.
        int dirty = changed | (composerImpl.changedInstance(result) ? 4 : 2) | (composerImpl.changed(compact) ? 32 : 16)
                | (composerImpl.changed(timestamp) ? 256 : 128) | (composerImpl.changedInstance(report) ? 2048 : 1024)
                | (composerImpl.changed(networkTestLabel) ? 16384 : 8192)
                | (composerImpl.changedInstance(onCycleLabel) ? 131072 : 65536)
                | (composerImpl.changedInstance(onCompare) ? 1048576 : 524288);
        // Skip only when bit 0 is clear and every parameter carries its unchanged flag (2, 16,
        // 128, 1024, 8192, 65536, 524288). The mask 0x92493 is those seven flags plus bit 0, and
        // 599186 is 0x92492, the same set without bit 0.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Severity overallSeverity = result.severity;
            String qualityLabel = result.quality;
            Integer videoWidth = result.width;
            Integer httpStatus = result.httpCode;
            Number throughput = result.speedMbps;
            long statusColor = statusColor(overallSeverity);
            SourceAnalysisTarget content = result.target;
            String contentTitle = content.title;
            // The enum name has its underscores turned into spaces, so A_B becomes "A B".
            String contentType = content.kind.name().replace('_', ' ');
            Severity neutral = Severity.NEUTRAL;
            AnalysisRow contentRow = new AnalysisRow("CONTENT", contentTitle, contentType, neutral);
            String route = result.route;
            AnalysisRow routeRow = new AnalysisRow("ROUTE", route, "ACTIVE PATH", neutral);
            Number connectMs = result.connectionMs;
            String connectText;
            // longValue drops the fraction, so 12.9 shows as "12 ms". Null shows "N/A".
            if (connectMs == null || (connectText = connectMs.longValue() + " ms") == null) {
                connectText = "N/A";
            }
            AnalysisRow connectRow = new AnalysisRow("CONNECT", connectText, "Connection setup incl. TLS", neutral);
            String httpText;
            if (httpStatus == null || (httpText = httpStatus.toString()) == null) {
                httpText = "N/A";
            }
            int changedFlag = 1;
            String httpDetail;
            if (httpStatus == null) {
                httpDetail = "No HTTP result";
            } else {
                // The checks run in this order, so 2xx wins. 403 and 404 get their own text, 500
                // and above share one, and anything else falls back to "HTTP response".
                httpDetail = new IntRange(200, 299).contains(httpStatus.intValue()) ? "Source responded"
                        : httpStatus.intValue() == 403 ? "Access restriction possible"
                        : httpStatus.intValue() == 404 ? "Content not found"
                        : httpStatus.intValue() >= 500 ? "Provider server error" : "HTTP response";
            }
            Severity httpSeverity;
            if (httpStatus == null) {
                httpSeverity = neutral;
            } else {
                // Only 2xx is GOOD and only 3xx is WARNING. Every other code, including 1xx and
                // 4xx, is BAD. For example, 302 gives WARNING with the detail "HTTP response", and
                // 404 gives BAD with "Content not found".
                httpSeverity = new IntRange(200, 299).contains(httpStatus.intValue()) ? Severity.GOOD
                        : new IntRange(300, 399).contains(httpStatus.intValue()) ? Severity.WARNING : Severity.BAD;
            }
            AnalysisRow httpRow = new AnalysisRow("HTTP", httpText, httpDetail, httpSeverity);
            Number firstByteMs = result.firstByteMs;
            String firstByteText;
            if (firstByteMs == null || (firstByteText = firstByteMs.longValue() + " ms") == null) {
                firstByteText = "N/A";
            }
            AnalysisRow firstByteRow = new AnalysisRow("FIRST BYTE", firstByteText, "Request to first body byte", neutral);
            Integer videoHeight = result.height;
            // Both dimensions must be positive, with null counting as 0, to show a size such as
            // "1920×1080". Otherwise the label is shown, and the label is always the detail line.
            String qualityText = (videoWidth != null ? videoWidth.intValue() : 0) > 0
                    && (videoHeight != null ? videoHeight.intValue() : 0) > 0
                    ? videoWidth + "\u00d7" + videoHeight : qualityLabel;
            AnalysisRow qualityRow = new AnalysisRow("QUALITY", qualityText, qualityLabel, neutral);
            String speedText;
            if (throughput != null) {
                double doubleValue = throughput.doubleValue();
                // Locale.US fixes the decimal separator whatever the device locale. One decimal
                // place is kept, so 12.34 becomes "12.3 Mbps".
                speedText = String.format(Locale.US, "%.1f Mbps", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
            } else {
                speedText = "N/A";
            }
            String speedDetail = throughput == null ? "No stream sample" : "Measured source throughput";
            // List order is display order. The last two rows always show "N/A".
            List rows = CollectionsKt.listOf(new AnalysisRow[]{contentRow, routeRow, connectRow, httpRow, firstByteRow, qualityRow,
                    new AnalysisRow("STREAM SPEED", speedText, speedDetail, neutral),
                    new AnalysisRow("EST. REQUIRED", "N/A", "Bitrate not measured", neutral),
                    new AnalysisRow("HEADROOM", "N/A", "Cannot compare", neutral)});
            boolean reducedMotion = AnimationsKt.animationsDisabled(composerImpl, 0);
            composerImpl.startReplaceGroup(2140923637);
            // The flag state is recreated whenever the timestamp changes.
            int timestampChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
            Object flagValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Without a timestamp change, the state is created once and then read back from the
            // slot.
            if (timestampChanged == 0) {
                if (flagValue == empty) {
                    flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(flagValue);
                }
            } else {
                flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            composerImpl.endReplaceGroup();
            Long timestampKey = timestamp;
            composerImpl.startReplaceGroup(2140926097);
            // The effect block is rebuilt when the flag state or the report instance changes.
            boolean effectChanged = composerImpl.changed(flagState) | composerImpl.changedInstance(report);
            Object effectValue = composerImpl.rememberedValue();
            createEffect: {
                if (!effectChanged) {
                    if (effectValue != empty) {
                        break createEffect;
                    }
                }
                effectValue = SourceAnalysisLayoutKt.revealReport(report, flagState);
                composerImpl.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composerImpl.endReplaceGroup();
            // Restarts whenever timestamp or report changes. An unchanged pair keeps the running
            // effect.
            EffectsKt.LaunchedEffect(timestampKey, report, effect, composerImpl, 0);
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            BoxWithConstraintsKt.BoxWithConstraints(fillSize, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(359541188, true, new ContentLayoutLambda(reducedMotion, compact, flagState,
                            networkTestLabel, onCycleLabel, onCompare, statusColor, timestamp, report, rows, result),
                            composerImpl, 54),
                    composerImpl, 3078, 6);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Receives the caller's changed rather than dirty, so a restart recomputes the change
            // state.
            scope.updateScope((c, i) -> { SourceAnalysisContent(result, compact, timestamp, report, networkTestLabel, onCycleLabel, onCompare,
                    c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Rounded, bordered panel around diagnosticSummary. A null report still renders, with an empty
     * headline and summary.
     */
    public static final void DiagnosticPanel(boolean compact, long borderTint, long timestamp, EvidenceReport report,
            ArrayList rows, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-508130359);
        int dirty = changed | (composerImpl.changed(compact) ? 4 : 2) | (composerImpl.changed(borderTint) ? 32 : 16)
                | (composerImpl.changed(timestamp) ? 256 : 128) | (composerImpl.changedInstance(report) ? 2048 : 1024)
                | (composerImpl.changedInstance(rows) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 0x12493 is bit 0 plus the unchanged flag of all six parameters. 74898 is 0x12492, so
        // skipping needs bit 0 clear and nothing changed.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.Shape shape = ComposeFoundationCompat.RoundedCornerShape(compact ? (float) 18 : 24);
            // The border uses borderTint at 62% alpha.
            Modifier panelModifier = ComposeFoundationCompat.padding(
                    ComposeFoundationCompat.background(ComposeFoundationCompat.border(modifier, 1, ComposeUiCompat.copy(borderTint, 0.62F), shape),
                            ColorKt.Color(4278914064L), shape),
                    compact ? (float) 12 : 24, compact ? 8 : 12);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeCompat.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composerImpl, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.set(composerImpl, boxHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
            String summary = null;
            String headline;
            if (report != null) {
                headline = report.headline;
            } else {
                headline = null;
            }
            String emptyText = "";
            if (headline == null) {
                headline = "";
            }
            if (report != null) {
                summary = report.summary;
            }
            String summaryText = summary != null ? summary : emptyText;
            // Without a report, the condition shown is "Limited".
            String condition = report != null ? report.condition : "Limited";
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The flags move each forwarded parameter's three change bits into its slot for
            // diagnosticSummary. Timestamp moves from bits 1–3 to bits 7–9 (>> 6), compact moves
            // from bits 1–3 to bits 16–18 (<< 15), and rows moves from bits 13–15 to bits 19–21
            // (<< 6). 0x6000 puts a fixed value in the fifth argument's slot. Headline, summary
            // and condition get no bits.
            Panels.diagnosticSummary(timestamp, headline, summaryText, condition, fillSize, compact, rows, 360L, composerImpl,
                    dirty >> 6 & 0xe | 0x6000 | dirty << 15 & 0x70000 | dirty << 6 & 0x380000);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DiagnosticPanel(compact, borderTint, timestamp, report, rows, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Row with the tappable next-test label on the left and the compare action on the right. The
     * hint text tells the user that the label does not switch the connection.
     */
    public static final void NetworkTestControls(NetworkTestLabel label, boolean compact, Function0 onCycleLabel,
            Function0 onCompare, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1927330615);
        // 0x493 covers bit 0 and the unchanged flags 2, 16, 128 and 1024 of the four parameters.
        // 1170 is 0x492.
        if (((changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(compact) ? 32 : 16)
                | (composerImpl.changedInstance(onCycleLabel) ? 256 : 128)
                | (composerImpl.changedInstance(onCompare) ? 2048 : 1024)) & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            // spaceBetween pushes the label column and the compare text to opposite ends. The
            // label's weight of 1 takes the remaining width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getCenterVertically(), composerImpl, 54);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composerImpl, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.set(composerImpl, rowHashValue, setKeyHash);
            Function1 verifyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composerImpl, verifyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composerImpl, rowModifier, setModifier);
            composerImpl.startReplaceGroup(-255745579);
            Object labelFlagValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once with no keys and kept for the life of this call site.
            if (labelFlagValue == empty) {
                labelFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(labelFlagValue);
            }
            MutableState labelFlagState = (MutableState) labelFlagValue;
            composerImpl.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement labelWeight = new LayoutWeightElement(1.0F, true);
            composerImpl.startReplaceGroup(-255742446);
            Object labelSemanticsValue = composerImpl.rememberedValue();
            if (labelSemanticsValue == empty) {
                // Remembered once, so the semantics block keeps its identity across
                // recompositions.
                labelSemanticsValue = new StateUpdateLambda(labelFlagState, 27);
                composerImpl.updateRememberedValue(labelSemanticsValue);
            }
            Function1 labelSemantics = (Function1) labelSemanticsValue;
            composerImpl.endReplaceGroup();
            // Renaming a tag breaks any lookup by that tag.
            Modifier labelModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(
                    ComposeFoundationCompat.clickable(FocusChangedModifierKt.onFocusChanged(labelWeight, labelSemantics), onCycleLabel), 6),
                    "analysis_test_label");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, labelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeCompat.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composerImpl, columnLocalMap, setLocalMap);
            ComposeRuntimeCompat.set(composerImpl, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composerImpl, verifyNode);
            ComposeRuntimeCompat.set(composerImpl, columnModifier, setModifier);
            String nextTest = "Next test: ".concat(label.displayName);
            long labelSize = compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(14);
            TvMaterialCompat.Text(nextTest, null, accentColor, labelSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composerImpl, 384, 0);
            long hintSize = compact ? TextUnitKt.getSp(9) : TextUnitKt.getSp(11);
            TvMaterialCompat.Text("User label only; change the connection yourself", null, bodyColor, hintSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composerImpl, 390, 0);
            composerImpl.endNode();
            composerImpl.startReplaceGroup(-255729227);
            Object compareFlagValue = composerImpl.rememberedValue();
            if (compareFlagValue == empty) {
                compareFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(compareFlagValue);
            }
            MutableState compareFlagState = (MutableState) compareFlagValue;
            composerImpl.endReplaceGroup();
            long compareSize = compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(15);
            composerImpl.startReplaceGroup(-255723340);
            Object compareSemanticsValue = composerImpl.rememberedValue();
            if (compareSemanticsValue == empty) {
                compareSemanticsValue = new StateUpdateLambda(compareFlagState, 28);
                composerImpl.updateRememberedValue(compareSemanticsValue);
            }
            Function1 compareSemantics = (Function1) compareSemanticsValue;
            composerImpl.endReplaceGroup();
            TvMaterialCompat.Text("Test connection again", TestTagKt.testTag(ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(
                            FocusChangedModifierKt.onFocusChanged(modifierCompanion, compareSemantics), onCompare), 8),
                            "analysis_compare"), actionColor, compareSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131056, composerImpl, 390, 0);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { NetworkTestControls(label, compact, onCycleLabel, onCompare, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Obtains the view model and collects its state and test label. It wires back handling and
     * lifecycle effects, then shows progress, AI text or the result.
     */
    public static final void SourceAnalysisScreen(Function0 onBack, SourceAnalysisViewModel model, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1634655643);
        // The model slot is always marked unchanged (0x10), so only onBack and bit 0 decide
        // skipping: 0x13 is compared against 18 (0x12).
        int dirty = changed | (composerImpl.changedInstance(onBack) ? 4 : 2) | 0x10;
        SourceAnalysisViewModel viewModel;
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            viewModel = model;
        } else {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // With bit 0 set and defaults still valid, the defaults pass is skipped and model is
            // used as passed. Otherwise the view model always comes from the current owner,
            // whatever was passed in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the model slot (bits 4 to 6) once its value is settled, so only onBack's
                // bits remain for the checks below.
                dirtyDefaults = dirty & ~0x70;
                viewModel = model;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                // Fails at once when composed without any owner.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                // Uses the owner's default extras when it provides them, otherwise empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(SourceAnalysisViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                viewModel = (SourceAnalysisViewModel) created;
                dirtyDefaults = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(viewModel.getState(), null, composerImpl, 0, 1);
            State labelState = SnapshotStateKt.collectAsState(viewModel.getNetworkTestLabel(), null, composerImpl, 0, 1);
            boolean compact;
            // Only mobile devices get the compact layout.
            if (composerImpl.consume(PaneDefaults.cache) == ReminderHolder.MOBILE) {
                compact = true;
            } else {
                compact = false;
            }
            composerImpl.startReplaceGroup(198711478);
            // (dirtyDefaults & 0xe) == 4 means onBack changed. The back action is rebuilt when
            // onBack or the view model instance changes, and is otherwise reused from the slot.
            boolean backChanged = (dirtyDefaults & 0xe) == 4 | composerImpl.changedInstance(viewModel);
            Object backValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            createBack: {
                if (!backChanged) {
                    if (backValue != empty) {
                        break createBack;
                    }
                }
                backValue = SourceAnalysisLayoutKt.backAction(viewModel, onBack);
                composerImpl.updateRememberedValue(backValue);
            }
            Function0 backAction = (Function0) backValue;
            composerImpl.endReplaceGroup();
            BackHandlerKt.BackHandler(false, backAction, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(198713050);
            boolean disposeChanged = composerImpl.changedInstance(viewModel);
            Object disposeValue = composerImpl.rememberedValue();
            createDispose: {
                if (!disposeChanged) {
                    if (disposeValue != empty) {
                        break createDispose;
                    }
                }
                disposeValue = new app.ui.callbacks.DispatchingCallback(7, viewModel);
                composerImpl.updateRememberedValue(disposeValue);
            }
            Function1 disposeEffect = (Function1) disposeValue;
            composerImpl.endReplaceGroup();
            // Keyed on the view model: a new instance disposes the previous effect and runs the
            // new one.
            EffectsKt.DisposableEffect(viewModel, disposeEffect, composerImpl, 0);
            composerImpl.startReplaceGroup(198714733);
            boolean startChanged = composerImpl.changedInstance(viewModel);
            Object startValue = composerImpl.rememberedValue();
            createStart: {
                if (!startChanged) {
                    if (startValue != empty) {
                        break createStart;
                    }
                }
                startValue = new SuspendTask(viewModel, null, 10);
                composerImpl.updateRememberedValue(startValue);
            }
            Function2 startEffect = (Function2) startValue;
            composerImpl.endReplaceGroup();
            // Keyed on a constant, so the task starts when this screen enters composition and
            // recomposition does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, startEffect, composerImpl, 6);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillSize);
            Brush.Companion brushCompanion = Brush.Companion;
            long topColor = ColorKt.Color(4278847491L);
            Object top = ComposeUiCompat.boxColor(topColor);
            long middleColor = ComposeUiCompat.getBlack();
            Object middle = ComposeUiCompat.boxColor(middleColor);
            long bottomColor = ColorKt.Color(4278715649L);
            Modifier background = BackgroundKt.background(fillSize,
                    ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{top, middle,
                            ComposeUiCompat.boxColor(bottomColor)})),
                    RectangleShapeKt.getRectangleShape(), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composerImpl, boxLocalMap, setLocalMap);
            Integer boxHashValue = boxHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.set(composerImpl, boxHashValue, setKeyHash);
            Function1 verifyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composerImpl, verifyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composerImpl, boxModifier, setModifier);
            // Branch order sets precedence: analyzing hides any AI text or result, and AI text
            // hides a result. With none of them, only the gradient box is shown.
            boolean analyzing = ((SourceAnalysisUiState) uiState.getValue()).running;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (analyzing) {
                // Each branch has its own group key, so switching branches replaces the slots
                // instead of reusing another branch's.
                composerImpl.startReplaceGroup(2110336759);
                Modifier centered = boxScope.align(modifierCompanion, center);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                        composerImpl, 48);
                long columnKeyHash = composerImpl.getCompositeKeyHashCode();
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, centered);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntimeCompat.set(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composerImpl, columnLocalMap, setLocalMap);
                ComposeRuntimeCompat.set(composerImpl, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composerImpl, verifyNode);
                ComposeRuntimeCompat.set(composerImpl, columnModifier, setModifier);
                SourceAnalysisLayoutKt.ProgressIndicator(composerImpl, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 16), composerImpl, 6);
                long headingSize = compact ? TextUnitKt.getSp(16) : TextUnitKt.getSp(22);
                FontWeight bold = FontWeight.Companion.getBold();
                TvMaterialCompat.Text("ANALYZING REAL SOURCE", null, accentColor, headingSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131026, composerImpl, 196998, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 6), composerImpl, 6);
                long noteSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(13);
                TvMaterialCompat.Text("Retained VLC session evidence + one bounded manual connection test", null, bodyColor, noteSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composerImpl, 390, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (((SourceAnalysisUiState) uiState.getValue()).error != null) {
                composerImpl.startReplaceGroup(2110354985);
                Modifier centered = boxScope.align(modifierCompanion, center);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                        composerImpl, 48);
                long columnKeyHash = composerImpl.getCompositeKeyHashCode();
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, centered);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntimeCompat.set(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composerImpl, columnLocalMap, setLocalMap);
                ComposeRuntimeCompat.set(composerImpl, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composerImpl, verifyNode);
                ComposeRuntimeCompat.set(composerImpl, columnModifier, setModifier);
                long headingSize = compact ? TextUnitKt.getSp(22) : TextUnitKt.getSp(34);
                FontWeight bold = FontWeight.Companion.getBold();
                TvMaterialCompat.Text("AI ANALYSIS", null, accentColor, headingSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131026, composerImpl, 196998, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 18), composerImpl, 6);
                String aiAnalysis = ((SourceAnalysisUiState) uiState.getValue()).error;
                String analysisText = aiAnalysis == null ? "" : aiAnalysis;
                long analysisSize = compact ? TextUnitKt.getSp(15) : TextUnitKt.getSp(20);
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                TvMaterialCompat.Text(analysisText, null, aiTextColor, analysisSize, 0, semiBold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131026, composerImpl, 196992, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (((SourceAnalysisUiState) uiState.getValue()).result != null) {
                composerImpl.startReplaceGroup(2110369555);
                SourceAnalysisResult result = ((SourceAnalysisUiState) uiState.getValue()).result;
                long timestamp = ((SourceAnalysisUiState) uiState.getValue()).runId;
                EvidenceReport report = ((SourceAnalysisUiState) uiState.getValue()).report;
                NetworkTestLabel networkTestLabel = (NetworkTestLabel) labelState.getValue();
                composerImpl.startReplaceGroup(2110372631);
                boolean cycleChanged = composerImpl.changedInstance(viewModel);
                Object cycleValue = composerImpl.rememberedValue();
                createCycle: {
                    if (!cycleChanged) {
                        if (cycleValue != empty) {
                            break createCycle;
                        }
                    }
                    // Remembered per view model, so the callback keeps its identity across
                    // recompositions. SourceAnalysisContent compares it with changedInstance and
                    // can then skip.
                    Function0 cycleRef = SourceAnalysisLayoutKt.cycleLabelAction(viewModel);
                    composerImpl.updateRememberedValue(cycleRef);
                    cycleValue = cycleRef;
                }
                Function0 cycleAction = (Function0) cycleValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(2110373491);
                boolean compareChanged = composerImpl.changedInstance(viewModel);
                Object compareValue = composerImpl.rememberedValue();
                createCompare: {
                    if (!compareChanged) {
                        if (compareValue != empty) {
                            break createCompare;
                        }
                    }
                    Function0 compareRef = SourceAnalysisLayoutKt.compareAction(viewModel);
                    composerImpl.updateRememberedValue(compareRef);
                    compareValue = compareRef;
                }
                Function0 compareAction = (Function0) compareValue;
                composerImpl.endReplaceGroup();
                // Passing 0 leaves every parameter's change state unknown, so
                // SourceAnalysisContent compares each one itself.
                SourceAnalysisContent(result, compact, timestamp, report, networkTestLabel, cycleAction, compareAction,
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the same group structure when nothing is shown.
                composerImpl.startReplaceGroup(997099876);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved view model, not the original model
            // argument.
            scope.updateScope(new app.tasks.LambdaDispatcher(onBack, viewModel, changed, 15));
        }
    }

    // Maps each severity, by declaration order, to its display color.
    public static final long statusColor(Severity severity) {
        // The mapping depends on the order of Severity's constants. Reordering them swaps colors,
        // and a fifth constant reaches the throw.
        int ordinal = severity.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return errorColor;
                }
                return aiTextColor;
            }
            return accentColor;
        }
        return actionColor;
    }
}

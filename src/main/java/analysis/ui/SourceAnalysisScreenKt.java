package analysis.ui;

import analysismodel.ContentInfo;
import analysismodel.Severity;
import app.sourceanalysis.SourceAnalysisResult;
import app.sourceanalysis.SourceAnalysisUiState;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Preconditions;

import collections.Lists;

import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;

import common.ItemRestartLambda;
import app.tasks.LambdaDispatcher;
import common.ModelActionLambda;
import app.tasks.SuspendTask;

import app.home.ui.Unit;

import device.DeviceType;

import diagnostics.DiagnosticReport;

import app.parental.DialogLambda;

import effects.DisposableLambda;

import errors.BranchException;

import extras.CreationExtras;
import extras.EmptyExtras;

import font.FontWeight;

import foundation.AnimationSpec;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.Brush;
import graphics.BrushCompanion;
import graphics.Color;
import graphics.ColorCompanion;

import injection.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxLayouts;
import layout.BoxScopeInstance;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.Layouts;
import layout.RowLayoutHelper;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.WeightModifier;

import locals.DeviceLocals;

import logging.LogFormat;

import material.ComposeUtils;
import material.FlowStates;
import app.theme.TextComponent;

import measure.MeasurePolicy;

import network.NetworkTestLabel;

import node.ComposeFactory;
import node.NodeInitializer;
import node.NodeSetter;
import node.NodeSetters;

import outlined.NodeHelpers;

import panels.Panels;

import platform.LabelEffect;
import app.jobs.TestTags;

import ranges.NumberRange;

import references.FunctionRef;

import runtime.ComposeCompanion;
import runtime.ComposeDisposable;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSlotKey;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.CompositionLocals;
import runtime.MutableState;
import runtime.State;

import semantics.Semantics;

import shape.ColorDefaults;
import shape.CornerShape;

import app.series.StateUpdateLambda;

import app.text2.StringMatchUtils;

import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import units.Units;

import viewmodel.ViewModelOwners;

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
        titleColor = Color.fromLong(4292257338L);
        accentColor = Color.fromLong(4294957432L);
        actionColor = Color.fromLong(4284930443L);
        aiTextColor = Color.fromLong(4294929259L);
        errorColor = Color.fromLong(4294242536L);
        bodyColor = Color.fromLong(4290623402L);
    }

    /**
     * Card for one metric: title and detail stack in a weighted column, with the value to their
     * right in the row's status color. compact shrinks padding and text sizes.
     */
    public static final void MetricRowCard(MetricRow row, boolean compact, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1948747205);
        // Skip only when bit 0 of changed is clear, bit 1 is set by the caller, and both row (16)
        // and compact (128) are unchanged. 0x93 selects bits 0, 1, 4 and 7, and 146 is 0x92, that
        // set without bit 0.
        if ((((composerImpl.changed(row) ? 32 : 16) | changed | (composerImpl.changedBoolean(compact) ? 256 : 128)) & 0x93) == 146
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocal defaultLocal = CompositionLocals.defaultLocal;
            long statusColor = statusColor(row.status);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            float weight = 1.0F;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight must be positive and is capped at Float.MAX_VALUE; 1.0 passes both.
            Modifier weighted = fillWidth.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            long borderColor = Color.fromInt(1148869146);
            float cornerRadius = 10;
            Modifier cardModifier = Layouts.padding(
                    AnimationSpec.background(AnimationSpec.border(weighted, 1, borderColor, ColorDefaults.rounded(cornerRadius)),
                            Color.fromLong(2567243013L), ColorDefaults.rounded(cornerRadius)),
                    compact ? (float) 8 : 12, 5);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            long rowKeyHash = composerImpl.compoundKeyHash;
            // Fold the 64-bit compound key hash into an int.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionContext rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(cardModifier, composerImpl);
            ComposeFactory constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; later passes reuse the existing
            // one. Each startReusableNode is matched by an end(true) below, in nesting order.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The measure policy, locals, key hash, init and modifier are applied to the node in
            // this fixed order on every pass.
            ComposeRuntime.set(setMeasurePolicy, rowPolicy, composerImpl);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, rowLocalMap, composerImpl);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeRuntime.setKeyHash(composerImpl, rowHashValue, setKeyHash);
            NodeInitializer verifyNode = NodeSetters.verifyNode;
            ComposeRuntime.initNode(verifyNode, composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, rowModifier, composerImpl);
            if (!(0.78F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier columnWeight = new WeightModifier(0.78F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, Alignments.start, composerImpl, 0);
            long columnKeyHash = composerImpl.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionContext columnLocalMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(columnWeight, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, columnPolicy, composerImpl);
            ComposeRuntime.set(setLocalMap, columnLocalMap, composerImpl);
            NodeHelpers.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, verifyNode);
            ComposeRuntime.set(setModifier, columnModifier, composerImpl);
            String title = row.title;
            long titleSize = compact ? Units.sp(8) : Units.sp(10);
            FontWeight bold = FontWeight.bold;
            TextComponent.text(title, null, titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                    196992, 3072, 122834);
            String detail = row.detail;
            long detailSize = Units.sp(compact ? 7 : 9);
            TextComponent.text(detail, null, bodyColor, detailSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl,
                    384, 3120, 120818);
            // Closes the column node. The next end(true) closes the row, so the value text sits
            // beside the column.
            composerImpl.end(true);
            // Only the value takes the status color; title and detail keep fixed colors.
            TextComponent.text(row.value, null, statusColor, compact ? Units.sp(10) : Units.sp(13), FontWeight.semiBold, null, 0L,
                    null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120, 120786);
            composerImpl.end(true);
        }
        // Non-null when this call can be recomposed on its own. The lambda re-invokes it with the
        // same row, compact and changed.
        ComposeDisposable scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(row, compact, changed, 3);
        }
    }

    /**
     * Builds the nine metric rows from result on every composition and lays them out with the
     * diagnostic report and the test controls.
     */
    public static final void SourceAnalysisContent(SourceAnalysisResult result, boolean compact, long timestamp,
            DiagnosticReport report, NetworkTestLabel networkTestLabel, Function0 onCycleLabel, Function0 onCompare,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1646940454);
        // Each parameter owns three bits of dirty, starting at bit 1. The low bit of its slot
        // means unchanged and the next bit means changed: result sets 2 or 4, compact 16 or 32,
        // timestamp 128 or 256, and so on.
        int dirty = changed | (composerImpl.changedInstance(result) ? 4 : 2) | (composerImpl.changedBoolean(compact) ? 32 : 16)
                | (composerImpl.changedLong(timestamp) ? 256 : 128) | (composerImpl.changedInstance(report) ? 2048 : 1024)
                | (composerImpl.changed(networkTestLabel) ? 16384 : 8192)
                | (composerImpl.changedInstance(onCycleLabel) ? 131072 : 65536)
                | (composerImpl.changedInstance(onCompare) ? 1048576 : 524288);
        // Skip only when bit 0 is clear and every parameter carries its unchanged flag (2, 16,
        // 128, 1024, 8192, 65536, 524288). The mask 0x92493 is those seven flags plus bit 0, and
        // 599186 is 0x92492, the same set without bit 0.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocal defaultLocal = CompositionLocals.defaultLocal;
            Severity overallSeverity = result.overallSeverity;
            String qualityLabel = result.qualityLabel;
            Integer videoWidth = result.videoWidth;
            Integer httpStatus = result.httpStatus;
            Number throughput = result.throughputMbps;
            long statusColor = statusColor(overallSeverity);
            ContentInfo content = result.content;
            String contentTitle = content.title;
            // The enum name has its underscores turned into spaces, so A_B becomes "A B".
            String contentType = StringMatchUtils.replace(content.type.name(), '_', ' ');
            Severity neutral = Severity.NEUTRAL;
            MetricRow contentRow = new MetricRow("CONTENT", contentTitle, contentType, neutral);
            String route = result.route;
            MetricRow routeRow = new MetricRow("ROUTE", route, "ACTIVE PATH", neutral);
            Number connectMs = result.connectMs;
            String connectText;
            // longValue drops the fraction, so 12.9 shows as "12 ms". Null shows "N/A".
            if (connectMs == null || (connectText = connectMs.longValue() + " ms") == null) {
                connectText = "N/A";
            }
            MetricRow connectRow = new MetricRow("CONNECT", connectText, "Connection setup incl. TLS", neutral);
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
                httpDetail = new NumberRange(200, 299, 1).contains(httpStatus.intValue()) ? "Source responded"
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
                httpSeverity = new NumberRange(200, 299, 1).contains(httpStatus.intValue()) ? Severity.GOOD
                        : new NumberRange(300, 399, 1).contains(httpStatus.intValue()) ? Severity.WARNING : Severity.BAD;
            }
            MetricRow httpRow = new MetricRow("HTTP", httpText, httpDetail, httpSeverity);
            Number firstByteMs = result.firstByteMs;
            String firstByteText;
            if (firstByteMs == null || (firstByteText = firstByteMs.longValue() + " ms") == null) {
                firstByteText = "N/A";
            }
            MetricRow firstByteRow = new MetricRow("FIRST BYTE", firstByteText, "Request to first body byte", neutral);
            Integer videoHeight = result.videoHeight;
            // Both dimensions must be positive, with null counting as 0, to show a size such as
            // "1920×1080". Otherwise the label is shown, and the label is always the detail line.
            String qualityText = (videoWidth != null ? videoWidth.intValue() : 0) > 0
                    && (videoHeight != null ? videoHeight.intValue() : 0) > 0
                    ? videoWidth + "\u00d7" + videoHeight : qualityLabel;
            MetricRow qualityRow = new MetricRow("QUALITY", qualityText, qualityLabel, neutral);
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
            List rows = Lists.listOf(new MetricRow[]{contentRow, routeRow, connectRow, httpRow, firstByteRow, qualityRow,
                    new MetricRow("STREAM SPEED", speedText, speedDetail, neutral),
                    new MetricRow("EST. REQUIRED", "N/A", "Bitrate not measured", neutral),
                    new MetricRow("HEADROOM", "N/A", "Cannot compare", neutral)});
            boolean reducedMotion = ComposeUtils.reducedMotion(composerImpl);
            composerImpl.startReplaceGroup(2140923637);
            // The flag state is recreated whenever the timestamp changes.
            int timestampChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
            Object flagValue = composerImpl.rememberedValue();
            ComposerSlotKey empty = ComposeCompanion.empty;
            // Without a timestamp change, the state is created once and then read back from the
            // slot.
            if (timestampChanged == 0) {
                if (flagValue == empty) {
                    flagValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(flagValue);
                }
            } else {
                flagValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            composerImpl.end(false);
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
                effectValue = new LabelEffect(report, flagState, null, 3);
                composerImpl.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composerImpl.end(false);
            // Restarts whenever timestamp or report changes. An unchanged pair keeps the running
            // effect.
            ComposeRuntime.launchedEffectWithKeys(timestampKey, report, effect, composerImpl);
            ColumnScope fillSize = SizeModifiers.fillMaxSize;
            Layouts.boxWithConstraints(fillSize, null,
                    ComposableLambdas.remember(359541188, new ContentLayoutLambda(reducedMotion, compact, flagState,
                            networkTestLabel, onCycleLabel, onCompare, statusColor, timestamp, report, rows, result),
                            composerImpl),
                    composerImpl, 3078, 6);
        }
        ComposeDisposable scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Receives the caller's changed rather than dirty, so a restart recomputes the change
            // state.
            scope.block = new ContentRestartLambda(result, compact, timestamp, report, networkTestLabel, onCycleLabel, onCompare,
                    changed);
        }
    }

    /**
     * Rounded, bordered panel around diagnosticSummary. A null report still renders, with an empty
     * headline and summary.
     */
    public static final void DiagnosticPanel(boolean compact, long borderTint, long timestamp, DiagnosticReport report,
            ArrayList rows, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-508130359);
        int dirty = changed | (composerImpl.changedBoolean(compact) ? 4 : 2) | (composerImpl.changedLong(borderTint) ? 32 : 16)
                | (composerImpl.changedLong(timestamp) ? 256 : 128) | (composerImpl.changedInstance(report) ? 2048 : 1024)
                | (composerImpl.changedInstance(rows) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 0x12493 is bit 0 plus the unchanged flag of all six parameters. 74898 is 0x12492, so
        // skipping needs bit 0 clear and nothing changed.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocal defaultLocal = CompositionLocals.defaultLocal;
            CornerShape shape = ColorDefaults.rounded(compact ? (float) 18 : 24);
            // The border uses borderTint at 62% alpha.
            Modifier panelModifier = Layouts.padding(
                    AnimationSpec.background(AnimationSpec.border(modifier, 1, ColorCompanion.withAlpha(0.62F, borderTint), shape),
                            Color.fromLong(4278914064L), shape),
                    compact ? (float) 12 : 24, compact ? 8 : 12);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            long boxKeyHash = composerImpl.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionContext boxLocalMap = composerImpl.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(panelModifier, composerImpl);
            ComposeFactory constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(NodeSetters.setMeasurePolicy, boxPolicy, composerImpl);
            ComposeRuntime.set(NodeSetters.setLocalMap, boxLocalMap, composerImpl);
            ComposeRuntime.setKeyHash(composerImpl, boxHash, NodeSetters.setKeyHash);
            ComposeRuntime.initNode(NodeSetters.verifyNode, composerImpl);
            ComposeRuntime.set(NodeSetters.setModifier, boxModifier, composerImpl);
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
            ColumnScope fillSize = SizeModifiers.fillMaxSize;
            // The flags move each forwarded parameter's three change bits into its slot for
            // diagnosticSummary. Timestamp moves from bits 1–3 to bits 7–9 (>> 6), compact moves
            // from bits 1–3 to bits 16–18 (<< 15), and rows moves from bits 13–15 to bits 19–21
            // (<< 6). 0x6000 puts a fixed value in the fifth argument's slot. Headline, summary
            // and condition get no bits.
            Panels.diagnosticSummary(timestamp, headline, summaryText, condition, fillSize, compact, rows, 360L, composerImpl,
                    dirty >> 6 & 0xe | 0x6000 | dirty << 15 & 0x70000 | dirty << 6 & 0x380000);
            composerImpl.end(true);
        }
        ComposeDisposable scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestartLambda(compact, borderTint, timestamp, report, rows, modifier, changed);
        }
    }

    /**
     * Row with the tappable next-test label on the left and the compare action on the right. The
     * hint text tells the user that the label does not switch the connection.
     */
    public static final void NetworkTestControls(NetworkTestLabel label, boolean compact, Function0 onCycleLabel,
            Function0 onCompare, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1927330615);
        // 0x493 covers bit 0 and the unchanged flags 2, 16, 128 and 1024 of the four parameters.
        // 1170 is 0x492.
        if (((changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedBoolean(compact) ? 32 : 16)
                | (composerImpl.changedInstance(onCycleLabel) ? 256 : 128)
                | (composerImpl.changedInstance(onCompare) ? 2048 : 1024)) & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocal defaultLocal = CompositionLocals.defaultLocal;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            SpacedArrangement spaceBetween = Arrangement.spaceBetween;
            // spaceBetween pushes the label column and the compare text to opposite ends. The
            // label's weight of 1 takes the remaining width.
            RowMeasurePolicy rowPolicy = RowLayoutHelper.rowMeasurePolicy(spaceBetween, Alignments.centerVertically, composerImpl, 54);
            long rowKeyHash = composerImpl.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionContext rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(fillWidth, composerImpl);
            ComposeFactory constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, rowPolicy, composerImpl);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, rowLocalMap, composerImpl);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeRuntime.setKeyHash(composerImpl, rowHashValue, setKeyHash);
            NodeInitializer verifyNode = NodeSetters.verifyNode;
            ComposeRuntime.initNode(verifyNode, composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, rowModifier, composerImpl);
            composerImpl.startReplaceGroup(-255745579);
            Object labelFlagValue = composerImpl.rememberedValue();
            ComposerSlotKey empty = ComposeCompanion.empty;
            // Created once with no keys and kept for the life of this call site.
            if (labelFlagValue == empty) {
                labelFlagValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(labelFlagValue);
            }
            MutableState labelFlagState = (MutableState) labelFlagValue;
            composerImpl.end(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier labelWeight = new WeightModifier(1.0F, true);
            composerImpl.startReplaceGroup(-255742446);
            Object labelSemanticsValue = composerImpl.rememberedValue();
            if (labelSemanticsValue == empty) {
                // Remembered once, so the semantics block keeps its identity across
                // recompositions.
                labelSemanticsValue = new StateUpdateLambda(labelFlagState, 27);
                composerImpl.updateRememberedValue(labelSemanticsValue);
            }
            Function1 labelSemantics = (Function1) labelSemanticsValue;
            composerImpl.end(false);
            // Renaming a tag breaks any lookup by that tag.
            Modifier labelModifier = TestTags.testTag(Layouts.paddingAll(
                    AnimationSpec.clickable(Semantics.semantics(labelWeight, labelSemantics), false, null, null, onCycleLabel, 15), 6),
                    "analysis_test_label");
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, Alignments.start, composerImpl, 0);
            long columnKeyHash = composerImpl.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionContext columnLocalMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(labelModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, columnPolicy, composerImpl);
            ComposeRuntime.set(setLocalMap, columnLocalMap, composerImpl);
            NodeHelpers.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, verifyNode);
            ComposeRuntime.set(setModifier, columnModifier, composerImpl);
            String nextTest = "Next test: ".concat(label.displayName);
            long labelSize = compact ? Units.sp(11) : Units.sp(14);
            TextComponent.text(nextTest, null, accentColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 384, 0, 131058);
            long hintSize = compact ? Units.sp(9) : Units.sp(11);
            TextComponent.text("User label only; change the connection yourself", null, bodyColor, hintSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 131058);
            Object compareFlagValue = LogFormat.endNodeAndRemember(-255729227, composerImpl, true);
            if (compareFlagValue == empty) {
                compareFlagValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(compareFlagValue);
            }
            MutableState compareFlagState = (MutableState) compareFlagValue;
            composerImpl.end(false);
            long compareSize = compact ? Units.sp(11) : Units.sp(15);
            composerImpl.startReplaceGroup(-255723340);
            Object compareSemanticsValue = composerImpl.rememberedValue();
            if (compareSemanticsValue == empty) {
                compareSemanticsValue = new StateUpdateLambda(compareFlagState, 28);
                composerImpl.updateRememberedValue(compareSemanticsValue);
            }
            Function1 compareSemantics = (Function1) compareSemanticsValue;
            composerImpl.end(false);
            TextComponent.text("Test connection again",
                    TestTags.testTag(Layouts.paddingAll(AnimationSpec.clickable(
                            Semantics.semantics(modifierCompanion, compareSemantics), false, null, null, onCompare, 15), 8),
                            "analysis_compare"),
                    actionColor, compareSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 131056);
            composerImpl.end(true);
        }
        ComposeDisposable scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogLambda(label, compact, onCycleLabel, onCompare, changed, 3);
        }
    }

    /**
     * Obtains the view model and collects its state and test label. It wires back handling and
     * lifecycle effects, then shows progress, AI text or the result.
     */
    public static final void SourceAnalysisScreen(Function0 onBack, SourceAnalysisViewModel model, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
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
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                // Fails at once when composed without any owner.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = Panels.viewModelFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Uses the owner's default extras when it provides them, otherwise empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                ViewModel created = ComposeUtils.viewModel(SourceAnalysisViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                viewModel = (SourceAnalysisViewModel) created;
                dirtyDefaults = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            CompositionLocal defaultLocal = CompositionLocals.defaultLocal;
            State uiState = FlowStates.collectAsState(viewModel.getState(), composerImpl);
            State labelState = FlowStates.collectAsState(viewModel.getNetworkTestLabel(), composerImpl);
            boolean compact;
            // Only mobile devices get the compact layout.
            if (composerImpl.consume(DeviceLocals.deviceType) == DeviceType.MOBILE) {
                compact = true;
            } else {
                compact = false;
            }
            composerImpl.startReplaceGroup(198711478);
            // (dirtyDefaults & 0xe) == 4 means onBack changed. The back action is rebuilt when
            // onBack or the view model instance changes, and is otherwise reused from the slot.
            boolean backChanged = (dirtyDefaults & 0xe) == 4 | composerImpl.changedInstance(viewModel);
            Object backValue = composerImpl.rememberedValue();
            ComposerSlotKey empty = ComposeCompanion.empty;
            createBack: {
                if (!backChanged) {
                    if (backValue != empty) {
                        break createBack;
                    }
                }
                backValue = new ModelActionLambda(viewModel, 29, onBack);
                composerImpl.updateRememberedValue(backValue);
            }
            Function0 backAction = (Function0) backValue;
            composerImpl.end(false);
            android.support.v4.media.session.a_2.D(false, backAction, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(198713050);
            boolean disposeChanged = composerImpl.changedInstance(viewModel);
            Object disposeValue = composerImpl.rememberedValue();
            createDispose: {
                if (!disposeChanged) {
                    if (disposeValue != empty) {
                        break createDispose;
                    }
                }
                disposeValue = new DisposableLambda(7, viewModel);
                composerImpl.updateRememberedValue(disposeValue);
            }
            Function1 disposeEffect = (Function1) disposeValue;
            composerImpl.end(false);
            // Keyed on the view model: a new instance disposes the previous effect and runs the
            // new one.
            ComposeRuntime.disposableEffect(viewModel, disposeEffect, composerImpl);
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
            composerImpl.end(false);
            // Keyed on a constant, so the task starts when this screen enters composition and
            // recomposition does not restart it.
            ComposeRuntime.launchedEffect(startEffect, Unit.instance, composerImpl);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            ColumnScope fillSize = SizeModifiers.fillMaxSize;
            modifierCompanion.then(fillSize);
            BrushCompanion brushCompanion = Brush.Companion;
            long topColor = Color.fromLong(4278847491L);
            ColorCompanion top = new ColorCompanion(topColor);
            long middleColor = ColorCompanion.black;
            ColorCompanion middle = new ColorCompanion(middleColor);
            long bottomColor = Color.fromLong(4278715649L);
            Modifier background = AnimationSpec.backgroundBrush(fillSize,
                    BrushCompanion.verticalGradient(brushCompanion, Lists.listOf(new ColorCompanion[]{top, middle,
                            new ColorCompanion(bottomColor)})),
                    6);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            long boxKeyHash = composerImpl.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionContext boxLocalMap = composerImpl.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(background, composerImpl);
            ComposeFactory constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, boxPolicy, composerImpl);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(setLocalMap, boxLocalMap, composerImpl);
            Integer boxHashValue = boxHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeRuntime.setKeyHash(composerImpl, boxHashValue, setKeyHash);
            NodeInitializer verifyNode = NodeSetters.verifyNode;
            ComposeRuntime.initNode(verifyNode, composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(setModifier, boxModifier, composerImpl);
            // Branch order sets precedence: analyzing hides any AI text or result, and AI text
            // hides a result. With none of them, only the gradient box is shown.
            boolean analyzing = ((SourceAnalysisUiState) uiState.getValue()).analyzing;
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            Alignment center = Alignments.center;
            BoxScopeInstance boxScope = BoxScopeInstance.instance;
            if (analyzing) {
                // Each branch has its own group key, so switching branches replaces the slots
                // instead of reusing another branch's.
                composerImpl.startReplaceGroup(2110336759);
                Modifier centered = boxScope.align(modifierCompanion, center);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, centerHorizontally,
                        composerImpl, 48);
                long columnKeyHash = composerImpl.compoundKeyHash;
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionContext columnLocalMap = composerImpl.currentLocalMap();
                Modifier columnModifier = ComposedModifiers.materialize(centered, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(setMeasurePolicy, columnPolicy, composerImpl);
                ComposeRuntime.set(setLocalMap, columnLocalMap, composerImpl);
                NodeHelpers.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, verifyNode);
                ComposeRuntime.set(setModifier, columnModifier, composerImpl);
                Units.progressIndicator(0, 1, null, composerImpl);
                Layouts.spacer(SizeModifiers.height(modifierCompanion, 16), composerImpl);
                long headingSize = compact ? Units.sp(16) : Units.sp(22);
                FontWeight bold = FontWeight.bold;
                TextComponent.text("ANALYZING REAL SOURCE", null, accentColor, headingSize, bold, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 196998, 0, 131026);
                Layouts.spacer(SizeModifiers.height(modifierCompanion, 6), composerImpl);
                long noteSize = compact ? Units.sp(10) : Units.sp(13);
                TextComponent.text("Retained VLC session evidence + one bounded manual connection test", null, bodyColor,
                        noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 131058);
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (((SourceAnalysisUiState) uiState.getValue()).aiAnalysis != null) {
                composerImpl.startReplaceGroup(2110354985);
                Modifier centered = boxScope.align(modifierCompanion, center);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, centerHorizontally,
                        composerImpl, 48);
                long columnKeyHash = composerImpl.compoundKeyHash;
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionContext columnLocalMap = composerImpl.currentLocalMap();
                Modifier columnModifier = ComposedModifiers.materialize(centered, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(setMeasurePolicy, columnPolicy, composerImpl);
                ComposeRuntime.set(setLocalMap, columnLocalMap, composerImpl);
                NodeHelpers.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, verifyNode);
                ComposeRuntime.set(setModifier, columnModifier, composerImpl);
                long headingSize = compact ? Units.sp(22) : Units.sp(34);
                FontWeight bold = FontWeight.bold;
                TextComponent.text("AI ANALYSIS", null, accentColor, headingSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 196998, 0, 131026);
                Layouts.spacer(SizeModifiers.height(modifierCompanion, 18), composerImpl);
                String aiAnalysis = ((SourceAnalysisUiState) uiState.getValue()).aiAnalysis;
                String analysisText = aiAnalysis == null ? "" : aiAnalysis;
                long analysisSize = compact ? Units.sp(15) : Units.sp(20);
                FontWeight semiBold = FontWeight.semiBold;
                TextComponent.text(analysisText, null, aiTextColor, analysisSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 196992, 0, 131026);
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (((SourceAnalysisUiState) uiState.getValue()).result != null) {
                composerImpl.startReplaceGroup(2110369555);
                SourceAnalysisResult result = ((SourceAnalysisUiState) uiState.getValue()).result;
                long timestamp = ((SourceAnalysisUiState) uiState.getValue()).timestamp;
                DiagnosticReport report = ((SourceAnalysisUiState) uiState.getValue()).report;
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
                    FunctionRef cycleRef = new FunctionRef(0, viewModel, SourceAnalysisViewModel.class, "cycleNetworkTestLabel",
                            "cycleNetworkTestLabel()V", 0, 0, 24);
                    composerImpl.updateRememberedValue(cycleRef);
                    cycleValue = cycleRef;
                }
                Function0 cycleAction = (Function0) cycleValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(2110373491);
                boolean compareChanged = composerImpl.changedInstance(viewModel);
                Object compareValue = composerImpl.rememberedValue();
                createCompare: {
                    if (!compareChanged) {
                        if (compareValue != empty) {
                            break createCompare;
                        }
                    }
                    FunctionRef compareRef = new FunctionRef(0, viewModel, SourceAnalysisViewModel.class, "compareConnection",
                            "compareConnection()V", 0, 0, 25);
                    composerImpl.updateRememberedValue(compareRef);
                    compareValue = compareRef;
                }
                Function0 compareAction = (Function0) compareValue;
                composerImpl.end(false);
                // Passing 0 leaves every parameter's change state unknown, so
                // SourceAnalysisContent compares each one itself.
                SourceAnalysisContent(result, compact, timestamp, report, networkTestLabel, cycleAction, compareAction,
                        composerImpl, 0);
                composerImpl.end(false);
            } else {
                // The empty group keeps the same group structure when nothing is shown.
                composerImpl.startReplaceGroup(997099876);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        }
        ComposeDisposable scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved view model, not the original model
            // argument.
            scope.block = new LambdaDispatcher(onBack, viewModel, changed, 15);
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
                        throw new BranchException(0);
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

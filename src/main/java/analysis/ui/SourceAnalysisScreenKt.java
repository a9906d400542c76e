/*
 * Renders a source-analysis screen with Jetpack Compose. SourceAnalysisScreen gets a Hilt-created
 * SourceAnalysisViewModel and collects its UI state and network-test label. It then shows a
 * progress view while a run is active, an error message, or a result. For a result,
 * SourceAnalysisContent turns the SourceAnalysisResult into nine AnalysisRow entries and keeps a
 * reveal flag that resets with each new run id, then passes everything to a BoxWithConstraints
 * content lambda. MetricRowCard draws one row as a card, DiagnosticPanel frames an EvidenceReport
 * summary, and NetworkTestControls wires clickable label and compare texts to callbacks, while
 * statusColor maps a Severity onto the shared palette. Each composable function compares its
 * inputs to decide whether it may skip, and ends by registering a callback that reruns it.
 */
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

/**
 * Abstract and made only of static members, so it serves as a holder for the palette and the
 * composable functions and is never instantiated.
 */
public abstract class SourceAnalysisScreenKt {
    /**
     * Palette shared by the screen's text, each value built once in the static block; titleColor
     * colors card titles.
     */
    public static final long titleColor;
    /**
     * accentColor colors the Next test label and the progress and error headings, and statusColor
     * returns it for ordinal 1.
     */
    public static final long accentColor;
    /**
     * actionColor colors the compare action and is what statusColor returns for ordinal 0.
     */
    public static final long actionColor;
    /**
     * aiTextColor colors the error message body and is statusColor's result for ordinal 2.
     */
    public static final long aiTextColor;
    /**
     * errorColor is read only through statusColor, for ordinal 3.
     */
    public static final long errorColor;
    /**
     * bodyColor colors card detail lines, the hint under the test label and the note in the
     * progress view.
     */
    public static final long bodyColor;

    static {
        // Color(Long) reads the low 32 bits of each literal as a packed ARGB value; these literals
        // exceed Integer.MAX_VALUE, so they need the long overload.
        titleColor = ColorKt.Color(4292257338L);
        accentColor = ColorKt.Color(4294957432L);
        actionColor = ColorKt.Color(4284930443L);
        aiTextColor = ColorKt.Color(4294929259L);
        errorColor = ColorKt.Color(4294242536L);
        bodyColor = ColorKt.Color(4290623402L);
    }

    /**
     * Draws one AnalysisRow as a bordered, rounded card: a column on the left with the bold title
     * over the detail line, and the value text on the right in the color statusColor gives the
     * row's severity. compact shrinks the padding and every font size, and row and compact are the
     * only inputs compared for skipping.
     */
    public static final void MetricRowCard(AnalysisRow row, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(1948747205);
        // row adds 32 when it differs from the last call and 16 when not, and compact adds 256 or
        // 128. Masking with 0x93 keeps the two unchanged bits plus the caller's low two bits, so
        // 146 means both are unchanged, bit 1 is set and bit 0 is clear. In that case the previous
        // output is kept if the composer allows skipping.
        if ((((composer.changed(row) ? 32 : 16) | changed | (composer.changed(compact) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A Severity beyond the four ordinals handled makes statusColor throw here, before any
            // node is emitted.
            long statusColor = statusColor(row.status);
            Modifier modifierCompanion = Modifier.Companion;
            float weight = 1.0F;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Fill width plus a weight of 1 with fill, so a Row or Column parent gives this card
            // the same share of free space as any other weight-1 child.
            Modifier weighted = fillWidth.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            // The same corner radius is passed to both border and background so their rounded
            // edges line up.
            long borderColor = ColorKt.Color(1148869146);
            float cornerRadius = 10;
            // Border and background come before padding in the chain, so both cover the padded
            // area and only the content is inset, by 8 in compact mode or 12, and by 5.
            Modifier cardModifier = ComposeFoundationCompat.padding(
                    ComposeFoundationCompat.background(ComposeFoundationCompat.border(weighted, 1, borderColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)),
                            ColorKt.Color(2567243013L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)),
                    compact ? (float) 8 : 12, 5);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centered vertically; the column and the
            // value text emitted below become the row's two children.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            // Fold the 64-bit compound key hash into an int.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against the current composition before the modifier
            // is stored on the node.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the row's layout node. A new node is created while the composer is inserting;
            // otherwise the node already at this position is reused, and the setters below refresh
            // its policy, locals, key hash and modifier. The matching endNode is the last call in
            // this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.set(composer, rowHashValue, setKeyHash);
            Function1 verifyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, verifyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            if (!(0.78F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // As the row's only weighted child, the column takes all width left after the value
            // text is measured, whatever the 0.78 value; fill=true makes it use all of that width.
            LayoutWeightElement columnWeight = new LayoutWeightElement(0.78F, true);
            // Reuses the constructor and setter functions fetched for the row, so the column node
            // is created and updated the same way.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocalMap, setLocalMap);
            ComposeRuntimeCompat.set(composer, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, verifyNode);
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            String title = row.title;
            // Title is 8 sp in compact mode and 10 sp otherwise; the detail line below uses 7 or 9
            // sp and the value 10 or 13 sp.
            long titleSize = compact ? TextUnitKt.getSp(8) : TextUnitKt.getSp(10);
            FontWeight bold = FontWeight.Companion.getBold();
            TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null,
                    122834, composer, 196992, 3072);
            String detail = row.detail;
            long detailSize = TextUnitKt.getSp(compact ? 7 : 9);
            TvMaterialCompat.Text(detail, null, bodyColor, detailSize, 0, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                    120818, composer, 384, 3120);
            // Closes the column, so the value text that follows becomes the row's second child and
            // does not land under the detail line.
            composer.endNode();
            TvMaterialCompat.Text(row.value, null, statusColor, compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(13), 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                    120786, composer, 196608, 3120);
            // Closes the row node opened above.
            composer.endNode();
        }
        // A scope comes back only when the group can be invalidated; the object given to
        // updateScope is what reruns this card with the same row and compact.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.tasks.ContentWrapper(row, compact, changed, 3));
        }
    }

    /**
     * Turns a SourceAnalysisResult into nine AnalysisRow entries and an overall status color, and
     * keeps a reveal flag tied to the run timestamp. All of it, with the report, label and
     * callbacks, goes to a BoxWithConstraints content lambda. Each of the seven inputs is compared
     * on every call.
     */
    public static final void SourceAnalysisContent(SourceAnalysisResult result, boolean compact, long timestamp,
            EvidenceReport report, NetworkTestLabel networkTestLabel, Function0 onCycleLabel, Function0 onCompare,
            Composer composer, int changed) {
        composer.startRestartGroup(-1646940454);
        // Each input has a three-bit slot, the larger value meaning changed: result 4/2, compact
        // 32/16, timestamp 256/128, report 2048/1024, networkTestLabel 16384/8192, onCycleLabel
        // 131072/65536, onCompare 1048576/524288. changedInstance is an identity check, so a new
        // but equal object still counts as changed.
        int dirty = changed | (composer.changedInstance(result) ? 4 : 2) | (composer.changed(compact) ? 32 : 16)
                | (composer.changed(timestamp) ? 256 : 128) | (composer.changedInstance(report) ? 2048 : 1024)
                | (composer.changed(networkTestLabel) ? 16384 : 8192)
                | (composer.changedInstance(onCycleLabel) ? 131072 : 65536)
                | (composer.changedInstance(onCompare) ? 1048576 : 524288);
        // 0x92493 keeps every unchanged bit plus bits 0 and 1; 599186 is the value when all seven
        // inputs are unchanged, bit 1 is set and bit 0 is clear.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Severity overallSeverity = result.severity;
            String qualityLabel = result.quality;
            Integer videoWidth = result.width;
            Integer httpStatus = result.httpCode;
            Number throughput = result.speedMbps;
            // The overall severity's color goes only to the content lambda; no row uses it.
            long statusColor = statusColor(overallSeverity);
            SourceAnalysisTarget content = result.target;
            String contentTitle = content.title;
            // The enum constant's name with underscores turned into spaces, so a constant named
            // A_B reads A B.
            String contentType = content.kind.name().replace('_', ' ');
            Severity neutral = Severity.NEUTRAL;
            // Every row except HTTP carries NEUTRAL severity, so in a card only the HTTP value
            // gets a status color other than NEUTRAL's.
            AnalysisRow contentRow = new AnalysisRow("CONTENT", contentTitle, contentType, neutral);
            String route = result.route;
            AnalysisRow routeRow = new AnalysisRow("ROUTE", route, "ACTIVE PATH", neutral);
            Number connectMs = result.connectionMs;
            String connectText;
            // A null connection time shows N/A; 245 shows 245 ms, and longValue drops any
            // fraction.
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
            // Detail text by status: 200 to 299 gives Source responded, 403 and 404 have their own
            // texts, 500 and above gives Provider server error, and anything else, such as 302 or
            // 401, just HTTP response.
            if (httpStatus == null) {
                httpDetail = "No HTTP result";
            } else {
                httpDetail = new IntRange(200, 299).contains(httpStatus.intValue()) ? "Source responded"
                        : httpStatus.intValue() == 403 ? "Access restriction possible"
                        : httpStatus.intValue() == 404 ? "Content not found"
                        : httpStatus.intValue() >= 500 ? "Provider server error" : "HTTP response";
            }
            Severity httpSeverity;
            if (httpStatus == null) {
                httpSeverity = neutral;
            } else {
                // 2xx is GOOD, 3xx WARNING and every other code BAD, so 404 gives BAD with Content
                // not found while 302 gives WARNING with HTTP response; no status stays NEUTRAL.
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
            // Resolution is shown only when both dimensions are positive. A width of 1920 and a
            // height of 1080 give 1920×1080, with the quality label as the detail; a null or zero
            // on either side shows the label as both value and detail.
            String qualityText = (videoWidth != null ? videoWidth.intValue() : 0) > 0
                    && (videoHeight != null ? videoHeight.intValue() : 0) > 0
                    ? videoWidth + "\u00d7" + videoHeight : qualityLabel;
            AnalysisRow qualityRow = new AnalysisRow("QUALITY", qualityText, qualityLabel, neutral);
            String speedText;
            if (throughput != null) {
                double doubleValue = throughput.doubleValue();
                // Locale.US fixes the decimal point whatever the device locale, and one decimal
                // place rounds, so 8.26 shows 8.3 Mbps.
                speedText = String.format(Locale.US, "%.1f Mbps", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
            } else {
                speedText = "N/A";
            }
            String speedDetail = throughput == null ? "No stream sample" : "Measured source throughput";
            // The row order is fixed and is the order the layout lambda receives; the last two
            // rows show N/A for every result.
            List rows = CollectionsKt.listOf(new AnalysisRow[]{contentRow, routeRow, connectRow, httpRow, firstByteRow, qualityRow,
                    new AnalysisRow("STREAM SPEED", speedText, speedDetail, neutral),
                    new AnalysisRow("EST. REQUIRED", "N/A", "Bitrate not measured", neutral),
                    new AnalysisRow("HEADROOM", "N/A", "Cannot compare", neutral)});
            // Whether animations are disabled is read once per composition and forwarded to the
            // layout lambda.
            boolean reducedMotion = AnimationsKt.animationsDisabled(composer, 0);
            composer.startReplaceGroup(2140923637);
            // The flag state is recreated whenever the timestamp changes.
            int timestampChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
            // On first composition the slot holds Composer.Empty, so a state is created there even
            // when the timestamp reads unchanged.
            Object flagValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (timestampChanged == 0) {
                if (flagValue == empty) {
                    // Structural equality means writing the same Boolean again does not notify
                    // readers.
                    flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(flagValue);
                }
            } else {
                flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            composer.endReplaceGroup();
            Long timestampKey = timestamp;
            composer.startReplaceGroup(2140926097);
            // The effect lambda is rebuilt only when the flag state object or the report instance
            // changes; otherwise the remembered one is handed to LaunchedEffect again.
            boolean effectChanged = composer.changed(flagState) | composer.changedInstance(report);
            Object effectValue = composer.rememberedValue();
            createEffect: {
                if (!effectChanged) {
                    if (effectValue != empty) {
                        break createEffect;
                    }
                }
                // The effect is built from the report and the current flag state, so a reset flag
                // always comes with a matching new lambda.
                effectValue = SourceAnalysisLayoutKt.revealReport(report, flagState);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.endReplaceGroup();
            // Keyed on timestamp and report: when either changes, the running coroutine is
            // cancelled and the effect is launched again, so each new run id starts it against a
            // flag just reset to false.
            EffectsKt.LaunchedEffect(timestampKey, report, effect, composer, 0);
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // BoxWithConstraints gives its incoming constraints to the content lambda, which also
            // captures every value computed here, including the rows list and the reveal flag.
            BoxWithConstraintsKt.BoxWithConstraints(fillSize, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(359541188, true, new ContentLayoutLambda(reducedMotion, compact, flagState,
                            networkTestLabel, onCycleLabel, onCompare, statusColor, timestamp, report, rows, result),
                            composer, 54),
                    composer, 3078, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns with the same arguments. OR-ing 1 sets bit 0, which the skip check above
            // requires to be clear, so a rerun always executes the body.
            scope.updateScope((c, i) -> { SourceAnalysisContent(result, compact, timestamp, report, networkTestLabel, onCycleLabel, onCompare,
                    c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Frames an EvidenceReport in a rounded box whose border is derived from borderTint, and
     * delegates the text and rows to Panels.diagnosticSummary. A null report still renders:
     * headline and summary fall back to empty strings and the condition to Limited.
     */
    public static final void DiagnosticPanel(boolean compact, long borderTint, long timestamp, EvidenceReport report,
            ArrayList rows, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-508130359);
        // Slots: compact 4/2, borderTint 32/16, timestamp 256/128, report 2048/1024, rows
        // 16384/8192, modifier 131072/65536.
        int dirty = changed | (composer.changed(compact) ? 4 : 2) | (composer.changed(borderTint) ? 32 : 16)
                | (composer.changed(timestamp) ? 256 : 128) | (composer.changedInstance(report) ? 2048 : 1024)
                | (composer.changedInstance(rows) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // 74898 under mask 0x12493 means all six inputs are unchanged, with bit 1 set and bit 0
        // clear.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Corner radius is 18 in compact mode and 24 otherwise; the same shape goes to both
            // border and background.
            androidx.compose.ui.graphics.Shape shape = ComposeFoundationCompat.RoundedCornerShape(compact ? (float) 18 : 24);
            // The caller's modifier starts the chain, so its sizing applies outside the border,
            // background and inner padding of 12 and 8 in compact mode, or 24 and 12.
            Modifier panelModifier = ComposeFoundationCompat.padding(
                    ComposeFoundationCompat.background(ComposeFoundationCompat.border(modifier, 1, ComposeUiCompat.copy(borderTint, 0.62F), shape),
                            ColorKt.Color(4278914064L), shape),
                    compact ? (float) 12 : 24, compact ? 8 : 12);
            // A top-start Box that does not pass minimum constraints on holds the single summary
            // child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.set(composer, boxHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            String summary = null;
            String headline;
            if (report != null) {
                headline = report.headline;
            } else {
                headline = null;
            }
            String emptyText = "";
            // Headline and summary never reach the callee as null: a missing report or a null
            // field becomes the empty string.
            if (headline == null) {
                headline = "";
            }
            if (report != null) {
                summary = report.summary;
            }
            String summaryText = summary != null ? summary : emptyText;
            // Unlike headline and summary, the condition falls back to Limited only when the
            // report itself is null; a present report passes its own condition through.
            String condition = report != null ? report.condition : "Limited";
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The flags are repacked for the callee's parameter order. Timestamp's bits move down
            // 6 into the first slot, compact's up 15 into the sixth, and rows' up 6 into the
            // seventh. 0x6000 fills the fifth slot, the fill-size modifier created just above,
            // with a fixed value.
            Panels.diagnosticSummary(timestamp, headline, summaryText, condition, fillSize, compact, rows, 360L, composer,
                    dirty >> 6 & 0xe | 0x6000 | dirty << 15 & 0x70000 | dirty << 6 & 0x380000);
            // Closes the box opened above.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { DiagnosticPanel(compact, borderTint, timestamp, report, rows, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders a full-width row with the label column at the start and the Test connection again
     * text pushed to the end. Clicking the label column calls onCycleLabel and clicking the action
     * calls onCompare. Each clickable also reports focus changes to a remembered callback built
     * around its own flag state.
     */
    public static final void NetworkTestControls(NetworkTestLabel label, boolean compact, Function0 onCycleLabel,
            Function0 onCompare, Composer composer, int changed) {
        composer.startRestartGroup(-1927330615);
        // Slots: label 4/2, compact 32/16, onCycleLabel 256/128, onCompare 2048/1024; 1170 under
        // mask 0x493 means all four are unchanged, with bit 1 set and bit 0 clear.
        if (((changed | (composer.changed(label) ? 4 : 2) | (composer.changed(compact) ? 32 : 16)
                | (composer.changedInstance(onCycleLabel) ? 256 : 128)
                | (composer.changedInstance(onCompare) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            // SpaceBetween with two children puts the label column at the start edge and the
            // action text at the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getCenterVertically(), composer, 54);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.set(composer, rowHashValue, setKeyHash);
            Function1 verifyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, verifyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
            composer.startReplaceGroup(-255745579);
            Object labelFlagValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered without keys, so the flag is created only on first composition at this
            // position and lasts across recompositions.
            if (labelFlagValue == empty) {
                labelFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(labelFlagValue);
            }
            MutableState labelFlagState = (MutableState) labelFlagValue;
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the label column all the width left after the action text
            // is measured.
            LayoutWeightElement labelWeight = new LayoutWeightElement(1.0F, true);
            composer.startReplaceGroup(-255742446);
            Object labelSemanticsValue = composer.rememberedValue();
            if (labelSemanticsValue == empty) {
                // Created once and remembered, so onFocusChanged gets the same callback instance
                // on every recomposition.
                labelSemanticsValue = new StateUpdateLambda(labelFlagState, 27);
                composer.updateRememberedValue(labelSemanticsValue);
            }
            Function1 labelSemantics = (Function1) labelSemanticsValue;
            composer.endReplaceGroup();
            // Focus changes are observed on the weighted element, clickable wraps that, and the
            // padding of 6 comes after clickable, so the click area includes the padding. The test
            // tag lets UI tests find the whole label column.
            Modifier labelModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(
                    ComposeFoundationCompat.clickable(FocusChangedModifierKt.onFocusChanged(labelWeight, labelSemantics), onCycleLabel), 6),
                    "analysis_test_label");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocalMap, setLocalMap);
            ComposeRuntimeCompat.set(composer, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, verifyNode);
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            // The current label's displayName follows a fixed prefix; a new label value from the
            // caller changes the text on the next recomposition.
            String nextTest = "Next test: ".concat(label.displayName);
            long labelSize = compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(14);
            TvMaterialCompat.Text(nextTest, null, accentColor, labelSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composer, 384, 0);
            long hintSize = compact ? TextUnitKt.getSp(9) : TextUnitKt.getSp(11);
            // The hint is 9 sp in compact mode and 11 sp otherwise, in bodyColor under the label.
            TvMaterialCompat.Text("User label only; change the connection yourself", null, bodyColor, hintSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composer, 390, 0);
            // Closes the label column, so the compare text emitted next becomes the row's second
            // child.
            composer.endNode();
            composer.startReplaceGroup(-255729227);
            Object compareFlagValue = composer.rememberedValue();
            if (compareFlagValue == empty) {
                compareFlagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(compareFlagValue);
            }
            MutableState compareFlagState = (MutableState) compareFlagValue;
            composer.endReplaceGroup();
            // Compare text is 11 sp in compact mode and 15 sp otherwise, one step larger than the
            // label in the regular layout.
            long compareSize = compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(15);
            composer.startReplaceGroup(-255723340);
            Object compareSemanticsValue = composer.rememberedValue();
            if (compareSemanticsValue == empty) {
                compareSemanticsValue = new StateUpdateLambda(compareFlagState, 28);
                composer.updateRememberedValue(compareSemanticsValue);
            }
            Function1 compareSemantics = (Function1) compareSemanticsValue;
            composer.endReplaceGroup();
            // Uses the same modifier order as the label, with padding 8; this text is its own
            // click target, tagged analysis_compare.
            TvMaterialCompat.Text("Test connection again", TestTagKt.testTag(ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(
                            FocusChangedModifierKt.onFocusChanged(modifierCompanion, compareSemantics), onCompare), 8),
                            "analysis_compare"), actionColor, compareSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131056, composer, 390, 0);
            // Closes the row.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { NetworkTestControls(label, compact, onCycleLabel, onCompare, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry point of the screen. It obtains the view model, wires back handling and lifecycle
     * effects, then draws a full-size gradient box whose one child depends on the UI state. Only
     * onBack is compared for skipping.
     */
    public static final void SourceAnalysisScreen(Function0 onBack, SourceAnalysisViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1634655643);
        // 0x10 marks the model slot as unchanged whatever its value, so the check below comes down
        // to onBack being the same (2) with bit 0 clear.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        SourceAnalysisViewModel viewModel;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // A forced rerun (bit 0 set) with defaults still valid keeps the model it was given.
            // Any other pass obtains the view model from the current ViewModelStoreOwner and does
            // not use the model argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x70;
                viewModel = model;
            } else {
                composer.startReplaceableGroup(1890788296);
                // With no owner in scope, composing the screen fails at once with
                // IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory goes to viewModel() along with the owner's default creation
                // extras, or Empty when the owner has none. viewModel() returns the instance
                // already held in the owner's ViewModelStore for this class if one exists.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(SourceAnalysisViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (SourceAnalysisViewModel) created;
                dirtyDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Both flows are collected as Compose state; reading their values below subscribes
            // this group, so each new emission recomposes the screen.
            State uiState = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1);
            State labelState = SnapshotStateKt.collectAsState(viewModel.getNetworkTestLabel(), null, composer, 0, 1);
            boolean compact;
            // compact is true only when the local read through PaneDefaults.cache equals
            // ReminderHolder.MOBILE; any other value gives the regular layout.
            if (composer.consume(PaneDefaults.cache) == ReminderHolder.MOBILE) {
                compact = true;
            } else {
                compact = false;
            }
            composer.startReplaceGroup(198711478);
            // The back action is rebuilt when onBack's slot reads changed (4) or the view model
            // instance changes; otherwise BackHandler keeps getting the same remembered callback.
            boolean backChanged = (dirtyDefaults & 0xe) == 4 | composer.changedInstance(viewModel);
            Object backValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            createBack: {
                if (!backChanged) {
                    if (backValue != empty) {
                        break createBack;
                    }
                }
                backValue = SourceAnalysisLayoutKt.backAction(viewModel, onBack);
                composer.updateRememberedValue(backValue);
            }
            Function0 backAction = (Function0) backValue;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
            composer.startReplaceGroup(198713050);
            boolean disposeChanged = composer.changedInstance(viewModel);
            Object disposeValue = composer.rememberedValue();
            createDispose: {
                if (!disposeChanged) {
                    if (disposeValue != empty) {
                        break createDispose;
                    }
                }
                disposeValue = new app.ui.callbacks.DispatchingCallback(7, viewModel);
                composer.updateRememberedValue(disposeValue);
            }
            Function1 disposeEffect = (Function1) disposeValue;
            composer.endReplaceGroup();
            // DisposableEffect runs the callback's setup when the view model first enters
            // composition or changes. Its disposal runs when the screen leaves composition, or
            // before the setup for a new view model.
            EffectsKt.DisposableEffect(viewModel, disposeEffect, composer, 0);
            composer.startReplaceGroup(198714733);
            boolean startChanged = composer.changedInstance(viewModel);
            Object startValue = composer.rememberedValue();
            createStart: {
                if (!startChanged) {
                    if (startValue != empty) {
                        break createStart;
                    }
                }
                startValue = new SuspendTask(viewModel, null, 10);
                composer.updateRememberedValue(startValue);
            }
            Function2 startEffect = (Function2) startValue;
            composer.endReplaceGroup();
            // Keyed on Unit, so the task is launched once when the screen enters composition and
            // is not restarted by recompositions, even if a new task object gets remembered for
            // another view model.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, startEffect, composer, 6);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillSize);
            Brush.Companion brushCompanion = Brush.Companion;
            long topColor = ColorKt.Color(4278847491L);
            Object top = ComposeUiCompat.boxColor(topColor);
            long middleColor = ComposeUiCompat.getBlack();
            Object middle = ComposeUiCompat.boxColor(middleColor);
            long bottomColor = ColorKt.Color(4278715649L);
            // Full-size background with a three-stop vertical gradient from the top color through
            // the middle to the bottom color, drawn on a rectangle at full alpha.
            Modifier background = BackgroundKt.background(fillSize,
                    ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Object[]{top, middle,
                            ComposeUiCompat.boxColor(bottomColor)})),
                    RectangleShapeKt.getRectangleShape(), 1.0F);
            // The Box stacks its one state-dependent child at the top start unless that child
            // aligns itself.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, boxLocalMap, setLocalMap);
            Integer boxHashValue = boxHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.set(composer, boxHashValue, setKeyHash);
            Function1 verifyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, verifyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
            // running is checked first, then error, then result, so an active run hides both an
            // error and an older result, and an error hides a result.
            boolean analyzing = ((SourceAnalysisUiState) uiState.getValue()).running;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (analyzing) {
                // Each branch uses its own group key, so switching states replaces the whole
                // subtree instead of reusing nodes from another branch.
                composer.startReplaceGroup(2110336759);
                // The column is a direct child of the Box, so align can center it on the screen.
                Modifier centered = boxScope.align(modifierCompanion, center);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                        composer, 48);
                long columnKeyHash = composer.getCompositeKeyHashCode();
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, centered);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, columnLocalMap, setLocalMap);
                ComposeRuntimeCompat.set(composer, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, verifyNode);
                ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
                SourceAnalysisLayoutKt.ProgressIndicator(composer, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 16), composer, 6);
                // Heading is 16 sp in compact mode or 22 sp otherwise; the note below uses 10 or
                // 13 sp.
                long headingSize = compact ? TextUnitKt.getSp(16) : TextUnitKt.getSp(22);
                FontWeight bold = FontWeight.Companion.getBold();
                TvMaterialCompat.Text("ANALYZING REAL SOURCE", null, accentColor, headingSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131026, composer, 196998, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 6), composer, 6);
                long noteSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(13);
                TvMaterialCompat.Text("Retained VLC session evidence + one bounded manual connection test", null, bodyColor, noteSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composer, 390, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((SourceAnalysisUiState) uiState.getValue()).error != null) {
                composer.startReplaceGroup(2110354985);
                Modifier centered = boxScope.align(modifierCompanion, center);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                        composer, 48);
                long columnKeyHash = composer.getCompositeKeyHashCode();
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, centered);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, columnLocalMap, setLocalMap);
                ComposeRuntimeCompat.set(composer, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, verifyNode);
                ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
                // Error view: the heading is 22 sp in compact mode or 34 sp otherwise, followed by
                // a spacer of 18 and the error text at 15 or 20 sp.
                long headingSize = compact ? TextUnitKt.getSp(22) : TextUnitKt.getSp(34);
                FontWeight bold = FontWeight.Companion.getBold();
                TvMaterialCompat.Text("AI ANALYSIS", null, accentColor, headingSize, 0, bold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131026, composer, 196998, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 18), composer, 6);
                String aiAnalysis = ((SourceAnalysisUiState) uiState.getValue()).error;
                // The empty-string fallback keeps Text from ever receiving null.
                String analysisText = aiAnalysis == null ? "" : aiAnalysis;
                long analysisSize = compact ? TextUnitKt.getSp(15) : TextUnitKt.getSp(20);
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                TvMaterialCompat.Text(analysisText, null, aiTextColor, analysisSize, 0, semiBold, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131026, composer, 196992, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((SourceAnalysisUiState) uiState.getValue()).result != null) {
                composer.startReplaceGroup(2110369555);
                SourceAnalysisResult result = ((SourceAnalysisUiState) uiState.getValue()).result;
                // runId becomes SourceAnalysisContent's timestamp, so each new run id resets the
                // reveal flag there and relaunches its report effect.
                long timestamp = ((SourceAnalysisUiState) uiState.getValue()).runId;
                EvidenceReport report = ((SourceAnalysisUiState) uiState.getValue()).report;
                // The label comes from the second collected flow, so changing it recomposes this
                // branch while the result stays the same.
                NetworkTestLabel networkTestLabel = (NetworkTestLabel) labelState.getValue();
                composer.startReplaceGroup(2110372631);
                // Both callbacks are remembered per view model instance, so
                // SourceAnalysisContent's identity checks see the same lambdas and can skip when
                // nothing else changed.
                boolean cycleChanged = composer.changedInstance(viewModel);
                Object cycleValue = composer.rememberedValue();
                createCycle: {
                    if (!cycleChanged) {
                        if (cycleValue != empty) {
                            break createCycle;
                        }
                    }
                    Function0 cycleRef = SourceAnalysisLayoutKt.cycleLabelAction(viewModel);
                    composer.updateRememberedValue(cycleRef);
                    cycleValue = cycleRef;
                }
                Function0 cycleAction = (Function0) cycleValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(2110373491);
                boolean compareChanged = composer.changedInstance(viewModel);
                Object compareValue = composer.rememberedValue();
                createCompare: {
                    if (!compareChanged) {
                        if (compareValue != empty) {
                            break createCompare;
                        }
                    }
                    Function0 compareRef = SourceAnalysisLayoutKt.compareAction(viewModel);
                    composer.updateRememberedValue(compareRef);
                    compareValue = compareRef;
                }
                Function0 compareAction = (Function0) compareValue;
                composer.endReplaceGroup();
                // Passing 0 as flags tells the callee nothing about its arguments, so it compares
                // all seven itself.
                SourceAnalysisContent(result, compact, timestamp, report, networkTestLabel, cycleAction, compareAction,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                // Nothing to show: an empty group leaves the box with no child.
                composer.startReplaceGroup(997099876);
                composer.endReplaceGroup();
            }
            // Closes the background box.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object is built from onBack and the view model resolved above, not from
            // the original model argument.
            scope.updateScope(new app.tasks.LambdaDispatcher(onBack, viewModel, changed, 15));
        }
    }

    // Maps each severity, by declaration order, to its display color.
    public static final long statusColor(Severity severity) {
        // Ordinal 0 gives actionColor, 1 accentColor, 2 aiTextColor and 3 errorColor. Any higher
        // ordinal throws NoWhenBranchMatchedException, so reordering Severity changes the colors
        // and adding a constant needs a new branch.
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

/*
 * Draws the provider report dialog as the content of a BoxWithConstraints. It emits one card
 * column that holds a header row and then a body chosen by the phase in the shared uiState. The
 * constructor captures the layout mode, view model, sending flag, keyboard controller, focus
 * requester and state, and invoke reads that state on every composition. Nodes are emitted by
 * hand: each startReusableNode is closed by an endNode in strict nesting, and each conditional
 * block sits in its own replace group. Button and text-field callbacks are kept in the composer's
 * remembered slots and rebuilt only when a value they capture changes.
 */
package app.provider.job;

import app.tasks.ActionThunk;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.Modifier;


import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.ui.focus.FocusRequester;

import app.refs.BoundActionReference;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import app.sourceanalysis.SourceAnalysisTarget;

import app.theme.Palette;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import references.NotesChangeReference;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.FocusBorders;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.filled.CheckBoxKt;
import androidx.compose.material.icons.filled.CheckBoxOutlineBlankKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Used as a three-argument composable lambda that takes the BoxWithConstraints scope, the Composer
 * and the changed bit mask. It returns Unit after emitting the card.
 */
public final class ProviderReportContent implements Function3 {
    /**
     * Selects the smaller of each paired size throughout invoke, such as the 0.96 versus 0.88
     * width fraction and 8 versus 12 header spacing. When true it also caps the card height and
     * makes the card scroll vertically.
     */
    public final boolean $compact;
    /**
     * Receiver of every callback built here: the BACK reference, the retry thunk, the reason and
     * send click lambdas and the notes reference. When the composer reports a different instance,
     * each remembered callback is rebuilt.
     */
    public final ProviderReportViewModel $reportViewModel;
    /**
     * Drives the editing body: it disables the notes field, switches the send label to
     * "SENDING...", shows the wait message, and is captured by the reason and send lambdas. It is
     * also a remember key for both.
     */
    public final boolean $isSending;
    /**
     * Passed to the retry thunk and the send lambda and used as one of their remember keys.
     * Nothing in this class calls it directly.
     */
    public final SoftwareKeyboardController $navigator;
    /**
     * Despite its name this is a FocusRequester. It is handed only to the BACK button.
     */
    public final FocusRequester $scrollState;
    /**
     * Holds a ProviderReportUiState. Phase, target, status, error, ids, reasons, selections and
     * notes are all read from it during composition, so a change to its value recomposes this
     * content.
     */
    public final MutableState $uiState;

    /**
     * Only stores the six captured values. Nothing is validated here, and invoke casts the state's
     * value to ProviderReportUiState when it runs.
     */
    public ProviderReportContent(boolean compact, ProviderReportViewModel reportViewModel, boolean isSending, SoftwareKeyboardController navigator, FocusRequester scrollState, MutableState uiState) {
        this.$compact = compact;
        this.$reportViewModel = reportViewModel;
        this.$isSending = isSending;
        this.$navigator = navigator;
        this.$scrollState = scrollState;
        this.$uiState = uiState;
    }

    /**
     * Casts the three untyped arguments and either skips or rebuilds the whole card. The node tree
     * is card column, then header row (BACK button plus title column), then one phase body. The
     * closing endNode calls must mirror that nesting, or the composer's node stack goes out of
     * step.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Rejects a null scope before any node is emitted, since the height cap in compact mode
        // reads the scope's maximum height.
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        Composer skippingComposer;
        // When the caller left the scope bits unset (changed & 6 is 0), they are filled from
        // composer.changed: 4 if the scope differs, 2 if it is the same. Example: changed 16 with
        // an unchanged scope gives 16 | 2 = 18, and 18 & 0x13 = 18. If the composer is also
        // skipping, the previous output is kept and nothing below runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The scroll state is remembered unconditionally so the slot layout does not change
            // between compact and wide modes, even though only compact mode attaches it to the
            // card.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier widthModifier = ComposeFoundationCompat.widthIn(modifierCompanion, 0.0F, 760, 1);
            boolean z2 = this.$compact;
            // Compact mode takes 96% of the width-limited span and caps the height at the box's
            // max height minus 12, scrolling past that. For example, a 300 max height gives a 288
            // cap. Wide mode takes 88% and grows with its content, with no scroll.
            Modifier cardSizeModifier = SizeKt.fillMaxWidth(widthModifier, z2 ? 0.96F : 0.88F).then(z2 ? ComposeFoundationCompat.verticalScroll(ComposeFoundationCompat.heightIn(modifierCompanion, 0.0F, ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope) - 12, 1), scrollState) : modifierCompanion);
            // This colour is reused as all three container colours of the notes field below, so
            // the field's fill matches the card.
            long cardColor = ColorKt.Color(4278915096L);
            Shape cardShape = RectangleShapeKt.getRectangleShape();
            // The background is applied before the padding, so the 14 or 22 inset stays inside the
            // coloured area.
            Modifier cardModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(cardSizeModifier, cardColor, cardShape), z2 ? (float) 14 : 22);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy cardMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long cardHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash to an int by xoring its high and low halves. For
            // example, 0x0000000100000002 folds to 1 ^ 2 = 3. Later nodes get the same result from
            // Long.hashCode.
            int cardKey = (int) (cardHash ^ cardHash >>> 32);
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // The node constructor and the setters fetched below are kept in locals and reused by
            // the header, title and failure nodes.
            Function0 factories2 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing one
            // is reused and only the properties set below are updated.
            if (composer.getInserting()) {
                composer.createNode(factories2);
            } else {
                composer.useNode();
            }
            Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied in this order
            // for every node in this method. The key hash goes through init, so it is written only
            // when the node is new.
            ComposeRuntimeCompat.set(composer, cardMeasurePolicy, setter);
            Function2 setter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, cardLocalMap, setter2);
            Integer cardKeyValue = cardKey;
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, cardKeyValue, keySetter);
            Function1 block = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, block);
            Function2 setter3 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, cardMaterialized, setter3);
            Modifier modifierH = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            boolean z4 = this.$compact;
            float size;
            if (z4) {
                size = 8;
            } else {
                size = 12;
            }
            // Header children are centred vertically and spaced 8 apart in compact mode, 12
            // otherwise.
            MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(size), Alignment.Companion.getCenterVertically(), composer, 48);
            long headerHash = composer.getCompositeKeyHashCode();
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierH);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factories2);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, headerMeasurePolicy, setter);
            ComposeRuntimeCompat.set(composer, headerLocalMap, setter2);
            ComposeRuntimeCompat.init(composer, headerKey, keySetter); ComposeRuntimeCompat.reconcile(composer, block);
            ComposeRuntimeCompat.set(composer, headerMaterialized, setter3);
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            // The replace group gives the remembered BACK callback its own slot, so it cannot
            // collide with remembers in the phase bodies.
            composer.startReplaceGroup(1068670264);
            ProviderReportViewModel providerReportViewModel = this.$reportViewModel;
            boolean viewModelChanged = composer.changedInstance(providerReportViewModel);
            Object objA = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberDismiss: {
                // A new reference is built only when the view model instance changed or nothing
                // has been remembered yet. Otherwise the same object is returned and the button
                // sees a stable callback.
                if (!viewModelChanged) {
                    if (objA != empty) {
                        break rememberDismiss;
                    }
                }
                // Bound function reference to the view model's dismiss method with signature
                // "dismiss()V". It is stored as the remembered value for later compositions.
                objA = new BoundActionReference(0, providerReportViewModel, ProviderReportViewModel.class, "dismiss", "dismiss()V", 0, 0, 15);
                composer.updateRememberedValue(objA);
            }
            FunctionReferenceImpl kFunction = (FunctionReferenceImpl) objA;
            composer.endReplaceGroup();
            // The BACK button's width is bounded to 88..112 in compact mode and 110..140
            // otherwise.
            Modifier modifierP = ComposeFoundationCompat.widthIn(modifierCompanion, z4 ? 88 : 110, z4 ? 112 : 140);
            // The BACK button receives the captured FocusRequester, and the literals "REPORT" and
            // "BACK" are passed in the same argument positions as the other buttons' key pairs.
            // The trailing integers are the composer's change and default masks for this call.
            ReportDialogParts.AppButton("BACK", (Function0) kFunction, modifierP, backIcon, this.$scrollState, null, null, null, null, null, "REPORT", "BACK", false, false,
                    null, composer, 24582, 54, 29664);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the title column take all header width left over after the
            // BACK button.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy titleMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long titleHash = composer.getCompositeKeyHashCode();
            int titleKey = (int) (titleHash ^ titleHash >>> 32);
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factories2);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, titleMeasurePolicy, setter);
            ComposeRuntimeCompat.set(composer, titleLocalMap, setter2);
            ComposeRuntimeCompat.init(composer, titleKey, keySetter); ComposeRuntimeCompat.reconcile(composer, block);
            ComposeRuntimeCompat.set(composer, titleMaterialized, setter3);
            List items = ProviderReportComponents.reasons;
            State uiState = this.$uiState;
            // Phase 2 gives "REPORT STATUS", phase 3 gives "REPORT PROBLEM", and any other
            // ordinal, including the editing phases 0 and 1, gives "REPORT A PROBLEM".
            int phase = ((ProviderReportUiState) uiState.getValue()).phase.ordinal();
            String str = phase != 2 ? phase != 3 ? "REPORT A PROBLEM" : "REPORT PROBLEM" : "REPORT STATUS";
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = z4 ? TextUnitKt.getSp(19) : TextUnitKt.getSp(24);
            FontWeight titleWeight = FontWeight.Companion.getBlack();
            TvMaterialCompat.Text(str, null, titleColor, titleSize, 0, titleWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196992, 0);
            // The subtitle is the target's title. A missing target or a null title both become an
            // empty string, so the text node is always emitted.
            SourceAnalysisTarget target = ((ProviderReportUiState) uiState.getValue()).target;
            String targetTitle;
            if (target != null) {
                targetTitle = target.title;
            } else {
                targetTitle = null;
            }
            String strTitle = targetTitle == null ? "" : targetTitle;
            float spacing = Palette.spacing;
            TvMaterialCompat.Text(strTitle, null, Palette.secondaryText, z4 ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 1, 0,
                    null, null, 122866, composer, 384, 3072);
            // The first endNode closes the title column and the second closes the header row. Both
            // must come before the body, which is a sibling of the header inside the card.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, z4 ? (float) 10 : 14), composer, 0);
            // The phase is read again from the state. Within one composition it has the same value
            // the title was chosen from.
            int contentPhase = ((ProviderReportUiState) uiState.getValue()).phase.ordinal();
            SoftwareKeyboardController navigator = this.$navigator;
            // Phases 0 and 1 edit the report, 2 shows the sent status, 3 the failure.
            if (contentPhase != 0 && contentPhase != 1) {
                if (contentPhase != 2) {
                    if (contentPhase != 3) {
                        // An ordinal outside 0..3 throws NoWhenBranchMatchedException, after the
                        // group just opened is ended with t().
                        composer.startReplaceGroup(869997071);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    // The failure body is a padded panel with its own darker background, holding
                    // the heading, the error text and a full-width retry button.
                    composer.startReplaceGroup(1203271550);
                    Modifier failedModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(4279767318L), cardShape), z4 ? 14 : 18);
                    MeasurePolicy failedMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    long failedHash = composer.getCompositeKeyHashCode();
                    int failedKey = (int) (failedHash ^ failedHash >>> 32);
                    CompositionLocalMap failedLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier failedMaterialized = ComposedModifierKt.materializeModifier(composer, failedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factories2);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, failedMeasurePolicy, setter);
                    ComposeRuntimeCompat.set(composer, failedLocalMap, setter2);
                    ComposeRuntimeCompat.init(composer, failedKey, keySetter); ComposeRuntimeCompat.reconcile(composer, block);
                    ComposeRuntimeCompat.set(composer, failedMaterialized, setter3);
                    TvMaterialCompat.Text("REPORT NOT SENT", null, ColorKt.Color(4294929259L), z4 ? TextUnitKt.getSp(19) : TextUnitKt.getSp(24), 0, titleWeight, null,
                            0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196998, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 8), composer, 0);
                    // The error message is read through uiStateOf rather than a direct cast of the
                    // state's value.
                    String strError = ProviderReportComponents.uiStateOf(uiState).errorMessage;
                    // A blank error is replaced by a fixed sentence, so the panel never shows an
                    // empty message.
                    TvMaterialCompat.Text(StringsKt.isBlank(strError) ? "The report could not be sent." : strError, null, ComposeUiCompat.getWhite(),
                            z4 ? TextUnitKt.getSp(12) : TextUnitKt.getSp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer,
                            384, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 14), composer, 0);
                    // The retry button reuses the send icon.
                    ImageVector retryIcon = SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
                    Modifier modifierF3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    composer.startReplaceGroup(1068851806);
                    // Uses a non-short-circuit OR so both change checks always run and record
                    // their slots, whichever one reports a change.
                    boolean retryChanged = composer.changed(navigator) | composer.changedInstance(providerReportViewModel);
                    Object objA5 = composer.rememberedValue();
                    rememberRetry: {
                        if (!retryChanged) {
                            if (objA5 != empty) {
                                break rememberRetry;
                            }
                        }
                        // The retry thunk captures the keyboard controller and the view model,
                        // with the code 9 selecting its action. It is rebuilt only when either
                        // captured value changes.
                        objA5 = new ActionThunk(navigator, 9, providerReportViewModel);
                        composer.updateRememberedValue(objA5);
                    }
                    Function0 retryAction = (Function0) objA5;
                    composer.endReplaceGroup();
                    // The retry button takes no FocusRequester and passes "REPORT"/"RETRY" as its
                    // key pair.
                    ReportDialogParts.AppButton("RETRY", retryAction, modifierF3, retryIcon, null, null, null, null, null, null, "REPORT", "RETRY", false,
                            false, null, composer, 390, 54, 29680);
                    // Closes the failure panel node before its replace group ends, keeping node
                    // and group nesting aligned.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // The sent-status body shows a heading, the status label and message, and
                    // optionally the report id and a provider message.
                    composer.startReplaceGroup(1199976436);
                    ReportStatus status = ProviderReportComponents.uiStateOf(uiState).status;
                    // A missing status is shown as NOT_READ, so the panel always has a label,
                    // colour and message.
                    if (status == null) {
                        status = ReportStatus.NOT_READ;
                    }
                    // This switch and the label and message switches below must agree on the
                    // ordinals: 0 NOT READ, 1 READ, 2 CHECKING, 3 FIXED. Any other ordinal throws
                    // NoWhenBranchMatchedException. Reordering ReportStatus changes colour, label
                    // and message together.
                    int colorIndex = status.ordinal();
                    long statusColor;
                    if (colorIndex != 0) {
                        if (colorIndex != 1) {
                            if (colorIndex != 2) {
                                if (colorIndex != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                statusColor = ColorKt.Color(4284930443L);
                            } else {
                                statusColor = ColorKt.Color(4285773823L);
                            }
                        } else {
                            statusColor = ColorKt.Color(4294957432L);
                        }
                    } else {
                        statusColor = ColorKt.Color(4294922577L);
                    }
                    int labelIndex = status.ordinal();
                    String statusLabel;
                    if (labelIndex != 0) {
                        if (labelIndex != 1) {
                            if (labelIndex != 2) {
                                if (labelIndex != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                statusLabel = "FIXED";
                            } else {
                                statusLabel = "CHECKING";
                            }
                        } else {
                            statusLabel = "READ";
                        }
                    } else {
                        statusLabel = "NOT READ";
                    }
                    // This panel background is set without a shape argument, unlike the card and
                    // failure panels.
                    Modifier sentModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(4279310629L)), z4 ? (float) 14 : 18);
                    MeasurePolicy sentMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    // Long.hashCode folds the key hash exactly as the manual xor above does.
                    int sentKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier sentMaterialized = ComposedModifierKt.materializeModifier(composer, sentModifier);
                    Function0 sentFactory = ComposeUiNode.Companion.getConstructor();
                    // Checks the composer's applier before a node is emitted. invalidApplier
                    // raises the failure, so the following throw is not reached in practice.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(sentFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, sentMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, sentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, sentKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, sentMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The "REPORT SENT" heading uses the same colour value as the FIXED status.
                    TvMaterialCompat.Text("REPORT SENT", null, ColorKt.Color(4284930443L), TextUnitKt.getSp(z4 ? 20 : 26), 0, FontWeight.Companion.getBold(), null, 0L,
                            null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196998, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 12), composer, 0);
                    // The small caption is white at 72% alpha, placed above the status label.
                    TvMaterialCompat.Text("STATUS", null, ComposeUiCompat.copy(ComposeUiCompat.getWhite(),0.72F), z4 ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13), 0, FontWeight.Companion.getSemiBold(),
                            null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196998, 0);
                    float smallGap = 5;
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, smallGap), composer, 0);
                    TvMaterialCompat.Text(statusLabel, null, statusColor, z4 ? TextUnitKt.getSp(18) : TextUnitKt.getSp(22), 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false,
                            0, 0, null, null, 131026, composer, 196608, 0);
                    float gap = 8;
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, gap), composer, 0);
                    int messageIndex = status.ordinal();
                    String statusMessage;
                    if (messageIndex != 0) {
                        if (messageIndex != 1) {
                            if (messageIndex != 2) {
                                if (messageIndex != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                statusMessage = "The provider marked this report as fixed.";
                            } else {
                                statusMessage = "The provider is checking this report.";
                            }
                        } else {
                            statusMessage = "The provider has opened your report.";
                        }
                    } else {
                        statusMessage = "Your report was sent and is waiting for the provider.";
                    }
                    TvMaterialCompat.Text(statusMessage, null, ComposeUiCompat.copy(ComposeUiCompat.getWhite(),0.86F), z4 ? TextUnitKt.getSp(12) : TextUnitKt.getSp(14), 0, null, null, 0L, null, 0,
                            0L, 0, false, 0, 0, null, null, 131058, composer, 384, 0);
                    // The id line sits in its own replace group because it appears only for a
                    // non-blank id. Without the group, toggling it would misalign the slots that
                    // follow.
                    composer.startReplaceGroup(1068794691);
                    if (!StringsKt.isBlank(ProviderReportComponents.uiStateOf(uiState).reportId)) {
                        SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, gap), composer, 0);
                        // Shows at most the first 12 characters of the id. For example, a
                        // 20-character id shows "ID: " plus its first 12, and a 5-character id is
                        // shown whole.
                        TvMaterialCompat.Text("ID: ".concat(StringsKt.take(ProviderReportComponents.uiStateOf(uiState).reportId,12)), null, ComposeUiCompat.copy(ComposeUiCompat.getWhite(),0.48F),
                                z4 ? TextUnitKt.getSp(10) : TextUnitKt.getSp(11), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058,
                                composer, 384, 0);
                    }
                    composer.endReplaceGroup();
                    // Like the id line, the provider message block is grouped separately because
                    // it appears only when the message is not blank.
                    composer.startReplaceGroup(1068804711);
                    if (!StringsKt.isBlank(ProviderReportComponents.uiStateOf(uiState).providerMessage)) {
                        SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 14), composer, 0);
                        // The "PROVIDER MESSAGE" heading uses the same colour value as the READ
                        // status, the send-area cursor and the borders.
                        TvMaterialCompat.Text("PROVIDER MESSAGE", null, ColorKt.Color(4294957432L), z4 ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13), 0,
                                FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196998, 0);
                        SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, smallGap), composer, 0);
                        TvMaterialCompat.Text(ProviderReportComponents.uiStateOf(uiState).providerMessage, null, ComposeUiCompat.getWhite(), z4 ? TextUnitKt.getSp(13) : TextUnitKt.getSp(15), 0, null, null, 0L, null, 0,
                                0L, 0, false, 0, 0, null, null, 131058, composer, 384, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the status panel node, then its replace group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                // The editing body covers phases 0 and 1: reason toggles, notes, an optional
                // sending notice and the send button.
                composer.startReplaceGroup(1204758031);
                TvMaterialCompat.Text("WHAT IS THE PROBLEM?", null, ComposeUiCompat.getWhite(), z4 ? TextUnitKt.getSp(13) : TextUnitKt.getSp(15), 0, FontWeight.Companion.getSemiBold(), null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196998, 0);
                float f = 8;
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, f), composer, 0);
                composer.startReplaceGroup(870151454);
                // Reasons are laid out two per row.
                ArrayList rows = (ArrayList) CollectionsKt.chunked(ProviderReportComponents.uiStateOf(uiState).reasons, 2);
                int rowCount = rows.size();
                int rowIndex = 0;
                boolean isSending;
                while (true) {
                    // The flag is read on each pass, so after the loop, even with zero rows,
                    // isSending holds the field's value for the notes and send code below.
                    isSending = this.$isSending;
                    if (rowIndex >= rowCount) {
                        break;
                    }
                    Object row = rows.get(rowIndex);
                    rowIndex++;
                    List list = (List) row;
                    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // Buttons in a row are spaced 6 apart in compact mode and 8 otherwise.
                    Arrangement.HorizontalOrVertical rowSpacing = ComposeFoundationCompat.spacedBy(z4 ? 6 : f);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getTop(), composer, 0);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // This group wraps the variable number of buttons in the row, so a row
                    // changing from one to two reasons keeps the later slots aligned.
                    composer.startReplaceGroup(-1040209094);
                    Iterator iterator = list.iterator();
                    RowScopeInstance rowScope;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        rowScope = RowScopeInstance.INSTANCE;
                        if (!hasNext) {
                            break;
                        }
                        ProviderReportReason providerReportReason = (ProviderReportReason) iterator.next();
                        // A reason counts as selected when its id is in selectedReasons. Selection
                        // swaps the icon to a filled check box and is also passed to the button.
                        boolean selected = ProviderReportComponents.uiStateOf(uiState).selectedReasons.contains(providerReportReason.id);
                        String label = providerReportReason.label;
                        ImageVector reasonIcon = selected ? CheckBoxKt.getCheckBox(Icons.Filled.INSTANCE) : CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Filled.INSTANCE);
                        // Equal weight 1 gives each button half the row.
                        Modifier reasonModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                        // Each button's key is "REASON_" followed by the reason id. For example,
                        // id "buffering" gives "REASON_buffering".
                        String reasonKey = "REASON_".concat(providerReportReason.id);
                        composer.startReplaceGroup(-925836937);
                        // The click lambda is rebuilt when the sending flag, the view model
                        // instance or the reason changes. All three change checks run because of
                        // the non-short-circuit OR.
                        boolean reasonChanged = composer.changed(isSending) | composer.changedInstance(providerReportViewModel) | composer.changed(providerReportReason);
                        Object objA2 = composer.rememberedValue();
                        rememberReason: {
                            if (!reasonChanged) {
                                if (objA2 != empty) {
                                    break rememberReason;
                                }
                            }
                            objA2 = new ReportClickLambda(isSending, providerReportViewModel, providerReportReason);
                            composer.updateRememberedValue(objA2);
                        }
                        Function0 reasonAction = (Function0) objA2;
                        composer.endReplaceGroup();
                        // Unlike the BACK and SEND buttons, reason buttons get the compact flag
                        // and their selected state as arguments.
                        ReportDialogParts.AppButton(label, reasonAction, reasonModifier, reasonIcon, null, null, null, null, null, null, "REPORT", reasonKey, z4, selected,
                                null, composer, 0, 6, 17392);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1040181760);
                    // A row with one reason gets a weight-1 spacer as its second child, so that
                    // button stays half-width instead of filling the row. For example, the fifth
                    // of five reasons.
                    if (list.size() == 1) {
                        SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Rows are separated by 5 in compact mode and 6 otherwise, and a gap also
                    // follows the last row.
                    SpacerKt.Spacer(ComposeFoundationCompat.height(Modifier.Companion, z4 ? 5 : 6), composer, 0);
                }
                composer.endReplaceGroup();
                Modifier.Companion modifier = Modifier.Companion;
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, z4 ? (float) 3 : 5), composer, 0);
                long notesColor = ComposeUiCompat.getWhite();
                long notesSize = z4 ? TextUnitKt.getSp(13) : TextUnitKt.getSp(15);
                TvMaterialCompat.Text("NOTES", null, notesColor, notesSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer,
                        196998, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 6), composer, 0);
                // The notes field shows the state's notes. Edits go through the remembered
                // reference to the view model rather than being written into the state here.
                String strNotes = ProviderReportComponents.uiStateOf(uiState).notes;
                composer.startReplaceGroup(870206362);
                boolean notesViewModelChanged = composer.changedInstance(providerReportViewModel);
                Object objA3 = composer.rememberedValue();
                rememberNotes: {
                    if (!notesViewModelChanged) {
                        if (objA3 != empty) {
                            break rememberNotes;
                        }
                    }
                    // The notes callback wraps the view model and is rebuilt only when the
                    // composer reports a different view model instance.
                    objA3 = new NotesChangeReference(providerReportViewModel);
                    composer.updateRememberedValue(objA3);
                }
                FunctionReferenceImpl notesChange = (FunctionReferenceImpl) objA3;
                composer.endReplaceGroup();
                // The field is disabled for the whole time a send is in progress.
                boolean notesEnabled = !isSending;
                // The field is 82 tall in compact mode and 96 otherwise, filling the width, with a
                // focus border in the theme's extra-small shape.
                Modifier modifierG = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), z4 ? 82 : 96);
                Modifier modifierD = FocusBorders.focusBorder(modifierG, MaterialTheme.INSTANCE.getShapes(composer, 0).getExtraSmall(), null, 2, 6);
                // 3 in compact mode and 4 otherwise, passed to OutlinedTextField with the colours
                // and modifier.
                int i5 = z4 ? 3 : 4;
                OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
                long textColor = ComposeUiCompat.getWhite();
                long focusedTextColor = ComposeUiCompat.getWhite();
                long hintColor = ComposeUiCompat.copy(ComposeUiCompat.getWhite(),0.75F);
                long cursorColor = ColorKt.Color(4294957432L);
                long focusedBorderColor = ColorKt.Color(4294957432L);
                long unfocusedBorderColor = ColorKt.Color(4286482326L);
                long disabledBorderColor = ColorKt.Color(4284047726L);
                long focusedLabelColor = ColorKt.Color(4289640388L);
                long unfocusedLabelColor = ColorKt.Color(4288324786L);
                long disabledLabelColor = ColorKt.Color(4286548117L);
                // The three container colours equal the card colour, so the field's fill blends
                // with the card. Border and label colours differ for focused, unfocused and
                // disabled states.
                TextFieldColors notesColors = ReportDialogParts.outlinedTextFieldColors(textColor, focusedTextColor, hintColor, ColorKt.Color(4278915096L), ColorKt.Color(4278915096L), ColorKt.Color(4278915096L), cursorColor, focusedBorderColor, unfocusedBorderColor,
                        disabledBorderColor, 0L, 0L, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, composer, 0, 0);
                ReportDialogParts.OutlinedTextField(strNotes, (Function1) notesChange, modifierD, notesEnabled, (Function2) OptionalNotesDefaults.content, i5, notesColors, composer, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, z4 ? f : 10), composer, 0);
                composer.startReplaceGroup(870259072);
                // The sending notice is in its own replace group because it is present only while
                // isSending is true.
                if (isSending) {
                    TvMaterialCompat.Text("SENDING...", null, ColorKt.Color(4294957432L), z4 ? TextUnitKt.getSp(15) : TextUnitKt.getSp(18), 0, FontWeight.Companion.getBold(),
                            null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196998, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 4), composer, 0);
                    TvMaterialCompat.Text("Analyzing the source and sending your report. Please wait.", null,
                            ComposeUiCompat.copy(ComposeUiCompat.getWhite(),0.78F), z4 ? TextUnitKt.getSp(11) : TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, 131058, composer, 390, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, z4 ? 7 : 9), composer, 0);
                }
                composer.endReplaceGroup();
                // The label follows the flag: "SENDING..." during a send, "SEND" otherwise.
                String strM = isSending ? "SENDING..." : "SEND";
                ImageVector sendIcon = SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifierF = SizeKt.fillMaxWidth(modifier, 1.0F);
                composer.startReplaceGroup(870290350);
                // The send lambda is keyed on the sending flag, the keyboard controller and the
                // view model, so a change in any of them builds a new lambda holding current
                // values.
                boolean sendChanged = composer.changed(isSending) | composer.changed(navigator) | composer.changedInstance(providerReportViewModel);
                Object objA4 = composer.rememberedValue();
                rememberSend: {
                    if (!sendChanged) {
                        if (objA4 != empty) {
                            break rememberSend;
                        }
                    }
                    // This overload of the click lambda takes the keyboard controller where the
                    // reason overload takes a reason.
                    objA4 = new ReportClickLambda(isSending, navigator, providerReportViewModel);
                    composer.updateRememberedValue(objA4);
                }
                Function0 sendAction = (Function0) objA4;
                composer.endReplaceGroup();
                ReportDialogParts.AppButton(strM, sendAction, modifierF, sendIcon, null, null, null, null, null, null, "REPORT", "SEND", false, false, null,
                        composer, 384, 54, 29680);
                // Closes the editing replace group opened before the "WHAT IS THE PROBLEM?" text.
                composer.endReplaceGroup();
            }
            // Closes the card column opened first, after whichever phase body ran. This endNode is
            // reached only if no NoWhenBranchMatchedException was thrown.
            composer.endNode();
        }
        // The lambda has no result value, so Unit is returned on both the skipping and the
        // composing path.
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the per-row content for two lazy lists, chosen by the variant each constructor sets: 0
 * draws a recording row and 1 draws a category row. Each call gets the item scope, the row index,
 * the Composer and a change bitmask; the index picks the entity out of items, and the mask decides
 * whether the whole row may be skipped. A recording row emits a row node holding a column with
 * title and status line, then play and chooser buttons only for finished recordings, and always a
 * remove button. A category row shows the name with markers and one toggle button whose colours
 * and label follow whether the category's key is in a shared set.
 */
package app.recording.actions;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.tv.material3.ButtonColors;
import androidx.tv.material3.ButtonDefaults;
import androidx.tv.material3.ColorScheme;
import androidx.tv.material3.MaterialTheme;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import app.i18n.AppStrings;
import app.parental.PinKeyContent;
import app.shadow.FocusBorders;
import app.ui.AppHelpersKt;
import app.work.Dimensions;

import com.quavezo.player.data.db.RecordingEntity;
import com.quavezo.player.feature.recordings.RecordingsViewModel;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.categories.CategoriesScreenKt;
import app.categories.ToggleCategoryAction;
import app.player.ui.PlayerContentLambda;
import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.feature.categories.CategoriesViewModel;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


// Item content lambdas for the recordings list, the categories list and the favorites grid
public final class ListItemContent implements Function4
{
    /**
     * Picks the branch in invoke: 0 for recordings, 1 for categories. The constructors are the
     * only writers, so a given instance always renders the same kind of row.
     */
    public final int variant;
    /**
     * Entities indexed by the row index passed to invoke: RecordingEntity for variant 0,
     * CategoryEntity for variant 1. The index must lie inside this list, or get throws.
     */
    public final List items;
    /**
     * Variant 0: the Function2 play callback. Variant 1: a State whose value is read as a Set of
     * category keys.
     */
    public final Object action;
    /**
     * Variant 0: the Android Context handed to the chooser action. Variant 1: the
     * CategoriesViewModel handed to the toggle action.
     */
    public final Object source;
    /**
     * AppStrings in both variants. Its values array supplies the status texts for recordings, and
     * the whole object is passed to the button-label content.
     */
    public final Object extra;
    /**
     * Variant 0: the RecordingsViewModel used by the remove action. Variant 1: the MutableState
     * passed to the toggle action and also used as one of the keys that rebuild it.
     */
    public final Object owner;

    /**
     * Recording-row constructor. The five arguments map straight onto the shared fields, and
     * invoke casts them back to the same types, so each must be of the declared type.
     */
    public ListItemContent(List list, Function2 onPlay, Context context, AppStrings appStrings, RecordingsViewModel vm) {
        this.variant = 0;

        this.items = list;
        this.action = onPlay;
        this.source = context;
        this.extra = appStrings;
        this.owner = vm;
    }

    /**
     * Category-row constructor. It fills the same fields as the recording constructor but with
     * different types, so the owner and extra slots swap roles compared with variant 0.
     */
    public ListItemContent(List list, State state, CategoriesViewModel viewModel, MutableState mutableState, AppStrings appStrings) {
        this.variant = 1;

        this.items = list;
        this.action = state;
        this.source = viewModel;
        this.owner = mutableState;
        this.extra = appStrings;
    }

    /**
     * Runs once per visible list row. obj is the LazyItemScope, obj2 the row index, obj3 the
     * Composer and obj4 an int bitmask of what the caller already knows changed. It returns Unit
     * after emitting the row, or after skipping it when nothing changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Sentinel that rememberedValue returns for a slot never written. Comparing against it is
        // how each remember block below detects a first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                LazyItemScope focusPair = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                RecordingsViewModel viewModel = (RecordingsViewModel) this.owner;
                Context context = (Context) this.source;
                Function2 onPlay = (Function2) this.action;
                AppStrings appStrings = (AppStrings) this.extra;
                String[] strArr = appStrings.values;
                // Bits 1–2 describe the scope argument. If the caller left them at 0, the composer
                // is asked: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(focusPair) ? 4 : 2;
                }
                // Bits 4–5 describe the index in the same way, with 32 meaning changed and 16
                // unchanged.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changed(intValue2) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128, and 146 is 2|16|128. So the row counts as
                // unchanged only when both arguments report unchanged and bit 128 is set. Example:
                // 146 & 147 = 146 gives false, while 18 (no bit 128) gives true and the row runs.
                boolean notSkipped = (intValue & 147) != 146;
                // shouldExecute lets the body run when parameters changed or when the composer
                // cannot skip. Otherwise the else branch skips to the end of the group and keeps
                // the previous output.
                if (composer.shouldExecute(notSkipped, intValue & 1)) {
                    // Throws if the index is outside items, so the list's item count must match
                    // this list's size.
                    RecordingEntity recordingEntity = (RecordingEntity) this.items.get(intValue2);
                    // Opens the group for the whole row. endReplaceGroup at the end of this branch
                    // must balance it on every path.
                    composer.startReplaceGroup(1619153771);
                    Modifier.Companion modifierCompanion = Modifier.Companion;

                    // Full-width modifier with padding, which becomes the outer row node's
                    // modifier.
                    Modifier padding = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 4, 1);
                    Alignment.Companion.getClass();
                    // Row layout with 10-unit spacing between children and vertical centring.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(10), verticalAlignment, composer, 54);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR-ing the high half into the low
                    // half. Example: 0x0000000100000002 becomes 2 ^ 1 = 3.
                    int i18 = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap p12 = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 setFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits or reuses the outer row node. When inserting, a new node is created
                    // from the factory; otherwise the existing node is reused and the setters
                    // below update it. The policy, locals, hash and modifier must be applied
                    // before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntimeCompat.set(composer, rowPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntimeCompat.set(composer, p12, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeRuntimeCompat.init(composer, i18, setKeyHash);
                    Function1 nodeBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeRuntimeCompat.reconcile(composer, nodeBlock);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntimeCompat.set(composer, materializedModifier, setModifier);
                    // Weight 1 with fill lets the text column take all width left over after the
                    // buttons, pushing the buttons to the end of the row.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    long keyHash2 = composer.getCompositeKeyHashCode();
                    int i19 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap p13 = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, weighted);
                    // Same node sequence as the outer row, now for the inner column. It is closed
                    // by the first endNode below, so the buttons become children of the row, not
                    // of the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy2, setPolicy);
                    ComposeRuntimeCompat.set(composer, p13, setLocalMap);
                    ComposeRuntimeCompat.init(composer, i19, setKeyHash);
                    ComposeRuntimeCompat.reconcile(composer, nodeBlock);
                    ComposeRuntimeCompat.set(composer, materializedModifier2, setModifier);
                    String title = recordingEntity.getTitle();
                    // One colour-scheme lookup is reused for the title, the status text and both
                    // coloured buttons.
                    ColorScheme uVar = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
                    long titleColor = TvMaterialCompat.getOnSurface(uVar);
                    long titleSize = Dimensions.sp(15);
                    FontWeight.Companion.getClass();
                    TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122834, composer, 0, 0);
                    // Download progress in whole percent, using long arithmetic before the int
                    // cast. Example: 512 of 2048 bytes gives 51200 / 2048 = 25. A total of 0 or
                    // less yields 0 instead of dividing by zero.
                    int i20 = recordingEntity.getTotalBytes() > 0L
                            ? (int) (recordingEntity.getDownloadedBytes() * 100 / recordingEntity.getTotalBytes()) : 0;
                    String status = recordingEntity.getStatus();
                    String str2;
                    String label;
                    String errorMessage;
                    // Builds the status line from the status string, which must not be null,
                    // because a Java string switch on null throws NullPointerException. Any status
                    // not listed falls to the default entry.
                    switch (status) {
                        // "failed" and "error" produce the same text: a label, a dash, then the
                        // entity's error message, or "unknown error" when that message is null.
                        case "failed":
                            label = strArr[238];
                            errorMessage = recordingEntity.getErrorMessage();
                            str2 = label + " — " + (errorMessage == null ? "unknown error" : errorMessage);
                            break;
                        // Finished recordings show their label followed by the formatted total
                        // size.
                        case "done":
                            str2 = strArr[237] + " · " + AppHelpersKt.formatBytes(recordingEntity.getTotalBytes());
                            break;
                        case "error":
                            label = strArr[238];
                            errorMessage = recordingEntity.getErrorMessage();
                            str2 = label + " — " + (errorMessage == null ? "unknown error" : errorMessage);
                            break;
                        case "cancelled":
                            str2 = strArr[239];
                            break;
                        // Running recordings show label, percent and formatted downloaded/total
                        // bytes. Example: label, then " 25% (", downloaded, " / ", total, ")".
                        case "running":
                            String downloaded = AppHelpersKt.formatBytes(recordingEntity.getDownloadedBytes());
                            String total = AppHelpersKt.formatBytes(recordingEntity.getTotalBytes());
                            str2 = new StringBuilder().append(strArr[236]).append(" ").append(i20).append("% (").append(downloaded).append(" / ").append(total).append(")").toString();
                            break;
                        default:
                            str2 = strArr[235];
                            break;
                    }
                    TvMaterialCompat.Text(str2, null, TvMaterialCompat.getOnSurfaceVariant(uVar), Dimensions.sp(12), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 0, 0);
                    // Closes the column node, so the following buttons are siblings of the column
                    // inside the row.
                    composer.endNode();
                    // This group wraps the status check, so the slot layout stays consistent
                    // whether or not the two extra buttons are emitted.
                    composer.startReplaceGroup(143943722);
                    if (Intrinsics.areEqual(recordingEntity.getStatus(), "done")) {
                        composer.startReplaceGroup(143945391);
                        // The action is rebuilt only when onPlay or the entity compares unequal to
                        // the value stored at the last pass, or when the slot is still empty.
                        // Otherwise the remembered instance is reused.
                        boolean g02 = composer.changed(onPlay) | composer.changed(recordingEntity);
                        Object h2 = composer.rememberedValue();
                        if (g02 || h2 == empty) {
                            // Built with selector 0 for the focus-click modifier. A second
                            // instance with selector 1 below becomes the button's onClick, and
                            // both are keyed on the same values.
                            h2 = new PlayRecordingAction(onPlay, recordingEntity, 0);
                            composer.updateRememberedValue(h2);
                        }
                        Function0 playRecordingAction = (Function0) h2;
                        composer.endReplaceGroup();
                        Modifier m12 = Dimensions.focusClickable(0, playRecordingAction, modifierCompanion, true, composer, 0);
                        RoundedCornerShape borderStyle = RoundedCornerShapeKt.getCircleShape();
                        float borderWidth = 1;
                        // Circular focus border of width 1, drawn around the focus-clickable
                        // modifier.
                        Modifier playModifier = FocusBorders.focusBorder(m12, borderStyle, null, borderWidth, 2);
                        composer.startReplaceGroup(143951215);
                        boolean g03 = composer.changed(onPlay) | composer.changed(recordingEntity);
                        Object h3 = composer.rememberedValue();
                        if (g03 || h3 == empty) {
                            h3 = new PlayRecordingAction(onPlay, recordingEntity, 1);
                            composer.updateRememberedValue(h3);
                        }
                        Function0 playRecordingAction2 = (Function0) h3;
                        composer.endReplaceGroup();
                        TvMaterialCompat.Button(playRecordingAction2, playModifier, null, false, null, null, null, null, 0.0F, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-783190898, true, new PinKeyContent(appStrings, 3), composer, 54), 4092, composer, 0, 384);
                        composer.startReplaceGroup(143958029);
                        // changedInstance compares context and appStrings by identity, while
                        // changed compares the entity by equals. Any of the three triggers a fresh
                        // chooser action.
                        boolean invalid = composer.changedInstance(context) | composer.changed(recordingEntity) | composer.changedInstance(appStrings);
                        Object h4 = composer.rememberedValue();
                        if (invalid || h4 == empty) {
                            h4 = new OpenRecordingChooserAction(context, recordingEntity, appStrings, 0);
                            composer.updateRememberedValue(h4);
                        }
                        Function0 openRecordingChooserAction = (Function0) h4;
                        composer.endReplaceGroup();
                        Modifier chooserModifier = FocusBorders.focusBorder(Dimensions.focusClickable(0, openRecordingChooserAction, modifierCompanion, true, composer, 0), borderStyle, null, borderWidth, 2);
                        Shape buttonBorder = ButtonDefaults.INSTANCE.getContainerShape();
                        // Only the first colour argument is set (primary). The 254 mask leaves the
                        // other colours at their defaults.
                        ButtonColors chooserColors = TvMaterialCompat.colors(TvMaterialCompat.getPrimary(uVar), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 254, composer, 0);
                        composer.startReplaceGroup(143982189);
                        boolean invalid2 = composer.changedInstance(context) | composer.changed(recordingEntity) | composer.changedInstance(appStrings);
                        Object h6 = composer.rememberedValue();
                        if (invalid2 || h6 == empty) {
                            h6 = new OpenRecordingChooserAction(context, recordingEntity, appStrings, 1);
                            composer.updateRememberedValue(h6);
                        }
                        Function0 openRecordingChooserAction2 = (Function0) h6;
                        composer.endReplaceGroup();
                        TvMaterialCompat.Button(openRecordingChooserAction2, chooserModifier, null, false, null, null, null, chooserColors, 0.0F, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1087513161, true, new PinKeyContent(appStrings, 4), composer, 54), 3964, composer, 0, 384);
                    }
                    // Closes the status-check group on both paths, whether or not the play and
                    // chooser buttons were drawn.
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(144011122);
                    // The remove action is keyed on the view model's identity and the entity, and
                    // is present for every status.
                    boolean g04 = composer.changedInstance(viewModel) | composer.changed(recordingEntity);
                    Object h5 = composer.rememberedValue();
                    if (g04 || h5 == empty) {
                        h5 = new RemoveRecordingAction(viewModel, recordingEntity, 0);
                        composer.updateRememberedValue(h5);
                    }
                    Function0 removeRecordingAction = (Function0) h5;
                    composer.endReplaceGroup();
                    Modifier m13 = FocusBorders.focusBorder(Dimensions.focusClickable(0, removeRecordingAction, modifierCompanion, true, composer, 0), RoundedCornerShapeKt.getCircleShape(), null, 1, 2);
                    Shape buttonBorder2 = ButtonDefaults.INSTANCE.getContainerShape();
                    // Remove button container uses the scheme's error colour, with the other
                    // colours left at their defaults.
                    ButtonColors removeColors = TvMaterialCompat.colors(TvMaterialCompat.getError(uVar), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 254, composer, 0);
                    composer.startReplaceGroup(144016786);
                    boolean g05 = composer.changedInstance(viewModel) | composer.changed(recordingEntity);
                    Object h7 = composer.rememberedValue();
                    if (g05 || h7 == empty) {
                        h7 = new RemoveRecordingAction(viewModel, recordingEntity, 1);
                        composer.updateRememberedValue(h7);
                    }
                    Function0 removeRecordingAction2 = (Function0) h7;
                    composer.endReplaceGroup();
                    TvMaterialCompat.Button(removeRecordingAction2, m13, null, false, null, null, null, removeColors, 0.0F, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(277534409, true, new PinKeyContent(appStrings, 2), composer, 54), 3964, composer, 0, 384);
                    // Closes the outer row node and then the row's replace group, matching the two
                    // opens at the start of this branch.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Category row: the same argument decoding and skip logic as the recording branch,
            // using the category fields.
            case 1:
                LazyItemScope focusPair2 = (LazyItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                MutableState mutableState = (MutableState) this.owner;
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.source;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(focusPair2) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(intValue4) ? 32 : 16;
                }
                // Same 147/146 test as above. The row is skipped only when scope and index both
                // report unchanged with bit 128 set.
                boolean notSkipped2 = (intValue3 & 147) != 146;
                if (composer2.shouldExecute(notSkipped2, intValue3 & 1)) {
                    CategoryEntity categoryEntity = (CategoryEntity) this.items.get(intValue4);
                    composer2.startReplaceGroup(1243806983);
                    // Identity key for the category as kind:providerId:remoteId. Example: kind
                    // "live", provider 3, remote "17" gives "live:3:17".
                    String str4 = categoryEntity.getKind() + ":" + categoryEntity.getProviderId() + ":" + categoryEntity.getRemoteId();
                    // Membership of that key in the shared set decides the name colour, the button
                    // colours, the label content and one of the toggle action's inputs.
                    boolean contains = ((Set) ((State) this.action).getValue()).contains(str4);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier insetBox = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), 4, 6);
                    Alignment.Companion.getClass();
                    // Row layout with 12-unit spacing and vertical centring, applied to a
                    // full-width padded node emitted the same way as the recording row.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(12), verticalAlignment, composer2, 54);
                    long keyHash3 = composer2.getCompositeKeyHashCode();
                    int i21 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    CompositionLocalMap p14 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer2, insetBox);
                    ComposeUiNode.Companion.getClass();
                    Function0 setFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(setFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntimeCompat.set(composer2, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer2, p14, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer2, i21, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composer2, materializedModifier3, ComposeUiNode.Companion.getSetModifier());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(categoryEntity.getName());
                    // The lock marker is added for locked categories. The second marker is added
                    // when defaultProvider.matches accepts the name. Both can appear together, in
                    // that order.
                    if (categoryEntity.getLocked()) {
                        sb2.append(" 🔒");
                    }
                    if (CategoriesScreenKt.defaultProvider.matches(categoryEntity.getName())) {
                        sb2.append(" 🔞");
                    }
                    String sb3 = sb2.toString();
                    long sp2 = Dimensions.sp(15);
                    long nameColor;
                    // Each colour branch opens its own group so the slot layout differs by branch.
                    // Categories in the set get the variant colour, and others get the plain
                    // on-surface colour.
                    if (contains) {
                        composer2.startReplaceGroup(-499104593);
                        nameColor = TvMaterialCompat.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-499102165);
                        nameColor = TvMaterialCompat.getOnSurface(MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                        composer2.endReplaceGroup();
                    }
                    // Weight 1 with fill lets the name take the remaining width, so the toggle
                    // button sits at the row's end.
                    TvMaterialCompat.Text(sb3, RowScopeInstance.INSTANCE.weight(modifierCompanion2, 1.0f, true), nameColor, sp2, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer2, 3072, 0);
                    composer2.startReplaceGroup(-499095152);
                    // The toggle action is rebuilt when the view model identity, the entity, the
                    // membership flag or the mutable state changes. Membership is included so the
                    // action sees the current state after each flip.
                    boolean z11 = composer2.changedInstance(categoriesViewModel) | composer2.changed(categoryEntity) | composer2.changed(contains) | composer2.changed(mutableState);
                    Object h10 = composer2.rememberedValue();
                    if (z11 || h10 == empty) {
                        h10 = new ToggleCategoryAction(categoriesViewModel, categoryEntity, contains, mutableState, 0);
                        composer2.updateRememberedValue(h10);
                    }
                    Function0 toggleCategoryAction = (Function0) h10;
                    composer2.endReplaceGroup();
                    Modifier modifier2 = FocusBorders.focusBorder(Dimensions.focusClickable(0, toggleCategoryAction, modifierCompanion2, true, composer2, 0), RoundedCornerShapeKt.getCircleShape(), null, 1, 2);
                    ButtonColors colors;
                    // Categories in the set get a primary-coloured button. Others pass mask 255,
                    // which leaves every colour at its default.
                    if (contains) {
                        composer2.startReplaceGroup(-499084647);
                        colors = TvMaterialCompat.colors(TvMaterialCompat.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 254, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-499081273);
                        colors = TvMaterialCompat.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 255, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    composer2.startReplaceGroup(-499088400);
                    boolean z12 = composer2.changedInstance(categoriesViewModel) | composer2.changed(categoryEntity) | composer2.changed(contains) | composer2.changed(mutableState);
                    Object h11 = composer2.rememberedValue();
                    if (z12 || h11 == empty) {
                        h11 = new ToggleCategoryAction(categoriesViewModel, categoryEntity, contains, mutableState, 1);
                        composer2.updateRememberedValue(h11);
                    }
                    Function0 toggleCategoryAction2 = (Function0) h11;
                    composer2.endReplaceGroup();
                    // The label content takes the membership flag, so the button text can follow
                    // the same state as the colours.
                    TvMaterialCompat.Button(toggleCategoryAction2, modifier2, null, false, null, null, null, colors, 0.0F, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-71125914, true, new PlayerContentLambda(contains, (AppStrings) this.extra, 4), composer2, 54), 3964, composer2, 0, 384);
                    // Closes the row node and the row group opened at the start of this branch.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Reached only for a variant other than 0 or 1, which neither constructor sets; nothing is
        // emitted in that case.
        return Unit.INSTANCE;
    }
}

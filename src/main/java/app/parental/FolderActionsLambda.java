/*
 * Builds one of four Compose panels, chosen by the variant set in the constructor: a PIN keypad
 * (0), a confirmation for clearing a favorite folder's contents (1), a rename dialog with a text
 * field (2), and a filter selector card that asks for focus through a launched effect (3). The
 * four constructors fill the shared folder, state and onConfirm fields with different types, and
 * invoke casts them back according to variant, so each field read must match the constructor that
 * set it. Every branch first honours the Compose skip check. It then emits layout nodes through
 * the start, create-or-reuse, set and end sequence, and remembers its callbacks so they are
 * rebuilt only when their inputs change.
 */
package app.parental;

import app.filter.FilterScreenKt;
import app.compat.ComposeTextCompat;
import app.compat.tv.TvMaterialCompat;
import app.player.ui.PromptAction;
import app.shadow.StateSetter;
import app.work.Dimensions;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import favorites.FavoriteComposableCache;
import kotlin.text.StringsKt;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.coroutine.tasks.WorkLambda;
import app.shadow.FocusBorders;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import app.player.ui.WarmupCoroutineKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import app.settings.LocationRowContent;
import app.compat.ComposeFoundationCompat;
import androidx.compose.ui.Modifier;

public final class FolderActionsLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and 3, set only by the
     * FocusRequester constructor, falls to the default branch.
     */
    public final int variant;
    /**
     * Holds a Function1 for variants 0 and 2, the FavoriteFolderEntity for variant 1, and the
     * ComposableLambda card content for variant 3.
     */
    public final Object folder;
    /**
     * A Function0 in every variant. In 0 it reaches each key's click handler, in 1 and 2 it drives
     * the first, cancel-side button, and in 3 it is passed into the card content.
     */
    public final Function0 onConfirm;
    /**
     * A Function0 for variants 0 and 1, the MutableState holding the edited name for variant 2,
     * and the FocusRequester for variant 3.
     */
    public final Object state;

    /**
     * Variant 0, the keypad: the second Function0 goes into state and the Function1 into folder.
     * All three callbacks are given to every key's click handler.
     */
    public FolderActionsLambda(Function0 action, Function0 action2, Function1 function1) {
        this.variant = 0;
        this.onConfirm = action;
        this.state = action2;
        this.folder = function1;
    }

    /**
     * Variant 3, the filter selector: the requester is both passed into the card content and
     * focused by the launched effect.
     */
    public FolderActionsLambda(FocusRequester focusRequester, ComposableLambda composableLambda, Function0 action) {
        this.variant = 3;
        this.state = focusRequester;
        this.folder = composableLambda;
        this.onConfirm = action;
    }

    /**
     * Variant 2, rename: the MutableState holds the text being edited, and the Function1 is given,
     * together with that state, to both save handlers.
     */
    public FolderActionsLambda(MutableState mutableState, Function0 action, Function1 function1) {
        this.variant = 2;
        this.state = mutableState;
        this.onConfirm = action;
        this.folder = function1;
    }

    /**
     * Variant 1, clear confirmation: the entity supplies the name in the title, action runs from
     * the first button and action2 from the clear button.
     */
    public FolderActionsLambda(FavoriteFolderEntity favoriteFolderEntity, Function0 action, Function0 action2) {
        this.variant = 1;
        this.folder = favoriteFolderEntity;
        this.onConfirm = action;
        this.state = action2;
    }


    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int classId = variant;
        Alignment center = Alignment.Companion.getCenter();
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // The empty sentinel marks a remembered slot that has never been written. Every remember
        // block below compares against it, so a handler is created on first composition even when
        // no input changed.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object folder = this.folder;
        Object state = this.state;
        // Each case reads folder and state only as the types its own constructor stored; a variant
        // mismatch would end in a ClassCastException.
        switch (classId) {
            case 0:
                {
                    // PIN keypad: four rows of three keys
                    Composer composer = (Composer) composerObj;
                    // Skip check for the keypad: with low flag bits equal to 2 and a skipping
                    // composer, the whole keypad group is skipped.
                    if ((((Number) changedObj).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Six units of spacing separate the rows of the column and also the keys
                    // inside each row.
                    float spacing = 6;
                    Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(spacing);
                    Function0 stateCallback = (Function0) state;
                    Function1 folderCallback = (Function1) folder;
                    // The outer column centers its rows horizontally and spans the full width
                    // given by fillWidth.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 6);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    // fold the 64-bit key hash into an int
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created only while the composer is inserting, that is
                    // on first composition. Otherwise the existing node is reused, and the set
                    // calls below push the measure policy, locals, key hash and modifier into it.
                    // The endNode at the end of the case closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // This replace group wraps the row loop. It must close before the column's
                    // endNode, or the group and node nesting would no longer match.
                    composer.startReplaceGroup(299801614);
                    // Rows are fixed: 1-2-3, 4-5-6, 7-8-9, and a last row of Clear, 0 and a third
                    // key. Each string serves as the button label, the test-tag suffix and the
                    // input to its click handler.
                    Iterator iterator = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"1", "2", "3"}),
                            CollectionsKt.listOf(new String[]{"4", "5", "6"}), CollectionsKt.listOf(new String[]{"7", "8", "9"}),
                            CollectionsKt.listOf(new String[]{"Clear", "0", "\u232b"})}).iterator();
                    while (iterator.hasNext()) {
                        Iterable row = (List) iterator.next();
                        Modifier rowWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Arrangement.HorizontalOrVertical rowArrangement = ComposeFoundationCompat.spacedBy(spacing);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), composer, 6);
                        long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                        // Same folding as for the column: a key hash of 0x0000000500000003 shifted
                        // right by 32 gives 5, and the low 32 bits of the xor are 3 ^ 5 = 6.
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntimeCompat.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeRuntimeCompat.init(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeRuntimeCompat.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // Per-row replace group, closed together with the row's node before the
                        // next row starts.
                        composer.startReplaceGroup(-2026881712);
                        for (String key : (Iterable<String>) row) {
                            Modifier.Companion companion = Modifier.Companion;
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // A weight of 1.0 with fill set to true gives each of the three keys
                            // an equal share of the row width after the 6-unit gaps.
                            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            // The tag appends the label, e.g. mobile_pin_key_7 or
                            // mobile_pin_key_Clear, so tests can find a key by its text.
                            Modifier tagged = TestTagKt.testTag(ComposeFoundationCompat.heightIn(weight, 48, 0.0F, 2), "mobile_pin_key_" + key);
                            float cornerRadius = 12;
                            // The focus border uses the same 12-unit rounded shape as the button,
                            // so the outline follows the button's corners.
                            Modifier outlined = FocusBorders.focusBorder(tagged, ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, 1, 6);
                            PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            long containerColor = ColorKt.Color(4280886578L);
                            // Only the container and content colours are set here; the other two
                            // colour slots are passed as 0L.
                            ButtonColors buttonColors = ComposeMaterial3Compat.buttonColors(containerColor, ComposeUiCompat.getWhite(), 0L, 0L, 12, composer, 0);
                            float horizontalPadding = 4;
                            float verticalPadding = 8;
                            PaddingValues padding = ComposeFoundationCompat.PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(cornerRadius);
                            composer.startReplaceGroup(-822770637);
                            // The click handler is rebuilt when the key or any of the three
                            // callbacks changes. Otherwise the stored instance is reused, so each
                            // key keeps a stable handler across recompositions.
                            boolean keyChanged = composer.changed(key);
                            Function0 onConfirm = this.onConfirm;
                            boolean invalid = keyChanged | composer.changed(onConfirm) | composer.changed(stateCallback)
                                    | composer.changed(folderCallback);
                            Object remembered = composer.rememberedValue();
                            remember: {
                                if (!invalid) {
                                    if (remembered != empty) {
                                        break remember;
                                    }
                                }
                                // WorkLambda gets the key label plus all three callbacks, so one
                                // handler type serves every key and tells keys apart by label.
                                remembered = new WorkLambda(key, onConfirm, stateCallback, folderCallback, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // The button's content comes from AccountStateStore built with the
                            // same key, wrapped in a remembered composable lambda. The button uses
                            // the custom shape, colours and 4-by-8 padding built above.
                            ButtonKt.Button(onClick, outlined, false, shape, buttonColors, null, null, padding, null,
                                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(75953751, true, new AccountStateStore(key, 2), composer, 54),
                                    composer, 817889280, 356);
                        }
                        // Closes the row's replace group and then the row node, in reverse order
                        // of opening.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the loop group and then the column node, which ends the keypad.
                    composer.endReplaceGroup();
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    // confirmation dialog for clearing a folder's contents
                    Composer composer = (Composer) composerObj;
                    // Skip check for the clear dialog; when it skips, none of the scrim, card or
                    // buttons is re-emitted.
                    if ((((Number) changedObj).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                                        Modifier.Companion companion = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // Full-screen scrim at 72% black behind the centered card.
                    Modifier scrim = ComposeFoundationCompat.background(fillMaxSize, ComposeUiCompat.copy(ComposeUiCompat.getBlack(), 0.72F), rectangleShape);
                                        // Cast as the variant 1 constructor stored them: the
                                        // folder entity and the clear action.
                                        FavoriteFolderEntity entity = (FavoriteFolderEntity) folder;
                    Function0 confirmAction = (Function0) state;
                    // The box policy centers the card over the scrim without propagating minimum
                    // constraints.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrim);
                                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntimeCompat.set(composer, localMap, setLocals);
                                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeRuntimeCompat.init(composer, compositeKeyHash, setKeyHash);
                    Function1 applyCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeRuntimeCompat.reconcile(composer, applyCheck);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntimeCompat.set(composer, materialized, setModifier);
                    // The card takes 88% of the width, capped at 440, is clipped to 16-unit
                    // rounded corners, filled with a fixed dark colour and padded by 20. For
                    // example, 1000 available gives 880, capped to 440, while 400 available gives
                    // 352.
                    Modifier card = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ClipKt.clip(
                            ComposeFoundationCompat.widthIn(SizeKt.fillMaxWidth(companion, 0.88F), 0.0F, 440, 1),
                            ComposeFoundationCompat.RoundedCornerShape(16)), ColorKt.Color(4279241748L), rectangleShape), 20);
                    // The card's column places the title, the explanation and the button row 12
                    // units apart, centered horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(12), centerHorizontally, composer, 6);
                    long columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, card);
                    // The column reuses the node constructor and setters fetched for the box,
                    // because every layout node here is the same UI node type.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
                    ComposeRuntimeCompat.init(composer, columnHash, setKeyHash);
                    ComposeRuntimeCompat.reconcile(composer, applyCheck);
                    ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
                    // The title is built from the entity's name, e.g. a folder named Kids gives
                    // Clear Kids?
                    TvMaterialCompat.Text("Clear " + entity.getName() + "?", null, ComposeUiCompat.getWhite(), Dimensions.sp(20), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
                    TvMaterialCompat.Text("Only the contents are removed. Folder name and settings stay unchanged.", null,
                            ColorKt.Color(4292004567L), Dimensions.sp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                    // The button row spaces its two buttons 10 units apart, vertically centered,
                    // at their natural width.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(10), centerVertically, composer, 6);
                    long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
                    ComposeRuntimeCompat.init(composer, rowHash, setKeyHash);
                    ComposeRuntimeCompat.reconcile(composer, applyCheck);
                    ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
                    // In this variant onConfirm is the cancel-side action. It is given both to the
                    // focus-click modifier and to the Button, so either path runs the same action.
                    Function0 onConfirm = this.onConfirm;
                    Modifier dismissModifier = Dimensions.focusableClickable(0, onConfirm, companion, true, composer, 0);
                    // Both buttons use a circle shape with a 1-unit focus border, and their click
                    // modifiers are always enabled.
                    RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                    float borderWidth = 1;
                    TvMaterialCompat.Button(onConfirm, FocusBorders.focusBorder(dismissModifier, circle, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null, (Function3) FavoriteComposableCache.dialogCancelAltComposable, 4092, composer, 0, 384);
                    // The second button runs state, the action2 of the variant 1 constructor,
                    // through both the click modifier and the Button, and shows the clear label
                    // content.
                    TvMaterialCompat.Button(confirmAction, FocusBorders.focusBorder(Dimensions.focusableClickable(0, confirmAction, companion, true, composer, 0),
                            circle, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null, (Function3) FavoriteComposableCache.dialogClearComposable, 4092, composer, 0, 384);
                    // Three endNode calls close the row, the column and the box, innermost first.
                    composer.endNode(); composer.endNode(); composer.endNode();
                    return unit;
                }
            case 2:
                {
                    // rename dialog with a text field
                    Composer composer = (Composer) composerObj;
                    // Skip check for the rename dialog. On skip, the text field keeps its current
                    // node and value.
                    if ((((Number) changedObj).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                                        Modifier.Companion companion = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                                                            // Same 72% black scrim as the clear dialog.
                                                            Modifier scrim = ComposeFoundationCompat.background(fillMaxSize, ComposeUiCompat.copy(ComposeUiCompat.getBlack(), 0.72F), rectangleShape);
                                        // Cast as the variant 2 constructor stored them: the name
                                        // state and the rename callback.
                                        MutableState nameState = (MutableState) state;
                    Function1 onRename = (Function1) folder;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrim);
                                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntimeCompat.set(composer, localMap, setLocals);
                                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeRuntimeCompat.init(composer, compositeKeyHash, setKeyHash);
                    Function1 applyCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeRuntimeCompat.reconcile(composer, applyCheck);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntimeCompat.set(composer, materialized, setModifier);
                    // Same card styling as the clear dialog, but capped at 460 wide instead of
                    // 440.
                    Modifier card = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ClipKt.clip(
                            ComposeFoundationCompat.widthIn(SizeKt.fillMaxWidth(companion, 0.88F), 0.0F, 460, 1),
                            ComposeFoundationCompat.RoundedCornerShape(16)), ColorKt.Color(4279241748L), rectangleShape), 20);
                    float spacingSmall = 12;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(spacingSmall), centerHorizontally, composer, 6);
                    long columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, card);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
                    ComposeRuntimeCompat.init(composer, columnHash, setKeyHash);
                    ComposeRuntimeCompat.reconcile(composer, applyCheck);
                    ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
                    long white = ComposeUiCompat.getWhite();
                    TvMaterialCompat.Text("Rename", null, white, Dimensions.sp(20), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                    // The field shows the current text of nameState, and its change callback is a
                    // StateSetter over that same state.
                    String value = (String) nameState.getValue();
                    TextStyle textStyle = ComposeTextCompat.TextStyle(white, Dimensions.sp(18), null, 0, null, 0L, null, 0, 0L, 16777212);
                    Modifier fieldWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    float borderWidth = 1;
                    // Modifier order matters: the focus border is drawn on the full-width area,
                    // then the dark background, then 12 units of inner padding, so the text sits
                    // inside both.
                    Modifier fieldModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(FocusBorders.focusBorder(fieldWidth, rectangleShape, null, borderWidth, 6),
                            ColorKt.Color(4280554263L), rectangleShape), spacingSmall);
                    composer.startReplaceGroup(-1220566799);
                    // The value-change handler is rebuilt only when a different state object
                    // arrives, or on first composition when the slot is still empty.
                    boolean stateChanged = composer.changed(nameState);
                    Object remembered = composer.rememberedValue();
                    rememberChange: {
                        if (!stateChanged) {
                                                        if (remembered != empty) {
                                break rememberChange;
                            }
                        }
                        remembered = new StateSetter(nameState, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, null, null, composer,
                            196608, 0, 65496);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(10), centerVertically, composer, 6);
                    long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
                    ComposeRuntimeCompat.init(composer, rowHash, setKeyHash);
                    ComposeRuntimeCompat.reconcile(composer, applyCheck);
                    ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
                    Function0 onConfirm = this.onConfirm;
                    Modifier dismissModifier = Dimensions.focusableClickable(0, onConfirm, companion, true, composer, 0);
                    RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                    TvMaterialCompat.Button(onConfirm, FocusBorders.focusBorder(dismissModifier, circle, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null, (Function3) FavoriteComposableCache.dialogCancelComposable, 4092, composer, 0, 384);
                    // saving is only enabled for a non-blank name
                    boolean canSave = StringsKt.trim((String) nameState.getValue()).toString().length() > 0;
                    composer.startReplaceGroup(-1469746135);
                    // Both save handlers are PromptAction instances over onRename and nameState,
                    // differing only in their last argument. Each is rebuilt when either input
                    // changes.
                    boolean focusChanged = composer.changed(nameState) | composer.changed(onRename);
                    Object rememberedFocus = composer.rememberedValue();
                    rememberFocus: {
                        if (!focusChanged) {
                                                        if (rememberedFocus != empty) {
                                break rememberFocus;
                            }
                        }
                        rememberedFocus = new PromptAction(onRename, nameState, 3);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    Function0 saveFocusAction = (Function0) rememberedFocus;
                    composer.endReplaceGroup();
                    // canSave is passed only as the enabled flag of this focus-click modifier; the
                    // Button below receives onSave directly.
                    Modifier saveModifier = FocusBorders.focusBorder(Dimensions.focusableClickable(0, saveFocusAction, companion, canSave, composer, 0), circle, null,
                            borderWidth, 2);
                    composer.startReplaceGroup(-1469740311);
                    boolean clickChanged = composer.changed(nameState) | composer.changed(onRename);
                    Object rememberedClick = composer.rememberedValue();
                    rememberClick: {
                        if (!clickChanged) {
                                                        if (rememberedClick != empty) {
                                break rememberClick;
                            }
                        }
                        // This second handler, built with 4, becomes the Button's own click
                        // action, separate from the one on the focus-click modifier.
                        rememberedClick = new PromptAction(onRename, nameState, 4);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onSave = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    TvMaterialCompat.Button(onSave, saveModifier, null, false, null, null, null, null, 0.0F, null, null, null, (Function3) FavoriteComposableCache.dialogSaveComposable, 4092, composer, 0, 384);
                    // Closes the row, the column and the box, innermost first.
                    composer.endNode(); composer.endNode(); composer.endNode();
                    return unit;
                }
            default:
                {
                    // filter selector dialog
                    Composer composer = (Composer) composerObj;
                    // Variant 3: state holds the requester and folder holds the card content
                    // lambda.
                    int changed = ((Number) changedObj).intValue();
                    FocusRequester focusRequester = (FocusRequester) state;
                    if ((changed & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The card is first limited to 900 wide and then takes 92% of that. For
                    // example, 1200 available gives 900 × 0.92 = 828, and 600 available gives 552.
                    // The content lambda wraps LocationRowContent with the supplied content, the
                    // requester and onConfirm.
                    FilterScreenKt.FilterSectionCard(TestTagKt.testTag(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(Modifier.Companion, 0.0F, 900, 1), 0.92F),
                            "filter_selector_dialog"), ComposableLambdaKt.rememberComposableLambda(1739105279, true,
                            new LocationRowContent((ComposableLambda) folder, focusRequester, onConfirm, 1), composer, 54), composer,
                            54);
                    composer.startReplaceGroup(-1087152080);
                    // The effect block is rebuilt when a different focus requester is passed in,
                    // or on first composition, and reused otherwise.
                    boolean requesterChanged = composer.changed(focusRequester);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion.getClass();
                    if (requesterChanged || remembered == empty) {
                        remembered = WarmupCoroutineKt.requestFocusAfterFrame(focusRequester);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composer.endReplaceGroup();
                    // The effect is keyed on the requester. It runs after first composition and
                    // restarts when a different requester is passed, each time running the
                    // remembered block built from requestFocusAfterFrame.
                    EffectsKt.LaunchedEffect(focusRequester, effect, composer, 0);
                    return unit;
                }
        }
    }
}

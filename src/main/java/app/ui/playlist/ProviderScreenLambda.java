/*
 * Renders one of two full-screen overlay dialogs from a single composable body, chosen by the
 * classId that the constructor in use assigns. Variant 0 shows a provider error card with an icon,
 * the title, the provider's name, a message and a single FocusScaleCard button that runs onAction.
 * Any other classId shows a delete-playlist confirmation with a prompt, the title and a row
 * holding a cancel button (onAction) and a delete button (subject). The subject and detail fields
 * are stored as Object and cast to the types each variant expects. Both variants dim the whole
 * screen and centre a bordered, rounded card column on it.
 */
package app.ui.playlist;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;

import app.series.StateUpdateLambda;
import app.dialogs.DialogSingletons;
import app.shadow.FocusBorders;
import app.work.Dimensions;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.tv.material3.ButtonDefaults;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.draw.ClipKt;
import com.quavezo.player.data.db.ProviderEntity;


public final class ProviderScreenLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends 0 to the error card and
     * every other value to the confirmation branch.
     */
    public final int classId;
    public final String title;
    /**
     * Holds a ProviderEntity for the error card or the delete action (Function0) for the
     * confirmation.
     */
    public final Object subject;
    /**
     * Holds the message String for the error card or a MutableState for the confirmation.
     */
    public final Object detail;
    /**
     * Attached to the only button in the error card and to the cancel button in the confirmation,
     * so a focus request lands there rather than on delete.
     */
    public final FocusRequester focusRequester;
    /**
     * Runs when the error card's button is clicked; in the confirmation it is the cancel action.
     */
    public final Function0 onAction;


    /**
     * Builds the error-card variant with classId 0.
     */
    public ProviderScreenLambda(String title, ProviderEntity subject, String detail, FocusRequester focusRequester, Function0 onAction) {
        classId = 0;
        this.title = title;
        this.subject = subject;
        this.detail = detail;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = classId;
        Unit unit = Unit.INSTANCE;
        // These values are read before the switch because both branches use them.
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Object subject = this.subject;
        Object detail = this.detail;
        Alignment center = Alignment.Companion.getCenter();
        Shape shape = RectangleShapeKt.getRectangleShape();
        // 0: provider error card, otherwise: delete-playlist confirmation
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Only when the low two bits of changedArg equal 2 and getSkipping() is true does the
                    // branch call skipToGroupEnd() and return unit without building anything. Any other flag
                    // value rebuilds the whole card.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier modifier = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    modifier.then(fillMaxSize);
                    Color.Companion.getClass();
                    long black = app.compat.ComposeUiCompat.getBlack();
                    // A 0.78-alpha black layer covers the whole screen behind the card; the box's
                    // centre alignment places the card in the middle.
                    Modifier background = app.compat.ComposeFoundationCompat.background(fillMaxSize, app.compat.ComposeUiCompat.copy(black, 0.78F), shape);
                    Alignment.Companion.getClass();
                    // These casts succeed only because the constructor that sets classId 0 takes a
                    // ProviderEntity and a String.
                    ProviderEntity entity = (ProviderEntity) subject;
                    String message = (String) detail;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    // Folds the 64-bit composite key into an int by XOR-ing its high and low
                    // halves.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Every container here follows the same order: startReusableNode(), then createNode(constructor)
                    // when inserting or useNode() otherwise, then measure policy, local map, key hash, apply
                    // block and modifier. The inner column below repeats this with its own hash
                    // and map.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compat.ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compat.ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
                    Integer hashValue = hash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compat.ComposeRuntimeCompat.init(composer, hashValue, setKeyHash);
                    Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                            app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    app.compat.ComposeRuntimeCompat.set(composer, materialized, setModifier);
                    // The card is 560 wide with padding 28. Radius 16 feeds both the clip
                    // shape and the border shape, so both share the same corners.
                    Modifier width = app.compat.ComposeFoundationCompat.width(modifier, 560);
                    float radius = 16;
                    // The clip is applied before the background, so the rectangle-shaped divider
                    // fill is drawn with rounded corners. The padding comes last, which insets the
                    // column's children 28 inside the 1-wide border.
                    Modifier cardModifier = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.border(app.compat.ComposeFoundationCompat.background(ClipKt.clip(width, app.compat.ComposeFoundationCompat.RoundedCornerShape(radius)), theme.AppTheme.divider, shape), 1,
                            ColorKt.Color(1728007518), app.compat.ComposeFoundationCompat.RoundedCornerShape(radius)), 28);
                    // Stacks the icon, texts, spacers and button from the top, centred
                    // horizontally in the card.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    long keyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, localMap2, setLocalMap);
                    app.compat.ComposeRuntimeCompat.init(composer, hash2, setKeyHash);
                    app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    app.compat.ComposeRuntimeCompat.set(composer, materialized2, setModifier);
                    // The material icon Filled.ErrorOutline (the release build cached its inlined builder).
                    ImageVector icon = androidx.compose.material.icons.filled.ErrorOutlineKt.getErrorOutline(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long iconColor = ColorKt.Color(4294921566L);
                    // The icon is 42 square, has a null content description and uses a fixed
                    // colour.
                    app.compat.ComposeMaterial3Compat.Icon(icon, null, app.compat.ComposeFoundationCompat.size(modifier, 42), iconColor, 0, composer, 3504);
                    SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 12), composer, 0);
                    long white = app.compat.ComposeUiCompat.getWhite();
                    long titleSize = TextUnitKt.getSp(24);
                    FontWeight.Companion.getClass();
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    // The title is drawn in white, bold, at 24 sp.
                    TvMaterialCompat.Text(title, null, white, titleSize, 0, titleWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
                    SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 6), composer, 0);
                    // Below the title comes the provider name from the entity at 16 sp in a fixed
                    // grey, followed by a 14-high gap.
                    TvMaterialCompat.Text(entity.getName(), null, ColorKt.Color(4291544262L), TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
                    SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 14), composer, 0);
                    // The message is drawn at 15 sp and also receives a 22 sp text unit argument,
                    // which sets its text metrics apart from the other lines.
                    TvMaterialCompat.Text(message, null, ColorKt.Color(4292926696L), TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, TextUnitKt.getSp(22), 0, false, 0, 0, null, null, 130034, composer, 3456, 6);
                    SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, 22), composer, 0);
                    // The button is fixed at 150 by 48, and focusRequester plus onAction are
                    // passed straight to FocusScaleCard.
                    Modifier buttonModifier = app.compat.ComposeFoundationCompat.height(app.compat.ComposeFoundationCompat.width(modifier, 150), 48);
                    Function3 buttonContent = ComposableSingletons.lambda1;
                    PlaylistScreensKt.FocusScaleCard(buttonModifier, this.focusRequester, null, null, null, null, false, false, onAction, buttonContent, composer, 54, 508);
                    // These two endNode() calls pair with the two startReusableNode() containers opened in this
                    // branch.
                    composer.endNode();
                    composer.endNode();
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Applies the same skip rule as the error card.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    modifier.then(fillMaxSize);
                    // A full-screen fill in a fixed colour behind the confirmation card, with the
                    // card centred by the box.
                    Modifier background = app.compat.ComposeFoundationCompat.background(fillMaxSize, ColorKt.Color(3641181963L), shape);
                    // detail is the MutableState and subject is the confirm action, as stored by
                    // the second constructor.
                    MutableState state = (MutableState) detail;
                    Function0 confirmAction = (Function0) subject;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compat.ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compat.ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
                    Integer hashValue = hash;
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compat.ComposeRuntimeCompat.init(composer, hashValue, setKeyHash);
                    kotlin.jvm.functions.Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    app.compat.ComposeRuntimeCompat.set(composer, materialized, setModifier);
                    // The card is 620 wide with radius-14 rounded background and border shapes, a
                    // 1-wide border, and padding 30 inside the border.
                    Modifier width = app.compat.ComposeFoundationCompat.width(modifier, 620);
                    long cardColor = ColorKt.Color(4279504917L);
                    float radius = 14;
                    Modifier cardBackground = app.compat.ComposeFoundationCompat.background(width, cardColor, app.compat.ComposeFoundationCompat.RoundedCornerShape(radius));
                    float borderWidth = 1;
                    Modifier cardModifier = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.border(cardBackground, borderWidth, ColorKt.Color(4283115058L), app.compat.ComposeFoundationCompat.RoundedCornerShape(radius)), 30);
                    float spacing = 18;
                    // Places the prompt, the title and the button row 18 apart vertically.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(app.compat.ComposeFoundationCompat.spacedBy(spacing), centerHorizontally, composer, 54);
                    long keyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, localMap2, setLocalMap);
                    app.compat.ComposeRuntimeCompat.init(composer, hash2, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    app.compat.ComposeRuntimeCompat.set(composer, materialized2, setModifier);
                    long white = ColorKt.Color(4294967295L);
                    long promptSize = TextUnitKt.getSp(24);
                    TvMaterialCompat.Text("Are you sure you want to delete this playlist?", null, white, promptSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0,
                            0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                    // The title uses the same white at 70 percent alpha, so it reads as secondary
                    // to the prompt.
                    long dimmedWhite = app.compat.ComposeUiCompat.copy(white, 0.7F);
                    long titleSize = TextUnitKt.getSp(17);
                    TvMaterialCompat.Text(title, null, dimmedWhite, titleSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                            131058, composer, 3456, 0);
                    // The row reuses the 18 spacing between the two buttons.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.compat.ComposeFoundationCompat.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                    long keyHash3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, localMap3, setLocalMap);
                    app.compat.ComposeRuntimeCompat.init(composer, hash3, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    app.compat.ComposeRuntimeCompat.set(composer, materialized3, setModifier);
                    // Both buttons are 190 by 58; the delete button builds its own copy of this
                    // size.
                    float buttonWidth = 190;
                    Modifier widthModifier = app.compat.ComposeFoundationCompat.width(modifier, buttonWidth);
                    float buttonHeight = 58;
                    Modifier sizeModifier = app.compat.ComposeFoundationCompat.height(widthModifier, buttonHeight);
                    // The callback is recreated only when g(state) reports a change or the slot
                    // still holds the Composer.Companion.getEmpty() marker. Otherwise the
                    // remembered StateLambda is reused. f0 here and q(false) below bracket this
                    // lookup.
                    composer.startReplaceGroup(1754288182);
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    remember: {
                        if (!changed) {
                            if (remembered != Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        remembered = new StateUpdateLambda(state, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 stateCallback = (Function1) remembered;
                    composer.endReplaceGroup();
                    // Only the cancel button gets the position callback and the focusRequester;
                    // the delete button below has neither.
                    Modifier focusModifier = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(sizeModifier, stateCallback), this.focusRequester);
                    Function0 cancelAction = onAction;
                    // The cancel action is wired both through this clickable modifier and as the
                    // Button's own onClick.
                    Modifier clickableModifier = Dimensions.clickable(0, cancelAction, focusModifier, true, composer, 0);
                    RoundedCornerShape cornerShape = RoundedCornerShapeKt.getCircleShape();
                    // Draws a 1-wide circle-shaped focus border around the clickable area.
                    Modifier borderedModifier = FocusBorders.focusBorder(clickableModifier, cornerShape, null, borderWidth, 2);
                    Shape buttonShape = ButtonDefaults.INSTANCE.getContainerShape();
                    // The cancel button passes three explicit colours and leaves the remaining
                    // colour slots at 0L.
                    TvMaterialCompat.Button(cancelAction, borderedModifier, null, false, null, null, null,
                            TvMaterialCompat.colors(ColorKt.Color(4279724858L), white, ColorKt.Color(4280391251L), 0L, 0L, 0L, 0L, 0L, 248, composer, 0), 0.0F, null, null, null, DialogSingletons.cancelButtonContent,
                            3964, composer, 0, 384);
                    // The delete button is built inline with the same 190 by 58 size, circle focus
                    // border and clickable wiring, but it uses confirmAction and its own colours.
                    TvMaterialCompat.Button(confirmAction, FocusBorders.focusBorder(Dimensions.clickable(0, confirmAction, app.compat.ComposeFoundationCompat.height(app.compat.ComposeFoundationCompat.width(modifier, buttonWidth), buttonHeight), true, composer, 0), cornerShape, null, borderWidth, 2),
                            null, false, null, null, null,
                            TvMaterialCompat.colors(ColorKt.Color(4287307309L), white, ColorKt.Color(4289929270L), 0L, 0L, 0L, 0L, 0L, 248, composer, 0), 0.0F, null, null, null, DialogSingletons.deleteButtonContent,
                            3964, composer, 0, 384);
                    // These calls close, in order, the button row, the card column and the
                    // full-screen box.
                    composer.endNode(); composer.endNode(); composer.endNode();
                    return unit;
                }
        }
    }

    /**
     * Confirmation variant (classId 1). Parameter order differs from the first constructor:
     * onAction comes second and subject last. Swapping the two Function0 arguments therefore swaps
     * the cancel and delete actions.
     */
    public ProviderScreenLambda(String title, Function0 onAction, MutableState detail, FocusRequester focusRequester, Function0 subject) {
        // Marks the confirmation variant; every value other than 0 reaches the default branch in
        // invoke.
        classId = 1;
        this.title = title;
        this.onAction = onAction;
        this.detail = detail;
        this.focusRequester = focusRequester;
        this.subject = subject;
    }
}

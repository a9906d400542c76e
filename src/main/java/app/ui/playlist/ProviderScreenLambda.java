package app.ui.playlist;

import app.compat.tv.TvMaterialCompat;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;

import app.series.StateUpdateLambda;
import app.dialogs.DialogSingletons;
import app.shadow.FocusBorders;
import app.work.Dimensions;
import androidx.compose.foundation.layout.BoxKt;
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


/**
 * One class serves two screens. classId is fixed by whichever constructor ran and picks the branch
 * in f. subject and detail are typed Object because each variant stores different types in them.
 */
public final class ProviderScreenLambda implements Function2 {
    public final int classId;
    public final String title;
    public final Object subject;
    public final Object detail;
    public final FocusRequester focusRequester;
    public final Function0 onAction;


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = classId;
        Unit unit = Unit.INSTANCE;
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Object subject = this.subject;
        Object detail = this.detail;
        Alignment center = Alignment.Companion.getCenter();
        Shape shape = RectangleShapeKt.getRectangleShape();
        // 0: provider error card, otherwise: delete-playlist confirmation
        switch (variant) {
            // Delete-confirmation variant. Any classId other than 0 lands here, and only the
            // second constructor sets one.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    modifier.then(fillMaxSize);
                    Modifier background = app.compat.ComposeFoundationCompat.background(fillMaxSize, ColorKt.Color(3641181963L), shape);
                    // detail is the x0.a1_2 state and subject is the confirm action, as stored by
                    // the second constructor.
                    MutableState state = (MutableState) detail;
                    Function0 confirmAction = (Function0) subject;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    Composer composerImpl = (Composer) composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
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
                    Modifier width = app.compat.ComposeFoundationCompat.width(modifier, 620);
                    long cardColor = ColorKt.Color(4279504917L);
                    float radius = 14;
                    Modifier cardBackground = app.compat.ComposeFoundationCompat.background(width, cardColor, app.compat.ComposeFoundationCompat.RoundedCornerShape(radius));
                    float borderWidth = 1;
                    Modifier cardModifier = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.border(cardBackground, borderWidth, ColorKt.Color(4283115058L), app.compat.ComposeFoundationCompat.RoundedCornerShape(radius)), 30);
                    float spacing = 18;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(app.compat.ComposeFoundationCompat.spacedBy(spacing), centerHorizontally, composer, 54);
                    long keyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, localMap2, setLocalMap);
                    app.compat.ComposeRuntimeCompat.init(composer, hash2, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    app.compat.ComposeRuntimeCompat.set(composer, materialized2, setModifier);
                    long white = ColorKt.Color(4294967295L);
                    long promptSize = TextUnitKt.getSp(24);
                    TvMaterialCompat.Text("Are you sure you want to delete this playlist?", null, white, promptSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0,
                            0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                    long dimmedWhite = app.compat.ComposeUiCompat.copy(white, 0.7F);
                    long titleSize = TextUnitKt.getSp(17);
                    TvMaterialCompat.Text(title, null, dimmedWhite, titleSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                            131058, composer, 3456, 0);
                    // The buttons sit in a row that uses the same spacing of 18 as the column
                    // above.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.compat.ComposeFoundationCompat.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                    long keyHash3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    app.compat.ComposeRuntimeCompat.set(composer, localMap3, setLocalMap);
                    app.compat.ComposeRuntimeCompat.init(composer, hash3, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, applyBlock);
                    app.compat.ComposeRuntimeCompat.set(composer, materialized3, setModifier);
                    float buttonWidth = 190;
                    Modifier widthModifier = app.compat.ComposeFoundationCompat.width(modifier, buttonWidth);
                    float buttonHeight = 58;
                    Modifier sizeModifier = app.compat.ComposeFoundationCompat.height(widthModifier, buttonHeight);
                    // The callback is recreated only when g(state) reports a change or the slot
                    // still holds the x0.m_2.b marker. Otherwise the remembered StateLambda is
                    // reused. f0 here and q(false) below bracket this lookup.
                    composerImpl.startReplaceGroup(1754288182);
                    boolean changed = composerImpl.changed(state);
                    Object remembered = composerImpl.rememberedValue();
                    remember: {
                        if (!changed) {
                            if (remembered != Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        remembered = new StateUpdateLambda(state, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 stateCallback = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // Only the cancel button gets the state callback and focusRequester. The
                    // delete button below is built without either.
                    Modifier focusModifier = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(sizeModifier, stateCallback), this.focusRequester);
                    // onAction acts as cancel here. It is both the click target in the modifier
                    // chain and the button's own action.
                    Function0 cancelAction = onAction;
                    Modifier clickableModifier = Dimensions.clickable(0, cancelAction, focusModifier, true, composer, 0);
                    RoundedCornerShape cornerShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier borderedModifier = FocusBorders.focusBorder(clickableModifier, cornerShape, null, borderWidth, 2);
                    Shape buttonShape = ButtonDefaults.INSTANCE.getContainerShape();
                    TvMaterialCompat.Button(cancelAction, borderedModifier, null, false, null, null, null,
                            TvMaterialCompat.colors(ColorKt.Color(4279724858L), white, ColorKt.Color(4280391251L), 0L, 0L, 0L, 0L, 0L, 248, composer, 0), 0.0F, null, null, null, DialogSingletons.cancelButtonContent,
                            3964, composer, 0, 384);
                    // The delete button rebuilds its size from modifier with the same 190 by 58,
                    // so both buttons match.
                    TvMaterialCompat.Button(confirmAction, FocusBorders.focusBorder(Dimensions.clickable(0, confirmAction, app.compat.ComposeFoundationCompat.height(app.compat.ComposeFoundationCompat.width(modifier, buttonWidth), buttonHeight), true, composer, 0), cornerShape, null, borderWidth, 2),
                            null, false, null, null, null,
                            TvMaterialCompat.colors(ColorKt.Color(4287307309L), white, ColorKt.Color(4289929270L), 0L, 0L, 0L, 0L, 0L, 248, composer, 0), 0.0F, null, null, null, DialogSingletons.deleteButtonContent,
                            3964, composer, 0, 384);
                    // Three true flags, one for each j0() container (box, column, row) opened in
                    // this branch.
                    composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode();
                    return unit;
                }
        }
    }

    /**
     * Confirmation variant (classId 1). Parameter order differs from the first constructor:
     * onAction comes second and subject last. Swapping the two fa.a_2 arguments therefore swaps
     * the cancel and delete actions.
     */
    public ProviderScreenLambda(String title, Function0 onAction, MutableState detail, FocusRequester focusRequester, Function0 subject) {
        classId = 1;
        this.title = title;
        this.onAction = onAction;
        this.detail = detail;
        this.focusRequester = focusRequester;
        this.subject = subject;
    }
}

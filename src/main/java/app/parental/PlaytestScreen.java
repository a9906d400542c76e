/*
 * Renders two parental-code screens as Compose content, with mode picking one. Mode 0 fills the
 * screen with a coloured backdrop and centres the mobile PIN dialog content in it. Mode 1 draws a
 * bordered card with a title, an explanation, a code field and two buttons. The constructors pack
 * their arguments into shared fields whose types differ by mode, and invoke casts them back, so
 * each field must hold the type its constructor gave it. In mode 1 the code text, the error flag
 * and the button state live in caller-owned MutableState objects that the remembered callbacks
 * receive.
 */
package app.parental;

import app.shadow.FocusBorders;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeTextCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.actions.StateActionLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ShapesKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import app.series.StateUpdateLambda;
import app.settings.ActionHandler;
import app.settings.ContinueButtonAction;
import app.settings.ComposableSingletons;
import app.work.Dimensions;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextFieldColors;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PlaytestScreen implements Function2 {
    public final int mode;
    public final String message;
    /**
     * In mode 1 these shared fields change roles: code holds the FocusRequester, label the
     * onResult callback, content the code text state, onDismiss the error flag state and onConfirm
     * the button state.
     */
    public final Object content;
    public final Object onDismiss;
    public final Object onConfirm;
    public final boolean isActive;
    public final Object code;
    public final Object label;

    /**
     * Mode 0: the mobile PIN dialog's frame; message is its title, content its body, onDismiss and
     * onConfirm its two buttons (code and label their texts), isActive the second one's enabled state.
     */
    public PlaytestScreen(String message, Function3 content, Function0 onDismiss, Function0 onConfirm, boolean isActive, String code, String label) {
        this.mode = 0;
        this.message = message;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isActive = isActive;
        this.code = code;
        this.label = label;
    }

    /**
     * Mode 1 is the review-code card. While isActive is true, both buttons are disabled and the
     * error text is hidden; message is the error text shown under the field.
     */
    public PlaytestScreen(FocusRequester focusRequester, boolean isActive, Function1 onResult, String message, MutableState codeState, MutableState errorState, MutableState buttonState) {
        this.mode = 1;
        this.code = focusRequester;
        this.isActive = isActive;
        this.label = onResult;
        this.message = message;
        this.content = codeState;
        this.onDismiss = errorState;
        this.onConfirm = buttonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object confirmValue = this.onConfirm;
        Object dismissValue = this.onDismiss;
        Object contentValue = this.content;
        Object labelValue = this.label;
        Object codeValue = this.code;
        // Both modes draw their full-size backdrop with this rectangle shape.
        Shape backgroundShape = RectangleShapeKt.getRectangleShape();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // This is Compose's skip check: the low two bits of the changed flags equal 2 when
                // no argument changed. So with obj2 = 2 and a skipping composer the body is
                // skipped, while obj2 = 3 or a non-skipping composer recomposes it.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    modifierCompanion.getClass();
                    // The order matters here. The colour is painted over the full size first, and
                    // then the system-bar insets and an 8 dp padding shrink the area the dialog is
                    // centred in, so the colour still runs under the bars.
                    Modifier padding = ComposeFoundationCompat.padding(WindowInsetsPadding_androidKt.systemBarsPadding(ComposeFoundationCompat.background(fillWidth, ColorKt.Color(3003121664L), backgroundShape)), 8);
                    // The dialog body is wrapped with rememberComposableLambda under a fixed key.
                    // The composition keeps one lambda instance whose block is replaced by the new
                    // MobilePinContent on each pass.
                    BoxWithConstraintsKt.BoxWithConstraints(padding, Alignment.Companion.getCenter(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1285659793, true, new MobilePinContent(this.message, (Function3) contentValue, (Function0) dismissValue, (Function0) confirmValue, this.isActive, (String) codeValue, (String) labelValue), composer, 54), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier fillWidth2 = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    modifierCompanion2.getClass();
                    Modifier background = ComposeFoundationCompat.background(fillWidth2, ColorKt.Color(3641181963L), backgroundShape);
                    FocusRequester focusRequester = (FocusRequester) codeValue;
                    Function1 onResult = (Function1) labelValue;
                    MutableState codeState = (MutableState) contentValue;
                    MutableState errorState = (MutableState) dismissValue;
                    MutableState buttonState = (MutableState) confirmValue;
                    // The outer Box is emitted by hand. The code starts a reusable node, creates
                    // it on first composition or reuses it otherwise, then applies measure policy,
                    // composition locals, key hash and modifier. Each node started this way is
                    // closed by one of the three endNode calls at the end.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long hash = ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0);
                    // This folds the 64-bit composite key into an int by XOR-ing its two halves;
                    // for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (hash ^ (hash >>> 32));
                    CompositionLocalMap localScope = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer2, background);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // These node setters are fetched once and reused for the Column and Row nodes
                    // emitted further down.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntimeCompat.set(composer2, boxPolicy, setMeasurePolicy);
                    Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntimeCompat.set(composer2, localScope, setLocalScope);
                    Integer valueOf = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeRuntimeCompat.init(composer2, valueOf, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeRuntimeCompat.reconcile(composer2, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntimeCompat.set(composer2, materialize, setModifier);
                    // The card is 620 dp wide, its background and 1 dp border share a 14 dp
                    // rounded shape, and 28 dp padding is applied inside the border.
                    Modifier cardWidth = ComposeFoundationCompat.width(modifierCompanion2, 620);
                    long cardColor = ColorKt.Color(4279504917L);
                    float cornerRadius = 14;
                    Modifier cardBackground = ComposeFoundationCompat.background(cardWidth, cardColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius));
                    float borderWidth = 1;
                    Modifier padding2 = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(cardBackground, borderWidth, ColorKt.Color(4283115058L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 28);
                    float spacing = 12;
                    // Column children are start-aligned with 12 dp between them; the same spacing
                    // value is reused for the button row.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(spacing), Alignment.Companion.getStart(), composer2, 6);
                    long hash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0);
                    int keyHash2 = (int) (hash2 ^ (hash2 >>> 32));
                    CompositionLocalMap localScope2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, padding2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntimeCompat.set(composer2, columnPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer2, localScope2, setLocalScope);
                    ComposeRuntimeCompat.init(composer2, keyHash2, setKeyHash); ComposeRuntimeCompat.reconcile(composer2, applyKeyHash);
                    ComposeRuntimeCompat.set(composer2, materialize2, setModifier);
                    long textColor = ComposeUiCompat.getWhite();
                    long titleSize = Dimensions.sp(24);
                    // The integer just before the composer is Kotlin's default-parameter bit mask,
                    // which tells Text which arguments to ignore. Changing which arguments are
                    // passed means changing this mask too.
                    TvMaterialCompat.Text("Google Play review", null, textColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer2, 0, 0);
                    TvMaterialCompat.Text("Enter the Play Console review code to simulate the end of test access immediately.", null, ColorKt.Color(4290230471L), Dimensions.sp(13), 0, null, null, 0L, null, 0, Dimensions.sp(18), 0, false, 0, 0, null, null, 130034, composer2, 0, 0);
                    String codeText = (String) codeState.getValue();
                    Modifier focusModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifierCompanion2, 1.0F), focusRequester);
                    ProvidableCompositionLocal shapesLocal = ShapesKt.getLocalShapes();
                    // The field gets the focus requester, so focus can be moved to it, plus a
                    // focus border in the extra-small shape read from LocalShapes.
                    Modifier fieldModifier = FocusBorders.focusBorder(focusModifier, ((Shapes) composer2.consume(shapesLocal)).getExtraSmall(), null, 2, 6);
                    KeyboardOptions keyboardOptions = ComposeFoundationCompat.KeyboardOptions(8, 7);
                    composer2.startReplaceGroup(2036616984);
                    boolean active = this.isActive;
                    // The Done-action handler is rebuilt whenever isActive or onResult changes, so
                    // it never captures a stale value. On first composition the slot is Empty, so
                    // it is built then as well.
                    boolean changed = composer2.changed(active) | composer2.changed(onResult);
                    Object rememberedValue = composer2.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new ActionHandler(active, onResult, codeState, errorState);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function1 onDone = (Function1) rememberedValue;
                    composer2.endReplaceGroup();
                    // Only the onDone slot of KeyboardActions is filled; the other IME actions
                    // stay null.
                    KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
                    TextStyle textStyle = ComposeTextCompat.TextStyle(textColor, 0L, null, 0, null, 0L, null, 0, 0L, 16777214);
                    OutlinedTextFieldDefaults fieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
                    long accentColor = TvMaterialCompat.getPrimary(androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                    long color3 = ColorKt.Color(4285100166L);
                    long color4 = ColorKt.Color(4294937258L);
                    long color5 = ColorKt.Color(4290363085L);
                    TextFieldColors fieldColors = ComposeMaterial3Compat.outlinedTextFieldColors(textColor, textColor, 0L, 0L, 0L, 0L, ColorKt.Color(4294920056L), accentColor, color3, 0L, color4, color5, 0L, 0L, 0L, 2122311420, composer2, 0, 0);
                    composer2.startReplaceGroup(2036597322);
                    Object rememberedValue2 = composer2.rememberedValue();
                    Composer.Companion.getClass();
                    // The text-change handler captures only codeState. It is therefore created
                    // once, when the slot is Empty, and reused on every recomposition.
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new StateUpdateLambda(codeState, 9);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onValueChange = (Function1) rememberedValue2;
                    composer2.endReplaceGroup();
                    ComposeMaterial3Compat.OutlinedTextField(codeText, onValueChange, fieldModifier, false, textStyle, (Function2) ComposableSingletons.reviewCodeLambda, null, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer2, 0, 0);
                    // The replace group wraps the optional error line so the slots after it line
                    // up whether or not it is shown. The error appears only when errorState is
                    // true, isActive is false and message has non-whitespace text.
                    composer2.startReplaceGroup(2036645707);
                    if ((Boolean) errorState.getValue() && !active) {
                        String errorMessage = this.message;
                        if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                            TvMaterialCompat.Text(errorMessage, null, ColorKt.Color(4293044153L), Dimensions.sp(12), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer2, 0, 0);
                        }
                    }
                    composer2.endReplaceGroup();
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion2, 1.0F);
                    Alignment.Horizontal rowAlignment = Alignment.Companion.getCenterHorizontally();
                    // The buttons sit in a full-width Row, centred horizontally with 12 dp spacing
                    // and aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(spacing, rowAlignment), Alignment.Companion.getTop(), composer2, 6);
                    long hash3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0);
                    int keyHash3 = (int) (hash3 ^ (hash3 >>> 32));
                    CompositionLocalMap localScope3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntimeCompat.set(composer2, rowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer2, localScope3, setLocalScope);
                    ComposeRuntimeCompat.init(composer2, keyHash3, setKeyHash); ComposeRuntimeCompat.reconcile(composer2, applyKeyHash);
                    ComposeRuntimeCompat.set(composer2, materialize3, setModifier);
                    // The first button is enabled only while isActive is false.
                    boolean enabled = !active;
                    Modifier firstButtonWidth = ComposeFoundationCompat.width(modifierCompanion2, 150);
                    float buttonHeight = 50;
                    Modifier firstButtonSize = ComposeFoundationCompat.height(firstButtonWidth, buttonHeight);
                    composer2.startReplaceGroup(-1127301741);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == emptySlot) {
                        rememberedValue3 = new StateActionLambda(buttonState, 26);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 action = (Function0) rememberedValue3;
                    composer2.endReplaceGroup();
                    // The first button gets two remembered actions built from buttonState: variant
                    // 26 drives the clickable modifier and variant 27 is the Button's own onClick.
                    Modifier firstClickable = Dimensions.clickable(0, action, firstButtonSize, enabled, composer2, 0);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier firstButtonModifier = FocusBorders.focusBorder(firstClickable, buttonShape, null, borderWidth, 2);
                    composer2.startReplaceGroup(-1127308013);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == emptySlot) {
                        rememberedValue4 = new StateActionLambda(buttonState, 27);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 action2 = (Function0) rememberedValue4;
                    composer2.endReplaceGroup();
                    TvMaterialCompat.Button(action2, firstButtonModifier, null, enabled, null, null, null, null, 0.0F, null, null, null, (Function3) ComposableSingletons.cancelButtonLambda, 4084, composer2, 6, 384);
                    // The second button needs isActive false and a non-blank code, so "" or "   "
                    // keep it disabled while "A1" enables it. The same test is computed again
                    // below for its clickable modifier.
                    boolean submitEnabled = !active && !StringsKt.isBlank((String) codeState.getValue());
                    Modifier submitButtonSize = ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierCompanion2, 180), buttonHeight);
                    boolean submitClickable = !active && !StringsKt.isBlank((String) codeState.getValue());
                    composer2.startReplaceGroup(-1127284834);
                    boolean changed2 = composer2.changed(active) | composer2.changed(onResult);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed2 || rememberedValue5 == emptySlot) {
                        // Variant 0 feeds the clickable modifier and variant 1 becomes the Button
                        // onClick. Both capture active and onResult, so each is recreated when
                        // either of them changes.
                        ContinueButtonAction submitAction = new ContinueButtonAction(active, onResult, codeState, errorState, 0);
                        composer2.updateRememberedValue(submitAction);
                        rememberedValue5 = submitAction;
                    }
                    Function0 action3 = (Function0) rememberedValue5;
                    composer2.endReplaceGroup();
                    Modifier submitButtonModifier = FocusBorders.focusBorder(Dimensions.clickable(0, action3, submitButtonSize, submitClickable, composer2, 0), buttonShape, null, borderWidth, 2);
                    composer2.startReplaceGroup(-1127293186);
                    boolean changed3 = composer2.changed(active) | composer2.changed(onResult);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed3 || rememberedValue6 == emptySlot) {
                        ContinueButtonAction submitAction2 = new ContinueButtonAction(active, onResult, codeState, errorState, 1);
                        composer2.updateRememberedValue(submitAction2);
                        rememberedValue6 = submitAction2;
                    }
                    Function0 action4 = (Function0) rememberedValue6;
                    composer2.endReplaceGroup();
                    // The submit button's label comes from ParentalRowContent with the current
                    // isActive, remembered under a fixed key.
                    TvMaterialCompat.Button(action4, submitButtonModifier, null, submitEnabled, null, null, null, null, 0.0F, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(183430695, true, new ParentalRowContent(3, active), composer2, 54), 4084, composer2, 0, 384);
                    // These calls close the Row, the Column and the outer Box, in reverse of the
                    // order they were started.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    return unit;
                }
                // No argument changed and the composer can skip, so the previously emitted card is
                // kept as it is.
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}

/*
 * Composes the content of a BoxWithConstraints as a PIN setup card: a title, a hint, PIN and
 * confirm fields, an optional mismatch line, a numeric keypad and a right-aligned Cancel/submit
 * row. A scale factor is derived from the available width and height, and every size, font and
 * spacing is multiplied by it. The caller owns the PIN, confirm PIN, active-field index and
 * mismatch flag. The remembered handlers built here receive those same state objects, and the
 * fields read them on each recomposition. Submission is enabled only while both entries are
 * exactly four characters long.
 */
package app.parental;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.i18n.AppStrings;
import app.shadow.FocusBorders;
import app.util2.AppHelpers;
import app.work.Dimensions;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PinEntryScreen implements Function3 {
    /**
     * Indexes 30, 31 and 32 of its values array supply the title and the two field labels; the
     * same object is handed to the button content lambdas.
     */
    public final AppStrings strings;
    /**
     * Focus requester handed to the numeric keypad.
     */
    public final FocusRequester modifier;

    public final MutableState pin;

    /**
     * An index of 0 draws the PIN field as active and 1 the confirm field; any other value leaves
     * both inactive.
     */
    public final MutableIntState activeField;

    public final MutableState confirmPin;

    /**
     * Read as a Boolean; while it is true, the "PINs do not match" line is emitted under the
     * fields.
     */
    public final MutableState mismatch;

    /**
     * Used both as the Cancel button's onClick and as the callback of its clickable modifier.
     */
    public final Function0 onCancel;
    /**
     * Focus requester attached to the submit button's modifier.
     */
    public final FocusRequester contentModifier;

    /**
     * Captured by both submit actions, which are rebuilt whenever the composer reports that this
     * callback changed.
     */
    public final Function1 onPinChanged;

    public PinEntryScreen(AppStrings strings, FocusRequester modifier, MutableState pin, MutableIntState activeField, MutableState confirmPin, MutableState mismatch, Function0 onCancel, FocusRequester contentModifier, Function1 onPinChanged) {
        this.strings = strings;
        this.modifier = modifier;
        this.pin = pin;
        this.activeField = activeField;
        this.confirmPin = confirmPin;
        this.mismatch = mismatch;
        this.onCancel = onCancel;
        this.contentModifier = contentModifier;
        this.onPinChanged = onPinChanged;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxWithConstraintsScope BoxWithConstraints;
        int changed;
        BoxWithConstraints = (BoxWithConstraintsScope) p0;
        changed = ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the low two bits of changed are zero, the scope parameter's stability is unknown,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            if (composer.changed(BoxWithConstraints)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        // The body is skipped only when the masked flags read 18 (scope unchanged) and the
        // composer allows skipping; otherwise the whole card is emitted.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            // Scale the card down on small screens, but never below 42 %.
            float scale = Math.min(1.0F,
                    Math.min(RangesKt.coerceIn((ComposeFoundationCompat.getMaxWidth(BoxWithConstraints) - 16.0F) / 560.0F, 0.42F, 1.0F),
                    RangesKt.coerceIn((ComposeFoundationCompat.getMaxHeight(BoxWithConstraints) - 16.0F) / 610.0F, 0.42F, 1.0F)));
            // Example: a 400×700 box gives (400−16)/560 ≈ 0.686 and (700−16)/610 clamped to 1, so
            // scale ≈ 0.686 and the card is about 384 wide. A 200-wide box gives 0.33, which is
            // raised to the 0.42 floor, so cardWidth is 235.2.
            float cardWidth = 560 * scale;
            float maxWidth = ComposeFoundationCompat.getMaxWidth(BoxWithConstraints);
            float margin = 16;
            // Caps the width at the box width minus the 16 margin, which matters when the 0.42
            // floor makes cardWidth too wide: 235.2 becomes 184 in the 200-wide example.
            float width = Math.min(cardWidth, maxWidth - margin);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float buttonHeight = 44.0F * scale;
            // Buttons are 44 scaled but never shorter than 30; at scale 0.5 the height would be
            // 22, so 30 is used.
            Modifier buttonModifier = ComposeFoundationCompat.height(modifierCompanion, buttonHeight < 30.0F ? 30.0F : buttonHeight);
            // The card's height may range from 0 up to the box height minus the 16 margin.
            Modifier sizedModifier = ComposeFoundationCompat.heightIn(ComposeFoundationCompat.width(modifierCompanion, width), 0.0F, ComposeFoundationCompat.getMaxHeight(BoxWithConstraints) - margin, 1);
            float cornerRadius = 22;
            // The clip comes before the background so the fill follows the 22 rounded corners. The
            // padding comes last so it sits inside the 1.5 border and shrinks with the scale (30
            // and 24 at full size).
            Modifier cardModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(ClipKt.clip(sizedModifier, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ColorKt.Color(4279438616L), RectangleShapeKt.getRectangleShape()),
                    (float) 1.5, ColorKt.Color(4286192684L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 30 * scale, 24 * scale);
            // Column children are spaced 14 scaled apart and aligned to the start edge.
            Arrangement.HorizontalOrVertical columnArrangement = ComposeFoundationCompat.spacedBy(14 * scale);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the column's layout node, creating it while inserting and reusing the existing
            // node otherwise. The setters that follow push the measure policy, locals, key hash
            // and modifier onto it, and the row later reuses the same setter functions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localMap, setLocalMap);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);

            AppStrings appStrings5 = this.strings;
            String[] texts = appStrings5.values;
            String title = texts[30];
            long titleSize = TextUnitKt.getSp(scale * 22.0F);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long white = ComposeUiCompat.getWhite();
            // The trailing integers are the default and changed bit masks that tell Text which of
            // its many parameters were actually passed.
            TvMaterialCompat.Text(title, null, white, titleSize, 0, titleWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196992, 0);
            // The hint is white at 62% alpha and 12 scaled, with a 9 sp floor so it stays readable
            // at the 0.42 scale.
            long hintColor = ComposeUiCompat.copy(white, 0.62F);
            float hintSize = 12.0F * scale;
            TvMaterialCompat.Text("Use the remote keypad below. The TV keyboard will not cover this window.", null, hintColor,
                    TextUnitKt.getSp(hintSize < 9.0F ? 9.0F : hintSize), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composer, 390, 0);

            final String str4 = texts[31];
            final MutableState mutableState = this.pin;
            final MutableIntState mutableIntState = this.activeField;
            String pinValue = (String) mutableState.getValue();
            boolean pinActive = mutableIntState.getIntValue() == 0;
            // Each startReplaceGroup/rememberedValue pair builds its handler only on first
            // composition, when the slot still holds Composer.Companion.getEmpty(), and returns
            // the same instance afterwards; the distinct group keys keep these slots apart.
            composer.startReplaceGroup(-1658920344);
            Object pinClick = composer.rememberedValue();
            final Object obj2 = Composer.Companion.getEmpty();
            if (pinClick == obj2) {
                // Built with the active-field state and index 0, which matches the PIN field's
                // activeness test above.
                pinClick = new CounterAction(mutableIntState, 0);
                composer.updateRememberedValue(pinClick);
            }
            Function0 onPinClick = (Function0) pinClick;
            composer.endReplaceGroup();
            AppHelpers.INSTANCE.PinField(str4, pinValue, pinActive, scale, onPinClick, composer, 24576, 0);

            final String str5 = texts[32];
            final MutableState mutableState2 = this.confirmPin;
            String confirmValue = (String) mutableState2.getValue();
            boolean confirmActive;
            if (mutableIntState.getIntValue() == 1) {
                confirmActive = true;
            } else {
                confirmActive = false;
            }
            composer.startReplaceGroup(-1658916312);
            Object confirmClick = composer.rememberedValue();
            if (confirmClick == obj2) {
                // Built with index 1, matching the confirm field's activeness test.
                confirmClick = new CounterAction(mutableIntState, 1);
                composer.updateRememberedValue(confirmClick);
            }
            Function0 onConfirmClick = (Function0) confirmClick;
            composer.endReplaceGroup();
            AppHelpers.INSTANCE.PinField(str5, confirmValue, confirmActive, scale, onConfirmClick, composer, 24576, 0);

            // The group wraps the conditional text so the slot layout stays aligned whether or not
            // the mismatch message is emitted.
            composer.startReplaceGroup(-1658915063);
            final MutableState mutableState6 = this.mismatch;
            if ((Boolean) mutableState6.getValue()) {
                final long color = ColorKt.Color(4294929259L);
                // Error text is 13 scaled, with the same 9 sp floor as the hint.
                float errorSize = 13.0F * scale;
                TvMaterialCompat.Text("PINs do not match", null, color, TextUnitKt.getSp(errorSize < 9.0F ? 9.0F : errorSize), 0, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 390, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1658909440);
            Object obj = composer.rememberedValue();
            if (obj == obj2) {
                PinDigitPushHandler function1_0;
                // The digit handler receives the mismatch, active-field, PIN and confirm states
                // and is remembered once for the life of this composition.
                function1_0 = new PinDigitPushHandler(mutableState6, mutableIntState, mutableState, mutableState2, 1);
                composer.updateRememberedValue(function1_0);
                obj = function1_0;
            }
            // Only the handler is remembered; the String-to-Char adapter below is recreated on
            // each composition, and an empty key string would make charAt(0) throw.
            Function1 digitReference = (Function1) obj;
            composer.endReplaceGroup();
            // The keypad hands each key as a String; the digit handler takes its Char.
            Function1 onDigit = (Function1) digit -> digitReference.invoke(((String) digit).charAt(0));

            composer.startReplaceGroup(-1658907936);
            Object obj3 = composer.rememberedValue();
            if (obj3 == obj2) {
                PinBackspaceAction pinBackspaceAction;
                // Unlike the digit and reset handlers, the backspace handler takes the confirm
                // state before the PIN state.
                pinBackspaceAction = new PinBackspaceAction(mutableState6, mutableIntState, mutableState2, mutableState, 1);
                obj3 = pinBackspaceAction;
                composer.updateRememberedValue(obj3);
            }
            Function0 backspaceReference = (Function0) obj3;
            composer.endReplaceGroup();
            Function0 onBackspace = backspaceReference;

            composer.startReplaceGroup(-1658906440);
            Object obj4 = composer.rememberedValue();
            if (obj4 == obj2) {
                PinResetAction pinResetAction;
                pinResetAction = new PinResetAction(mutableState6, mutableIntState, mutableState, mutableState2, 1);
                obj4 = pinResetAction;
                composer.updateRememberedValue(obj4);
            }
            Function0 onReset = (Function0) obj4;
            composer.endReplaceGroup();
            // The keypad receives the three remembered callbacks, the focus requester held in
            // modifier and the current scale.
            AppHelpers.INSTANCE.NumericKeypad(onDigit, onBackspace, onReset, this.modifier, scale, composer, 3510);

            // The button row fills the width, packs its buttons to the end 12 scaled apart and is
            // emitted as a child node inside the open column.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(12 * scale, Alignment.Companion.getEnd()), Alignment.Companion.getTop(), composer, 0);
            long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier composed = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, rowLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, rowCompositeKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
            ComposeRuntimeCompat.set(composer, composed, setModifier);
            Function0 onCancel = this.onCancel;
            // Cancel shares the clamped button height and gets a circular focus border;
            // ButtonTextContent built with 0 supplies this button's content.
            Modifier cancelModifier = Dimensions.clickable(0, onCancel, buttonModifier, true, composer, 0);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            float factor = 1;
            TvMaterialCompat.Button(onCancel, FocusBorders.focusBorder(cancelModifier, buttonShape, null, factor, 2), null, false, null, null, null, null, 0.0F, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1417908677, true, new ButtonTextContent(scale, 0, appStrings5), composer, 54), 4092, composer, 0, 384);

            // The submit button is the one that receives the contentModifier focus requester.
            Modifier confirmFocus = FocusRequesterModifierKt.focusRequester(buttonModifier, this.contentModifier);
            // Both entries must be exactly four characters; for example "123" and "1234" leave
            // this false, which disables the clickable modifier.
            boolean canSubmit = ((String) mutableState.getValue()).length() == 4 && ((String) mutableState2.getValue()).length() == 4;
            composer.startReplaceGroup(1312411996);
            final Function1 function1 = this.onPinChanged;
            // Checking the callback forces a new PinSubmitAction whenever the caller passes a
            // different onPinChanged, so the remembered action never keeps a stale one.
            boolean callbackChanged = composer.changed(function1);
            Object submitClick = composer.rememberedValue();
            if (callbackChanged || submitClick == obj2) {
                // The instance built with 1 drives the clickable modifier; the Button's own
                // onClick gets a separate instance built with 2.
                submitClick = new PinSubmitAction(function1, mutableState, mutableState2, mutableState6, 1);
                composer.updateRememberedValue(submitClick);
            }
            Function0 onSubmitClick = (Function0) submitClick;
            composer.endReplaceGroup();
            Modifier submitModifier = FocusBorders.focusBorder(Dimensions.clickable(0, onSubmitClick, confirmFocus, canSubmit, composer, 0), buttonShape, null, factor, 2);
            // Same four-character test, recomputed from the current state values for the Button's
            // enabled flag.
            boolean submitEnabled = ((String) mutableState.getValue()).length() == 4 && ((String) mutableState2.getValue()).length() == 4;
            composer.startReplaceGroup(1312422428);
            boolean callbackChanged2 = composer.changed(function1);
            Object submitAction = composer.rememberedValue();
            if (callbackChanged2 || submitAction == obj2) {
                PinSubmitAction pinSubmitAction = new PinSubmitAction(function1, mutableState, mutableState2, mutableState6, 2);
                composer.updateRememberedValue(pinSubmitAction);
                submitAction = pinSubmitAction;
            }
            Function0 onSubmit = (Function0) submitAction;
            composer.endReplaceGroup();
            // ButtonTextContent built with 1 supplies the submit button's content.
            TvMaterialCompat.Button(onSubmit, submitModifier, null, submitEnabled, null, null, null, null, 0.0F, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-207241038, true, new ButtonTextContent(scale, 1, appStrings5), composer, 54), 4084, composer, 0, 384);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

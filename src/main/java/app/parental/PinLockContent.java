/*
 * Lays out the PIN entry dialog inside BoxWithConstraints, where a scale derived from the
 * available size drives every width, padding, spacing and font size. A column shows the title, a
 * subtitle, an optional error line from AppStrings, a PinField with the pinState text, the
 * NumericKeypad, and a right-aligned row with close and unlock buttons. The keypad handlers are
 * remembered once and edit the shared pinState and errorVisible. The unlock actions are remembered
 * per scope, view model and onUnlock, and are enabled only when the PIN has four characters.
 */
package app.parental;

import com.quavezo.player.feature.parental.ParentalViewModel;

import app.i18n.AppStrings;
import app.util2.AppHelpers;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.FocusBorders;
import app.work.Dimensions;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.tv.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.tv.material3.ColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PinLockContent implements Function3 {

    /**
     * Shown as the dialog heading; PinLockContainer passes the folder name here.
     */
    public final String title;

    public final AppStrings resources;

    /**
     * Handed to NumericKeypad as its focus requester.
     */
    public final FocusRequester modifier;

    /**
     * Holds the typed PIN string. It is read for display and for the four-character test, and it
     * is captured by every keypad and unlock handler.
     */
    public final MutableState pinState;

    /**
     * Decides whether the error line appears; the same handlers can change it.
     */
    public final MutableState errorVisible;

    public final Function0 onClose;

    /**
     * Attached to the unlock button so the caller can move focus there.
     */
    public final FocusRequester contentModifier;

    public final CoroutineScope scope;

    public final ParentalViewModel viewModel;

    public final Function0 onUnlock;

    public PinLockContent(String title, AppStrings resources, FocusRequester modifier, MutableState pinState,
                   MutableState errorVisible, Function0 onClose, FocusRequester contentModifier,
                   CoroutineScope scope, ParentalViewModel viewModel, Function0 onUnlock) {
        this.title = title;
        this.resources = resources;
        this.modifier = modifier;
        this.pinState = pinState;
        this.errorVisible = errorVisible;
        this.onClose = onClose;
        this.contentModifier = contentModifier;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onUnlock = onUnlock;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) object;
        Composer $composer = (Composer) object2;
        int intValue = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        Composer skippingComposer;
        // If the caller left bits 6 unset, the scope's own change adds 4 when it changed or 2 when
        // it did not. Skipping needs the masked value 18: incoming 16 with an unchanged scope
        // gives 16|2 = 18, and with a skipping composer the last output stands.
        if ((((intValue & 6) == 0 ? intValue | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : intValue) & 19) == 18
                && (skippingComposer = $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Worked example: width 300 and height 800 give (300 − 20) / 520 ≈ 0.54 and (800 − 20)
            // / 560 ≈ 1.39. The outer Math.min keeps the result at or below 1 whatever the ratios
            // are.
            // Scale the dialog down to the available space, between 0.46 and 1.
            float scale = Math.min(1.0f,
                    Math.min(RangesKt.coerceIn((ComposeFoundationCompat.getMaxWidth($this$BoxWithConstraints) - 20.0f) / 520.0f, 0.46f, 1.0f),
                            RangesKt.coerceIn((ComposeFoundationCompat.getMaxHeight($this$BoxWithConstraints) - 20.0f) / 560.0f, 0.46f, 1.0f)));
            float maxWidth = 520 * scale;
            float availableWidth = ComposeFoundationCompat.getMaxWidth($this$BoxWithConstraints);
            float padding = 20;
            // Worked example: at width 200 the ratio (200−20)/520 ≈ 0.35 is raised to 0.46, so
            // maxWidth is 239.2 while 200−20 is 180. The min keeps the panel at 180 so it still
            // fits.
            float panelWidth = Math.min(maxWidth, availableWidth - padding);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Button height is 44 × scale but never below 32. A scale of 0.54 gives 23.8, so 32 is
            // used; a scale of 1 gives 44.
            float targetHeight = 44.0f * scale;
            Modifier heightModifier = ComposeFoundationCompat.height(modifierCompanion, targetHeight < 32.0f ? 32.0f : targetHeight);
            // The value 20 held in padding serves here as the corner radius of the clip, and again
            // for the border below.
            Modifier hPadding = ClipKt.clip(ComposeFoundationCompat.width(modifierCompanion, panelWidth), ComposeFoundationCompat.RoundedCornerShape(padding));
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            Composer composerImpl = $composer;
            // The background comes from the surface colour of LocalColorScheme, and the inner
            // padding is 26 and 22 times scale.
            Modifier panelModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(hPadding, TvMaterialCompat.getSurface((ColorScheme) composerImpl.consume(colorSchemeLocal)), RectangleShapeKt.getRectangleShape()), (float) 1.5,
                    ColorKt.Color(4286192684L), ComposeFoundationCompat.RoundedCornerShape(padding)), scale * 26, scale * 22);
            Arrangement.HorizontalOrVertical spacing = ComposeFoundationCompat.spacedBy(scale * 12);
            // Column children are spaced 12 × scale apart and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), $composer, 0);
            long long0 = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int hashCode = (int) (long0 ^ (long0 >>> 32));
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, panelModifier);
            Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            // First composition creates the node and later ones reuse it. The five setters fetched
            // next are also reused for the button row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set($composer, measurePolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set($composer, compositionContext, nodeSetter2);
            Integer hash = hashCode;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init($composer, hash, nodeSetter3);
            Function1 nodeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set($composer, materializedModifier, nodeSetter5);
            float titleSize = 20.0f * scale;
            // Title size is 20 × scale with a floor of 13 sp; at the minimum scale of 0.46 it
            // would be 9.2, so 13 is used.
            long titleFontSize = TextUnitKt.getSp(titleSize < 13.0f ? 13.0f : titleSize);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long white = ComposeUiCompat.getWhite();
            TvMaterialCompat.Text(this.title, null, white, titleFontSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null, 122834, $composer, 196992, 3072);
            AppStrings strings = this.resources;
            // Indexes 34 and 35 of the values array feed the subtitle and the error line, so the
            // array must have at least 36 entries.
            String subtitle = strings.values[34];
            long subtitleColor = TvMaterialCompat.getOnSurfaceVariant((ColorScheme) $composer.consume(colorSchemeLocal));
            // Subtitle size is 13 × scale with a 9 sp floor, and the same size is reused for the
            // error line.
            float subtitleSize = scale * 13.0f;
            TvMaterialCompat.Text(subtitle, null, subtitleColor, TextUnitKt.getSp(subtitleSize < 9.0f ? 9.0f : subtitleSize), 0, null, null, 0L, null, 0, 0L, 0, false, 1,
                    0, null, null, 122866, $composer, 0, 3072);
            MutableState pin = this.pinState;
            // PinField receives the current pin text on each composition, so it follows every
            // change to pinState.
            AppHelpers.INSTANCE.PinField("PIN", (String) pin.getValue(), true, scale, null, $composer, 390, 16);
            // The error text sits in its own replace group, so the slot table keeps the same shape
            // whether the text shows or not.
            composerImpl.startReplaceGroup(-342186735);
            MutableState error = this.errorVisible;
            if ((Boolean) error.getValue()) {
                TvMaterialCompat.Text(strings.values[35], null, ColorKt.Color(4294929259L), TextUnitKt.getSp(subtitleSize < 9.0f ? 9.0f : subtitleSize), 0, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 384, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-342181041);
            // Created only when the slot holds Composer.Empty, then reused. It keeps the pin and
            // error states from the first composition, with no change keys to renew it.
            Object digitHandler = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (digitHandler == emptySlot) {
                digitHandler = new PlaytestInputHandler(pin, error, 1);
                composerImpl.updateRememberedValue(digitHandler);
            }
            Function1 function1 = (Function1) digitHandler;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-342178215);
            Object deleteHandler = composerImpl.rememberedValue();
            if (deleteHandler == emptySlot) {
                // Two FieldResetAction instances, with modes 2 and 3, fill the keypad's two
                // Function0 slots. Each is remembered in its own group, like the digit handler.
                deleteHandler = new FieldResetAction(pin, error, 2);
                composerImpl.updateRememberedValue(deleteHandler);
            }
            Function0 action = (Function0) deleteHandler;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-342175242);
            Object clearHandler = composerImpl.rememberedValue();
            if (clearHandler == emptySlot) {
                clearHandler = new FieldResetAction(pin, error, 3);
                composerImpl.updateRememberedValue(clearHandler);
            }
            Function0 action2 = (Function0) clearHandler;

            composerImpl.endReplaceGroup();
            // The keypad hands each key as a String; the digit handler takes its Char.
            AppHelpers.INSTANCE.NumericKeypad((Function1) digit -> function1.invoke(((String) digit).charAt(0)), action, action2, this.modifier, scale, $composer, 3510);
            Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The row fills the width and spaces the buttons 10 × scale apart toward the end edge,
            // so they gather on the right.
            MeasurePolicy buttonMeasurePolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(scale * 10, Alignment.Companion.getEnd()), Alignment.Companion.getTop(), $composer, 0);
            long buttonLong = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int buttonHash = (int) (buttonLong ^ (buttonLong >>> 32));
            CompositionLocalMap buttonContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowModifierResolved = ComposedModifierKt.materializeModifier($composer, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeCompat.set($composer, buttonMeasurePolicy, nodeSetter);
            ComposeRuntimeCompat.set($composer, buttonContext, nodeSetter2);
            ComposeRuntimeCompat.init($composer, buttonHash, nodeSetter3); ComposeRuntimeCompat.reconcile($composer, nodeSetter4);
            ComposeRuntimeCompat.set($composer, buttonRowModifierResolved, nodeSetter5);
            Function0 close = this.onClose;
            // The close button is always enabled and takes the height modifier.
            Modifier closeButtonModifier = Dimensions.clickable(0, close, heightModifier, true, $composer, 0);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            float borderWidth = 1;
            // The close label is built by ButtonTextContent with mode 2, the current scale and the
            // strings.
            TvMaterialCompat.Button(close, FocusBorders.focusBorder(closeButtonModifier, buttonShape, null, borderWidth, 2), null, false, null, null, null, null, 0.0F, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1857398250, true, new ButtonTextContent(scale, 2, strings), $composer, 54), 4092, $composer, 0, 384);
            // The unlock button carries contentModifier so the caller can give it focus.
            Modifier unlockButtonModifier = FocusRequesterModifierKt.focusRequester(heightModifier, this.contentModifier);
            // The PIN must be exactly four characters. This flag enables the clickable wrapper,
            // and the same test at enabled below enables the Button itself.
            boolean z2 = ((String) pin.getValue()).length() == 4;
            composerImpl.startReplaceGroup(14234942);
            CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            ParentalViewModel model = this.viewModel;
            boolean modelChanged = scopeChanged | composerImpl.changedInstance(model);
            Function0 unlock = this.onUnlock;
            boolean z = modelChanged | composerImpl.changed(unlock);
            Object unlockAction = composerImpl.rememberedValue();
            // Rebuilt when the scope, the view model or onUnlock changes, or when the slot is
            // empty; changedInstance compares by identity. This mode 1 action goes to the
            // clickable modifier.
            if (z || unlockAction == emptySlot) {
                ParentalLaunchAction launchAction = new ParentalLaunchAction(coroutineScope, model, unlock, pin, error, 1);
                composerImpl.updateRememberedValue(launchAction);
                unlockAction = launchAction;
            }
            Function0 unlockAction1 = (Function0) unlockAction;
            composerImpl.endReplaceGroup();
            Modifier unlockModifier = FocusBorders.focusBorder(Dimensions.clickable(0, unlockAction1, unlockButtonModifier, z2, $composer, 0), buttonShape, null, borderWidth, 2);
            boolean enabled = ((String) pin.getValue()).length() == 4;
            composerImpl.startReplaceGroup(14247294);
            boolean changed = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(model) | composerImpl.changed(unlock);
            Object submitAction = composerImpl.rememberedValue();
            if (changed || submitAction == emptySlot) {
                // Mode 2 is the Button's own onClick, remembered in a separate group with the same
                // keys; the two unlock actions differ only in mode.
                ParentalLaunchAction launchAction = new ParentalLaunchAction(coroutineScope, model, unlock, pin, error, 2);
                composerImpl.updateRememberedValue(launchAction);
                submitAction = launchAction;
            }
            Function0 unlockAction2 = (Function0) submitAction;
            composerImpl.endReplaceGroup();
            // The unlock label uses ButtonTextContent with mode 3, and the Button is enabled only
            // with a four-character PIN.
            TvMaterialCompat.Button(unlockAction2, unlockModifier, null, enabled, null, null, null, null, 0.0F, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1013342689, true, new ButtonTextContent(scale, 3, strings), $composer, 54),
                    4084, $composer, 0, 384);
            // Closes the button row, then the column.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}

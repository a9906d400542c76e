/*
 * Draws the license transfer setup card as a Compose content lambda. A full-screen backdrop box
 * centers a fixed-width column holding, in order: a title, the new device's MAC, instructions, a
 * create-code button, a code field, a redeem button, an optional status message, a note and a
 * close button. Both nodes are emitted by hand, so each startReusableNode is matched by one of the
 * two endNode calls at the end. Remembered callbacks are built once per slot, except the redeem
 * action, which is rebuilt when onCodeChanged changes.
 */
package app.settings;

import java.util.Locale;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeTextCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.player.ui.StateCallbackAction;
import app.shadow.FocusBorders;
import app.tasks.ScreenContent;
import app.series.StateUpdateLambda;
import app.actions.StateActionLambda;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Captures values from the calling composable; invoke reads them on each recomposition, and they
 * stay fixed for this instance's lifetime.
 */
public final class TransferSetupScreen implements Function2<Object, Object, Object> {
    public final String deviceMac;
    public final Function0 onCreateCodeClick;
    public final TransferUiState state;
    public final Function1 onCodeChanged;
    /**
     * Holds the code field's text; its value also decides whether redeem is enabled, and it is
     * passed to the field callback and the redeem action.
     */
    public final MutableState codeState;
    /**
     * Used only by the two remembered actions attached to the close button.
     */
    public final MutableState transferState;

    public TransferSetupScreen(String deviceMac, Function0 onCreateCodeClick, TransferUiState state, Function1 onCodeChanged, MutableState codeState, MutableState transferState) {
        this.deviceMac = deviceMac;
        this.onCreateCodeClick = onCreateCodeClick;
        this.state = state;
        this.onCodeChanged = onCodeChanged;
        this.codeState = codeState;
        this.transferState = transferState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Composer skippingComposer;
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // whole body is skipped. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always renders.
        if ((((Number) p1).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The outer box fills all available space and gets a rectangular background, giving a
            // full-screen backdrop behind the card.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            companion.then(fillMaxSize);
            Modifier modifierBackground = ComposeFoundationCompat.background(fillMaxSize, ColorKt.Color(3641181963L), RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            // Center alignment without propagating minimum constraints lets the card keep its own
            // size in the middle of the box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves; for
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3. The column node uses the same fold.
            int boxHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer before the modifier is stored on
            // the node.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierBackground);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the box node. A new layout node is created while inserting, otherwise the
            // existing one is reused. The last endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters for measure policy, locals, key hash and modifier are fetched once here
            // and reused for the column node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.set(composer, boxHashValue, setKeyHash);
            Function1 nodeBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, boxModifier, setModifier);
            // The card is 680 wide with corners of 14, and the same value of 14 also sets the
            // vertical spacing between the column's children.
            Modifier modifierWidth = ComposeFoundationCompat.width(companion, 680);
            long cardColor = ColorKt.Color(4279504917L);
            float corner = 14;
            Modifier cardBackground = ComposeFoundationCompat.background(modifierWidth, cardColor, ComposeFoundationCompat.RoundedCornerShape(corner));
            float borderWidth = 1;
            // The border is applied after the background and before the padding of 28, so the
            // content is inset inside the drawn border.
            Modifier cardModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(cardBackground, borderWidth, ColorKt.Color(4283115058L), ComposeFoundationCompat.RoundedCornerShape(corner)), 28);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(corner), Alignment.Companion.getCenterHorizontally(), composer, 6);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // Opens the column node as a child of the box; the first of the two final endNode
            // calls closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            ComposeRuntimeCompat.set(composer, columnHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, nodeBlock);
            ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            Color.Companion.getClass();
            long jColorResource = ComposeUiCompat.getWhite();
            long titleSize = Dimensions.sp(25);
            FontFamily.Companion.getClass();
            ComposeMaterial3Compat.Text("Setup Transfer", null, jColorResource, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the uppercasing independent of the device language, so a lowercase
            // i always becomes I.
            String upperMac = this.deviceMac.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperMac, "toUpperCase(...)");
            ComposeMaterial3Compat.Text("New device MAC: ".concat(upperMac), null, ComposeUiCompat.copy(jColorResource, 0.7f), Dimensions.sp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
            ComposeMaterial3Compat.Text("Create a one-time code on the old licensed device, then enter that code on the new device. The new device MAC is detected automatically.", null, ColorKt.Color(4290230471L), Dimensions.sp(13), 0, null, null, 0L, null, 0, Dimensions.sp(18), 0, false, 0, 0, null, null, 130034, composer, 3462, 6);
            TransferUiState state = this.state;
            boolean zBusy = state.busy;
            // Both the create-code button and the close button are usable only while the transfer
            // state is not busy.
            boolean idle = !zBusy;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float buttonHeight = 56;
            Modifier modifierG = ComposeFoundationCompat.height(fullWidth, buttonHeight);
            // The create-code button's content is a remembered composable lambda with a fixed key,
            // built around the current state.
            ComposableLambda composableLambdaE = ComposableLambdaKt.rememberComposableLambda(-2036854657, true, new ScreenContent(2, state), composer, 54);
            AccountSettings.SelectableItem(this.onCreateCodeClick, idle, modifierG, null, "TRANSFER_CREATE_CODE", 0L, composableLambdaE, composer, 1597824, 40);
            MutableState mutableState = this.codeState;
            // Reading the code through getValue during composition makes this lambda recompose
            // whenever the field text changes.
            String str = (String) mutableState.getValue();
            Modifier fieldWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            ProvidableCompositionLocal localShapes = ShapesKt.getLocalShapes();
            // The field's focus border takes the theme's small shape, read from LocalShapes.
            Modifier fieldModifier = FocusBorders.focusBorder(fieldWidth, ((Shapes) composer.consume(localShapes)).getSmall(), null, 2, 6);
            long textColor = jColorResource;
            TextStyle textStyle = ComposeTextCompat.TextStyle(textColor, 0L, null, 0, null, 0L, null, 0, 0L, 16777214);
            OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
            long cursorColor = TvMaterialCompat.getPrimary(androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            long errorContainerColor = ColorKt.Color(4285100166L);
            long unfocusedContainerColor = ColorKt.Color(4294937258L);
            long errorLeadingIconColor = ColorKt.Color(4290363085L);
            TextFieldColors fieldColors = ComposeMaterial3Compat.outlinedTextFieldColors(textColor, textColor, 0L, 0L, 0L, 0L, ColorKt.Color(4294920056L), cursorColor, errorContainerColor, 0L, unfocusedContainerColor, errorLeadingIconColor, 0L, 0L, 0L, 2122311420, composer, 0, 0);
            // Remembers the field's value-change callback in its own replace group. It is created
            // only when the slot holds Composer's empty marker, so later recompositions reuse the
            // same instance.
            composer.startReplaceGroup(2036755034);
            Object objNextSlot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (objNextSlot == empty) {
                objNextSlot = new StateUpdateLambda(mutableState, 8);
                composer.updateRememberedValue(objNextSlot);
            }
            Function1 function1 = (Function1) objNextSlot;
            composer.endReplaceGroup();
            ComposeMaterial3Compat.OutlinedTextField(str, function1, fieldModifier, false, textStyle, (Function2) ComposableSingletons.transferCodeLambda, null, null, null, null, true, 0, 0, null, fieldColors, composer, 0, 0);
            composer.startReplaceGroup(2036791263);
            Function1 function12 = this.onCodeChanged;
            // The redeem action is rebuilt whenever onCodeChanged differs from the last
            // composition, so the remembered action never holds an outdated callback.
            boolean zChanged = composer.changed(function12);
            Object redeemSlot = composer.rememberedValue();
            MutableState codeHolder;
            if (!zChanged && redeemSlot != empty) {
                codeHolder = mutableState;
            } else {
                redeemSlot = new StateCallbackAction(function12, codeHolder = mutableState, 2);
                composer.updateRememberedValue(redeemSlot);
            }
            Function0 code = (Function0) redeemSlot;
            composer.endReplaceGroup();
            // Redeem is enabled only when not busy and the trimmed code has at least 6 characters.
            // For example, " 12345 " trims to 5 and stays disabled, while "123456" enables it.
            AccountSettings.SelectableItem(code, !zBusy && StringsKt.trim((String) codeHolder.getValue()).toString().length() >= 6,
                    ComposeFoundationCompat.height(SizeKt.fillMaxWidth(companion, 1.0f), buttonHeight), null, "TRANSFER_REDEEM_CODE", 0L, ComposableSingletons.transferRowLambda, composer, 1597824, 40);
            String deviceLabel = state.message;
            // The message sits in its own replace group, so showing or hiding it does not shift
            // the remembered slots that follow.
            composer.startReplaceGroup(2036807187);
            if (deviceLabel != null) {
                // The text color is chosen by state.success: one color for success, another
                // otherwise.
                ComposeMaterial3Compat.Text(deviceLabel, null, ColorKt.Color(state.success ? 4287549605L : 4293044153L), Dimensions.sp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3072, 0);
            }
            composer.endReplaceGroup();
            ComposeMaterial3Compat.Text("You can transfer your app license, playlists, and VPN subscription to another device up to 2 times.", null, ColorKt.Color(4286191414L), Dimensions.sp(13), 0, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
            // The close button is aligned to the column's end and sized 150 by 50.
            Modifier modifierG3 = ComposeFoundationCompat.height(ComposeFoundationCompat.width(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd()), 150), 50);
            // Both close-button actions are remembered once around transferState: one for the
            // clickable focus modifier and one for the button click.
            composer.startReplaceGroup(2036830390);
            Object objNextSlot2 = composer.rememberedValue();
            MutableState transferState = this.transferState;
            if (objNextSlot2 == empty) {
                objNextSlot2 = new StateActionLambda(transferState, 24);
                composer.updateRememberedValue(objNextSlot2);
            }
            Function0 focusAction = (Function0) objNextSlot2;
            composer.endReplaceGroup();
            // The clickable focus behavior is active only while idle, and a circular focus border
            // is drawn around it.
            Modifier modifierBorder = FocusBorders.focusBorder(Dimensions.clickableFocus(0, focusAction, modifierG3, idle, composer, 0), RoundedCornerShapeKt.getCircleShape(), null, borderWidth, 2);
            composer.startReplaceGroup(2036822934);
            Object objNextSlot3 = composer.rememberedValue();
            if (objNextSlot3 == empty) {
                objNextSlot3 = new StateActionLambda(transferState, 25);
                composer.updateRememberedValue(objNextSlot3);
            }
            Function0 action2 = (Function0) objNextSlot3;
            composer.endReplaceGroup();
            // The close button is disabled while busy, and its content comes from a shared
            // singleton lambda.
            TvMaterialCompat.Button(action2, modifierBorder, null, idle, null, null, null, null, 0.0F, null, null, null, (Function3) ComposableSingletons.closeButtonLambda, 4084, composer, 6, 384);
            // Closes the column node, and the next call closes the box node, mirroring the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

package app.settings;

import java.util.Locale;

import app.background.AnimationSpec;
import app.checks.Intrinsics;
import m3.FavoritesUi;
import app.font.FontFamily;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.Color;
import app.graphics.Colors;
import app.home.ui.Unit;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.BoxLayoutHelper;
import app.layout.ColumnLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.FillElement;
import app.layout.HorizontalAlignElement;
import app.layout.SizeModifiers;
import app.mapping.TextStyle;
import app.material.ShapeLocals;
import app.material.Shapes;
import app.material.TextFieldColors;
import app.material.TextFieldDefaults;
import app.material.TextFields;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.Alignments;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeFactory;
import app.node.ComposeUiNode;
import app.node.NodeBlock;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.player.ui.StateCallbackAction;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;
import app.runtime.CompositionLocalHolder;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.ProvidableCompositionLocal;
import app.runtime.RuntimeConstants;
import app.tasks.ScreenContent;
import app.series.StateUpdateLambda;
import app.shadow.AppColors;
import app.shape.ColorDefaults;
import app.actions.StateActionLambda;
import app.actions.TextBuilder;
import app.text2.StringUtils;
import app.theme.ComposeHelpers;
import app.theme.TextComponent;
import app.work.Dimensions;

/**
 * Composable content for the device transfer setup dialog. It shows a centered card with a title,
 * the detected MAC, create-code and redeem buttons, a code field, an optional status message, a
 * notice and a close button.
 */
public final class TransferSetupScreen implements Function2 {
    public final String deviceMac;
    public final Function0 onCreateCodeClick;
    public final TransferUiState state;
    public final Function1 onCodeChanged;
    public final MutableState codeState;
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
        ComposerImpl skippingComposer;
        // The low two bits equal to 2 mean no inputs changed. If the composer is also skipping,
        // the whole body is skipped.
        if ((((Number) p1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            CompositionLocalHolder defaultLocal = RuntimeConstants.DEFAULT_LOCAL;
            ModifierCompanion companion = Modifier.Companion;
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fillMaxSize);
            Modifier modifierBackground = AnimationSpec.background(fillMaxSize, Colors.color(3641181963L), Colors.RECTANGLE_SHAPE);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(Alignments.CENTER, false);
            long keyHash = Composables.currentCompositeKeyHash(composer);
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves.
            int boxHash = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl composer2 = (ComposerImpl) composer;
            CompositionLocalMap boxLocals = composer2.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifier.materialize(modifierBackground, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeFactory.CONSTRUCTOR;
            // On recomposition the existing layout node is reused. A node is created only while
            // content is being inserted. This start is balanced by the last end(true).
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The node is configured in a fixed order: measure policy, locals, key hash, attach
            // callbacks, then the modifier.
            NodeSetter setMeasurePolicy = ComposeFactory.SET_MEASURE_POLICY;
            Composables.set(setMeasurePolicy, boxPolicy, composer);
            NodeSetter setLocals = ComposeFactory.SET_LOCALS;
            Composables.set(setLocals, boxLocals, composer);
            Integer boxHashValue = boxHash;
            NodeSetter setKeyHash = ComposeFactory.SET_KEY_HASH;
            Composables.updateKeyHash(composer, boxHashValue, setKeyHash);
            NodeBlock nodeBlock = ComposeFactory.APPLY_ON_ATTACH;
            Composables.applyDeferred(nodeBlock, composer);
            NodeSetter setModifier = ComposeFactory.SET_MODIFIER;
            Composables.set(setModifier, boxModifier, composer);
            // The card is 680 dp wide with 14 dp corners, a 1 dp border and 28 dp inner padding.
            // The corner value also sets the 14 dp spacing between column children.
            Modifier modifierWidth = SizeModifiers.width(companion, 680);
            long cardColor = Colors.color(4279504917L);
            float corner = 14;
            Modifier cardBackground = AnimationSpec.background(modifierWidth, cardColor, ColorDefaults.rounded(corner));
            float borderWidth = 1;
            Modifier cardModifier = BoxLayout.padding(AnimationSpec.border(cardBackground, borderWidth, Colors.color(4283115058L), ColorDefaults.rounded(corner)), 28);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(corner), Alignments.CENTER_HORIZONTALLY, composer, 6);
            long columnKeyHash = Composables.currentCompositeKeyHash(composer);
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(cardModifier, composer);
            // Second reusable node, for the column inside the card. It is closed by the first
            // end(true).
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composables.set(setMeasurePolicy, columnPolicy, composer);
            Composables.set(setLocals, columnLocals, composer);
            TextBuilder.applyKeyHash(columnHash, composer, setKeyHash, composer, nodeBlock);
            Composables.set(setModifier, columnModifier, composer);
            Color.Companion.getClass();
            long jColorResource = Color.WHITE;
            long titleSize = Dimensions.sp(25);
            FontFamily.Companion.getClass();
            TextComponent.text("Setup Transfer", null, jColorResource, titleSize, FontFamily.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device language, such as the
            // dotted and dotless i rules in Turkish.
            String upperMac = this.deviceMac.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperMac, "toUpperCase(...)");
            TextComponent.text("New device MAC: ".concat(upperMac), null, Color.copyAlpha(0.7f, jColorResource), Dimensions.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            TextComponent.text("Create a one-time code on the old licensed device, then enter that code on the new device. The new device MAC is detected automatically.", null, Colors.color(4290230471L), Dimensions.sp(13), null, null, 0L, null, Dimensions.sp(18), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
            TransferUiState state = this.state;
            boolean zBusy = state.busy;
            // While busy, the create-code button and the close button are disabled.
            boolean idle = !zBusy;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            float buttonHeight = 56;
            Modifier modifierG = SizeModifiers.height(fullWidth, buttonHeight);
            // The create-code button content is built from the current state, which is why the
            // lambda captures it.
            ComposableLambda composableLambdaE = ComposableLambdas.composableLambda(-2036854657, new ScreenContent(2, state), composer);
            AccountSettings.SelectableItem(this.onCreateCodeClick, idle, modifierG, null, "TRANSFER_CREATE_CODE", 0L, composableLambdaE, composer, 1597824, 40);
            MutableState mutableState = this.codeState;
            String str = (String) mutableState.getValue();
            Modifier fieldWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            ProvidableCompositionLocal localShapes = ShapeLocals.LOCAL_SHAPES;
            Modifier fieldModifier = FavoritesUi.focusBorder(fieldWidth, ((Shapes) ((ComposerImpl) composer).consume(localShapes)).small, null, 2, 6);
            long textColor = jColorResource;
            TextStyle textStyle = new TextStyle(textColor, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
            TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
            long cursorColor = AppColors.accent;
            long errorContainerColor = Colors.color(4285100166L);
            long unfocusedContainerColor = Colors.color(4294937258L);
            long errorLeadingIconColor = Colors.color(4290363085L);
            TextFieldColors fieldColors = TextFieldDefaults.colors(textColor, textColor, 0L, 0L, 0L, 0L, Colors.color(4294920056L), cursorColor, errorContainerColor, 0L, unfocusedContainerColor, errorLeadingIconColor, 0L, 0L, 0L, composer, 2122311420);
            // Replace groups with fixed keys keep remembered slots stable across recompositions.
            // Each start is paired with end(false).
            composer2.startReplaceGroup(2036755034);
            Object objNextSlot = composer2.rememberedValue();
            Composer.Companion.getClass();
            EmptyMarker empty = ComposerKt.EMPTY;
            // The text-change handler is created only on first composition. Later passes reuse the
            // stored instance.
            if (objNextSlot == empty) {
                objNextSlot = new StateUpdateLambda(mutableState, 8);
                composer2.updateRememberedValue(objNextSlot);
            }
            Function1 function1 = (Function1) objNextSlot;
            composer2.end(false);
            TextFields.textField(str, function1, fieldModifier, false, textStyle, ComposableSingletons.codeLabel, null, null, null, null, true, 0, 0, null, fieldColors, composer, 1769520, 12582912, 4063128);
            composer2.startReplaceGroup(2036791263);
            Function1 function12 = this.onCodeChanged;
            // The redeem handler is rebuilt when onCodeChanged changes, so it never holds an old
            // callback. codeState is captured but is not a key.
            boolean zChanged = composer2.changed(function12);
            Object redeemSlot = composer2.rememberedValue();
            MutableState codeHolder;
            if (!zChanged && redeemSlot != empty) {
                codeHolder = mutableState;
            } else {
                redeemSlot = new StateCallbackAction(function12, codeHolder = mutableState, 2);
                composer2.updateRememberedValue(redeemSlot);
            }
            Function0 code = (Function0) redeemSlot;
            composer2.end(false);
            // Redeem is enabled only when not busy and the trimmed code has at least 6 characters.
            // For example, " 12345 " trims to 5 characters, so the button stays disabled.
            AccountSettings.SelectableItem(code, !zBusy && StringUtils.trim((String) codeHolder.getValue()).toString().length() >= 6,
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), buttonHeight), null, "TRANSFER_REDEEM_CODE", 0L, ComposableSingletons.redeemContent, composer, 1597824, 40);
            String deviceLabel = state.message;
            // This group wraps the optional message so the slot layout stays the same whether or
            // not a message is shown.
            composer2.startReplaceGroup(2036807187);
            if (deviceLabel != null) {
                // The message color follows state.success.
                TextComponent.text(deviceLabel, null, Colors.color(state.success ? 4287549605L : 4293044153L), Dimensions.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer2.end(false);
            TextComponent.text("You can transfer your app license, playlists, and VPN subscription to another device up to 2 times.", null, Colors.color(4286191414L), Dimensions.sp(13), FontFamily.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // The close button is 150 by 50 dp and aligned to the end of the column.
            Modifier modifierG3 = SizeModifiers.height(SizeModifiers.width(new HorizontalAlignElement(Alignments.END), 150), 50);
            composer2.startReplaceGroup(2036830390);
            Object objNextSlot2 = composer2.rememberedValue();
            MutableState transferState = this.transferState;
            // The focus action and the click action are separate lambdas. Both are remembered once
            // and act on transferState.
            if (objNextSlot2 == empty) {
                objNextSlot2 = new StateActionLambda(transferState, 24);
                composer2.updateRememberedValue(objNextSlot2);
            }
            Function0 focusAction = (Function0) objNextSlot2;
            composer2.end(false);
            Modifier modifierBorder = FavoritesUi.focusBorder(Dimensions.clickableFocus(0, focusAction, modifierG3, composer, idle), ColorDefaults.CIRCLE, null, borderWidth, 2);
            composer2.startReplaceGroup(2036822934);
            Object objNextSlot3 = composer2.rememberedValue();
            if (objNextSlot3 == empty) {
                objNextSlot3 = new StateActionLambda(transferState, 25);
                composer2.updateRememberedValue(objNextSlot3);
            }
            Function0 action2 = (Function0) objNextSlot3;
            composer2.end(false);
            ComposeHelpers.button(action2, modifierBorder, idle, null, null, null, null, ComposableSingletons.closeContent, composer, 6, 384, 4084);
            // Closes the column node and then the outer box node, in the reverse order of their
            // starts.
            composer2.end(true);
            composer2.end(true);
        }
        return Unit.UNIT;
    }
}

/*
 * Draws a PIN dialog sized to the space a BoxWithConstraints scope offers. invoke reads the
 * scope's maximum width and height and picks a wide or narrow size cap. It then emits three layout
 * nodes in order: the dialog column, the scrollable body column inside it, and the action row
 * after the body. The caller's content lambda fills the body and receives the wide flag, and the
 * two stored click callbacks drive the buttons. All fields are set once in the constructor and
 * only read while composing.
 */
package app.parental;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.shadow.FocusBorders;
import app.work.Dimensions;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the mobile PIN dialog: a title, a scrollable body and a row of two buttons.
 */
public final class MobilePinContent implements Function3 {
    public final String title;
    /**
     * A composable body, called with the wide flag, the composer and a changed value of 0. It
     * draws inside the scrollable column.
     */
    public final Function3 content;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Reaches only the secondary button, as the primary call marks its enabled argument as
     * defaulted.
     */
    public final boolean enabled;
    public final String primaryText;
    public final String secondaryText;

    public MobilePinContent(
            String title, Function3 content, Function0 onPrimaryClick, Function0 onSecondaryClick,
            boolean enabled, String primaryText, String secondaryText) {
        this.title = title;
        this.content = content;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.enabled = enabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Lays out a fixed-size rounded dialog column with three parts. First comes the title, then a
     * weighted scrollable body that takes the remaining height, then a full-width row of two
     * equal-weight buttons at least 48 tall. Always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 2 and 4 of changed are both clear, the composer is asked about the scope and 4
        // (changed) or 2 (unchanged) is added. With changed 16 and an unchanged scope, 16 | 2 = 18
        // and 18 & 0x13 = 18, so the group can be skipped. With changed 0 the value is 2, so the
        // dialog is always drawn.
        Composer skippingComposer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = composer).getSkipping()) {
            // Skipping keeps the nodes emitted last time, and none of the layout below runs.
            skippingComposer.skipToGroupEnd();
        } else {
            float maxWidth = ComposeFoundationCompat.getMaxWidth(scope);
            float maxHeight = ComposeFoundationCompat.getMaxHeight(scope);
            boolean isWide;
            // Wide means at least 600 across and wider than tall. So 800 by 400 is wide, while 600
            // by 600 and 500 by 300 are not.
            if (maxWidth >= 600.0F && maxWidth > maxHeight) {
                isWide = true;
            } else {
                isWide = false;
            }
            float currentWidth = ComposeFoundationCompat.getMaxWidth(scope);
            // The caps are 840 by 440 when wide and 480 by 680 otherwise, and the smaller of cap
            // and available space wins. So 800 by 400 stays 800 by 400, and a narrow 400 by 900
            // becomes 400 by 680.
            float widthLimit = isWide ? 840 : 480;
            float dialogWidth = Math.min(currentWidth, widthLimit);
            float currentHeight = ComposeFoundationCompat.getMaxHeight(scope);
            float heightLimit = isWide ? 440 : 680;
            float dialogHeight = Math.min(currentHeight, heightLimit);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sizeModifier = ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierCompanion, dialogWidth), dialogHeight);
            float cornerRadius = 20;
            // The order of the chain matters. Clipping to the rounded shape first rounds the
            // background even though that background is drawn as a rectangle. The 1.5 border uses
            // the same radius 20, and the padding of 14 comes after the border, so children sit
            // inset inside it.
            Modifier dialogModifier = TestTagKt.testTag(ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(ClipKt.clip(sizeModifier, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ColorKt.Color(4279438616L), RectangleShapeKt.getRectangleShape()),
                    (float) 1.5, ColorKt.Color(4288557400L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 14), "mobile_pin_dialog");
            float spacing = 10;
            Arrangement.HorizontalOrVertical columnArrangement = ComposeFoundationCompat.spacedBy(spacing);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Children of the dialog column are spaced 10 apart and aligned to the start edge.
            MeasurePolicy dialogPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 6);
            long dialogKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // The 64-bit composite key is folded to an int by XOR-ing its high and low halves. For
            // example, key 0x0000000100000002 becomes 1 ^ 2 = 3.
            int dialogKeyHash = (int) (dialogKey ^ dialogKey >>> 32);
            CompositionLocalMap dialogLocals = composer.getCurrentCompositionLocalMap();
            Modifier dialogMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each of the three nodes follows the same sequence. It starts a reusable node, then
            // creates it on first insertion or reuses the existing one. Next it sets the measure
            // policy, composition locals, key hash and modifier, and an endNode later closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, dialogPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, dialogLocals, setLocals);
            Integer dialogKeyValue = dialogKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, dialogKeyValue, setKeyHash);
            Function1 keyHashBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, dialogMaterialized, setModifier);
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = Dimensions.sp(20);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title is white, 20 sp and bold. The same colour value is passed again to the
            // primary button colours.
            ComposeMaterial3Compat.Text(title, null, titleColor, titleSize, 0, titleWeight, null, 0L, null, 0, 0L, 2, false, 2, 0, null, null, 120786, composer, 200064, 3120);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set gives the body all the height left after the title and
            // the action row. verticalScroll, starting at offset 0, lets longer content scroll
            // within that height, so it does not push the buttons out of the dialog.
            Modifier bodyModifier = TestTagKt.testTag(ComposeFoundationCompat.verticalScroll(SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1)), "mobile_pin_body");
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            long bodyKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int bodyKeyHash = (int) (bodyKey ^ bodyKey >>> 32);
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, bodyPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, bodyLocals, setLocals);
            ComposeRuntimeCompat.init(composer, bodyKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
            ComposeRuntimeCompat.set(composer, bodyMaterialized, setModifier);
            Boolean orientation = isWide;
            Integer contentChanged = 0;
            // The content gets the same wide flag that chose the size caps, boxed as a Boolean. It
            // runs inside the body node, which the next endNode closes.
            content.invoke(orientation, composer, contentChanged);
            composer.endNode();
            Modifier actionsModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "mobile_pin_actions");
            // The row spaces the buttons 12 apart and aligns them to the top. Both buttons have
            // weight 1, so they split what remains evenly: a 400-wide row gives each (400 - 12) /
            // 2 = 194.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
            long actionsKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int actionsKeyHash = (int) (actionsKey ^ actionsKey >>> 32);
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, actionsPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, actionsLocals, setLocals);
            ComposeRuntimeCompat.init(composer, actionsKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
            ComposeRuntimeCompat.set(composer, actionsMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier primaryWeighted = rowScope.weight(modifierCompanion, 1.0F, true);
            float minHeight = 48;
            Modifier primarySized = ComposeFoundationCompat.heightIn(primaryWeighted, minHeight, 0.0F, 2);
            Shape buttonShape = ButtonDefaults.INSTANCE.getShape(composer, 0);
            float outlineWidth = 1;
            Modifier primaryModifier = FocusBorders.focusBorder(primarySized, buttonShape, null, outlineWidth, 6);
            ButtonColors primaryColors = ComposeMaterial3Compat.buttonColors(ColorKt.Color(4281346616L), titleColor, 0L, 0L, 12, composer, 0);
            float horizontalPadding = 8;
            float verticalPadding = spacing;
            PaddingValues primaryPadding = ComposeFoundationCompat.PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Each label lambda is remembered under its own fixed key, with that button's text
            // captured.
            Function3 primaryLabel = ComposableLambdaKt.rememberComposableLambda(1966922213, true, new AccountStateStore(primaryText, 3), composer, 54);
            // The default mask 364 has bit 4 set, which the secondary call's 360 lacks. That bit
            // marks the third argument, enabled, as defaulted, so the false passed here is not
            // used and only the secondary button follows the enabled field.
            ButtonKt.OutlinedButton(onPrimaryClick, primaryModifier, false, null, primaryColors, null, null, primaryPadding, null, primaryLabel, composer, 817889280, 364);
            Modifier secondaryModifier = FocusBorders.focusBorder(ComposeFoundationCompat.heightIn(rowScope.weight(modifierCompanion, 1.0F, true), minHeight, 0.0F, 2), ButtonDefaults.INSTANCE.getShape(composer, 0), null, outlineWidth, 6);
            // Four explicit colour values are given here, where the primary colours pass two
            // values and two zero placeholders.
            ButtonColors secondaryColors = ComposeMaterial3Compat.buttonColors(ColorKt.Color(4294922115L), ComposeUiCompat.getBlack(), ColorKt.Color(4283184449L), ColorKt.Color(4290358965L),
                    0, composer, 0);
            PaddingValues secondaryPadding = ComposeFoundationCompat.PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Function3 secondaryLabel = ComposableLambdaKt.rememberComposableLambda(-906361010, true, new AccountStateStore(this.secondaryText, 4), composer, 54);
            ButtonKt.OutlinedButton(this.onSecondaryClick, secondaryModifier, enabled, null, secondaryColors, null, null, secondaryPadding, null, secondaryLabel, composer, 817889280, 360);
            // The first endNode closes the action row and the second closes the dialog column. The
            // body was closed earlier, so all three nodes are balanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

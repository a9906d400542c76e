package app.parental;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Content of the mobile PIN dialog: a title, a scrollable body and a row of two buttons.
 */
public final class MobilePinContent implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final ComposableLambda content;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final boolean enabled;
    public final String primaryText;
    public final String secondaryText;

    public MobilePinContent(
            String title, ComposableLambda content, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick,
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
     * equal-weight buttons at least 48 tall. Always returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        Composer skippingComposer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (((Composer) composer).changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            float maxWidth = app.compat.ComposeFoundationCompat.getMaxWidth(scope);
            float maxHeight = app.compat.ComposeFoundationCompat.getMaxHeight(scope);
            boolean isWide;
            // Wide means at least 600 across and wider than tall. So 800x400 is wide, while
            // 700x900 and 500x300 are not.
            if (maxWidth >= 600.0F && maxWidth > maxHeight) {
                isWide = true;
            } else {
                isWide = false;
            }
            float currentWidth = app.compat.ComposeFoundationCompat.getMaxWidth(scope);
            Dp widthDp = new Dp(currentWidth);
            // Wide layouts pair the larger width limit with the smaller height limit: 840x440
            // against 480x680.
            float widthLimit = isWide ? 840 : 480;
            float dialogWidth = ((Dp) ComparisonsKt.maxOf(widthDp, new Dp(widthLimit))).getValue();
            float currentHeight = app.compat.ComposeFoundationCompat.getMaxHeight(scope);
            Dp heightDp = new Dp(currentHeight);
            float heightLimit = isWide ? 440 : 680;
            float dialogHeight = ((Dp) ComparisonsKt.maxOf(heightDp, new Dp(heightLimit))).getValue();
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizeModifier = app.compat.ComposeFoundationCompat.height(app.compat.ComposeFoundationCompat.width(modifierCompanion, dialogWidth), dialogHeight);
            float cornerRadius = 20;
            androidx.compose.ui.Modifier dialogModifier = TestTagKt.testTag(app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.border(app.compat.ComposeFoundationCompat.background(ClipKt.clip(sizeModifier, app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), ColorKt.Color(4279438616L), RectangleShapeKt.getRectangleShape()), (float) 1.5, ColorKt.Color(4288557400L), app.compat.ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 14), "mobile_pin_dialog");
            float spacing = 10;
            Arrangement columnArrangement = app.compat.ComposeFoundationCompat.spacedBy(spacing);
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy dialogPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 6);
            long dialogKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key into an int by XOR of its two halves. For example, key
            // 0x1_0000_0002 gives hash 3.
            int dialogKeyHash = (int) (dialogKey ^ dialogKey >>> 32);
            Composer composerImpl = (Composer) composer;
            CompositionLocalMap dialogLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier dialogMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, dialogModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each of the three nodes follows the same order. It opens with j0(), then creates the
            // node when S is set or reuses it otherwise, then sets policy, locals, key hash and
            // modifier. The q(true) calls close the nodes, body first, then actions, then the
            // dialog.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, dialogPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, dialogLocals, setLocals);
            Integer dialogKeyValue = dialogKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.init(composer, dialogKeyValue, setKeyHash);
            kotlin.jvm.functions.Function1 keyHashBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, dialogMaterialized, setModifier);
            Color.Companion.getClass();
            long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            long titleSize = TextUnitKt.getSp(20);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.Companion.getBold();
            TextOverflow.Companion.getClass();
            u0.c1_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 200064, 3120, 120786);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier bodyModifier = TestTagKt.testTag(s.j_2.r(SizeKt.fillMaxWidth(new y.p0_2(1.0F, true), 1.0F), s.j_2.q(composer), true), "mobile_pin_body");
            androidx.compose.ui.layout.MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            long bodyKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int bodyKeyHash = (int) (bodyKey ^ bodyKey >>> 32);
            CompositionLocalMap bodyLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier bodyMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, bodyPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, bodyLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, bodyKeyHash, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
            app.compat.ComposeRuntimeCompat.set(composer, bodyMaterialized, setModifier);
            Boolean orientation = isWide;
            Integer contentChanged = 0;
            // The body content receives the same isWide flag, with 0 as its changed flags.
            content.invoke(orientation, composer, contentChanged);
            composerImpl.endNode();
            androidx.compose.ui.Modifier actionsModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "mobile_pin_actions");
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.g(12), Alignment.Companion.getTop(), composer, 6);
            long actionsKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int actionsKeyHash = (int) (actionsKey ^ actionsKey >>> 32);
            CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier actionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, actionsPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, actionsLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, actionsKeyHash, setKeyHash); app.compat.ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
            app.compat.ComposeRuntimeCompat.set(composer, actionsMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier primaryWeighted = rowScope.weight(modifierCompanion, 1.0F, true);
            float minHeight = 48;
            androidx.compose.ui.Modifier primarySized = y.j1_2.i(primaryWeighted, minHeight, 0.0F, 2);
            s1.r1_2 buttonShape = ButtonDefaults.c(composer);
            float outlineWidth = 1;
            androidx.compose.ui.Modifier primaryModifier = m3.f_2.D(primarySized, buttonShape, null, outlineWidth, 6);
            ButtonColors primaryColors = ButtonDefaults.a(ColorKt.Color(4281346616L), titleColor, 0L, 0L, composer, 12);
            float horizontalPadding = 8;
            float verticalPadding = spacing;
            y.b1_2 primaryPadding = new y.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ComposableLambda primaryLabel = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1966922213, true, new ButtonLabel(primaryText, 3), composer, 54);
            u0.q0_2.a(onPrimaryClick, primaryModifier, false, null, primaryColors, null, primaryPadding, primaryLabel, composer, 817889280, 364);
            androidx.compose.ui.Modifier secondaryModifier = m3.f_2.D(y.j1_2.i(rowScope.weight(modifierCompanion, 1.0F, true), minHeight, 0.0F, 2), ButtonDefaults.c(composer), null, outlineWidth, 6);
            ButtonColors secondaryColors = ButtonDefaults.a(ColorKt.Color(4294922115L), androidx.compose.ui.graphics.ColorKt.Color(4278190080L), ColorKt.Color(4283184449L), ColorKt.Color(4290358965L), composer,
                    0);
            y.b1_2 secondaryPadding = new y.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ComposableLambda secondaryLabel = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-906361010, true, new ButtonLabel(this.secondaryText, 4), composer, 54);
            // Only the secondary button takes the enabled field. The primary passes the constant
            // false in that argument position.
            u0.q0_2.a(this.onSecondaryClick, secondaryModifier, enabled, null, secondaryColors, null, secondaryPadding, secondaryLabel, composer, 817889280, 360);
            composerImpl.endNode();
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws dialog button contents, one shared instance per kind, with invoke taking an enabled
 * Boolean, the Composer and the changed flags. Kinds 0, 1 and 3 emit a Box node that fills its
 * space, whose background and text colors depend on enabled, with a 17 sp semi-bold label inside:
 * "Close" for kind 0 and "Done" for 1 and 3. Kind 2 and every other kind emit only a 17 sp
 * "Cancel" Text with a fixed color and never read the enabled argument. The box kinds must start a
 * node, apply its setters, emit the Text and then end the node, in that order.
 */
package app.ui.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class DialogButtonLambda implements Function3 {
    /**
     * Shared instances, one for each kind 0 to 4, all created in the static block below when the
     * class loads.
     */
    public static final DialogButtonLambda zeroLambda;
    public static final DialogButtonLambda oneLambda;
    public static final DialogButtonLambda twoLambda;
    public static final DialogButtonLambda threeLambda;
    public static final DialogButtonLambda fourLambda;

    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and any other value,
     * including 4 and negatives, takes the default branch.
     */
    public final int kind;

    static {
        zeroLambda = new DialogButtonLambda(0);
        oneLambda = new DialogButtonLambda(1);
        twoLambda = new DialogButtonLambda(2);
        threeLambda = new DialogButtonLambda(3);
        fourLambda = new DialogButtonLambda(4);
    }

    public DialogButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // Alignment and shape are fetched once before the switch, but only kinds 0, 1 and 3 use
        // them, for the centered box policy and the rectangular background.
        Alignment alignment = Alignment.Companion.getCenter();
        Shape shape = RectangleShapeKt.getRectangleShape();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                boolean enabled = (Boolean) p0;
                Composer comp = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Skipping is possible only when the flags, after the enabled check is folded in,
                // give 18 under mask 19. For example, changed 16 with enabled unchanged becomes 16
                // | 2 = 18, and 18 & 19 == 18, so the group is skipped while the composer is
                // skipping. If enabled changed, it becomes 16 | 4 = 20, 20 & 19 = 16, and the
                // content is drawn.
                if ((((changed & 6) == 0 ? changed | (comp.changed(enabled) ? 4 : 2) : changed) & 19) == 18) {
                    if (comp.getSkipping()) {
                        comp.skipToGroupEnd();
                        return unit;
                    }
                }

                Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                // The fill-size modifier is the base that the background is layered onto, so the
                // colored area covers the whole box.
                androidx.compose.ui.Modifier colScope = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                mod.then(colScope);
                long c1;
                // Only kind 0 builds its disabled background from a literal color through
                // ColorKt.Color. Kinds 1 and 3 use androidx.compose.ui.graphics.ColorKt.Color(0L).
                if (enabled) {
                    Color.Companion.getClass();
                    c1 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                } else {
                    c1 = ColorKt.Color(4280954168L);
                }
                // The background is painted with the rectangle shape fetched before the switch,
                // over the fill-size modifier built above.
                androidx.compose.ui.Modifier mod2 = app.compat.ComposeFoundationCompat.background(colScope, c1, shape);

                Alignment.Companion.getClass();
                // The box centers its single Text child. The false argument leaves incoming
                // minimum constraints off the child.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

                long hash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0);
                // Folds the 64-bit key hash into an int. For example, hash 0x100000002 XOR its
                // upper half 0x1 gives 0x100000003, and the cast keeps 3.
                int keyHash = (int) (hash ^ (hash >>> 32));

                CompositionLocalMap compositionContext = comp.getCurrentCompositionLocalMap();

                // Composed modifiers in mod2 are resolved against this composer before the result
                // is handed to the node's modifier setter below.
                androidx.compose.ui.Modifier mod3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, mod2);

                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

                // Opens a node that endNode must close after the child Text. If the pair were
                // unbalanced, the composer's node nesting would be wrong for every later emission.
                comp.startReusableNode();

                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused, and the setters below update it.
                if (comp.getInserting()) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }

                // The setters run only after the node exists, applying measure policy, composition
                // locals, key hash and modifier through the matching ComposeUiNode setters.
                app.compat.ComposeRuntimeCompat.set(comp, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(comp, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.init(comp, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(comp, mod3, ComposeUiNode.Companion.getSetModifier());

                // Disabled text uses androidx.compose.ui.graphics.ColorKt.Color(4294967295L), the same value used for the enabled background.
                long c2;
                if (enabled) {
                    Color.Companion.getClass();
                    c2 = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
                } else {
                    Color.Companion.getClass();
                    c2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                }
                // Label size is 17 sp, shared by every kind so all buttons have the same text
                // height.
                long fontSize = TextUnitKt.getSp(17);
                FontWeight.Companion.getClass();

                // Kinds 0, 1 and 3 pass FontWeight.Companion.getSemiBold() with constants 199686 and
                // 131026. Kind 2 and the default pass null with 3462 and 131058.
                app.compat.tv.TvMaterialCompat.Text("Close", null, c2, fontSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, comp, 199686, 0);

                // Closes the box node. Because the Text was emitted before this call, it becomes
                // the box's child rather than a sibling.
                comp.endNode();
                return unit;
            }
            // Builds the same box, text color and semi-bold label as kind 0, with the label
            // "Done". It differs from kind 0 in the disabled background.
            case 1: {
                boolean enabled = (Boolean) p0;
                Composer comp = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((((changed & 6) == 0 ? changed | (comp.changed(enabled) ? 4 : 2) : changed) & 19) == 18) {
                    if (comp.getSkipping()) {
                        comp.skipToGroupEnd();
                        return unit;
                    }
                }

                Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier colScope = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                mod.then(colScope);
                Color.Companion.getClass();
                // The background color is chosen by enabled alone, with the enabled value being
                // the same as in kind 0.
                long c1 = (enabled) ? androidx.compose.ui.graphics.ColorKt.Color(4294967295L) : androidx.compose.ui.graphics.ColorKt.Color(0L);
                androidx.compose.ui.Modifier mod2 = app.compat.ComposeFoundationCompat.background(colScope, c1, shape);

                Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

                long hash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0);
                int keyHash = (int) (hash ^ (hash >>> 32));

                CompositionLocalMap compositionContext = comp.getCurrentCompositionLocalMap();

                androidx.compose.ui.Modifier mod3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, mod2);

                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

                comp.startReusableNode();

                if (comp.getInserting()) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }

                app.compat.ComposeRuntimeCompat.set(comp, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(comp, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.init(comp, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(comp, mod3, ComposeUiNode.Companion.getSetModifier());

                long c2;
                if (enabled) {
                    Color.Companion.getClass();
                    c2 = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
                } else {
                    Color.Companion.getClass();
                    c2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                }
                long fontSize = TextUnitKt.getSp(17);
                FontWeight.Companion.getClass();

                // This Text call uses the same flag constants and semi-bold weight as kind 0, so
                // only the label string differs.
                app.compat.tv.TvMaterialCompat.Text("Done", null, c2, fontSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, comp, 199686, 0);

                comp.endNode();
                return unit;
            }
            // No box node is created here. Only the Composer and flags are read, so the Text looks
            // the same whether p0 is true or false.
            case 2: {
                Composer comp = (Composer) p1;
                // This kind has no enabled argument to check, so only flag bits 0x11 decide. For
                // example, 16 & 0x11 == 16 allows a skip, while 17 & 0x11 == 17 always draws.
                if ((((Number) p2).intValue() & 0x11) == 16) {
                    if (comp.getSkipping()) {
                        comp.skipToGroupEnd();
                        return unit;
                    }
                }

                Color.Companion.getClass();
                long c = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                long l = TextUnitKt.getSp(17);

                app.compat.tv.TvMaterialCompat.Text("Cancel", null, c, l, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, comp, 3462, 0);
                return unit;
            }
            // Kind 3 repeats kind 1 step for step: the same box, colors, weight and "Done" label.
            case 3: {
                boolean enabled = (Boolean) p0;
                Composer comp = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((((changed & 6) == 0 ? changed | (comp.changed(enabled) ? 4 : 2) : changed) & 19) == 18) {
                    if (comp.getSkipping()) {
                        comp.skipToGroupEnd();
                        return unit;
                    }
                }

                Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier colScope = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                mod.then(colScope);
                Color.Companion.getClass();
                long c1 = (enabled) ? androidx.compose.ui.graphics.ColorKt.Color(4294967295L) : androidx.compose.ui.graphics.ColorKt.Color(0L);
                androidx.compose.ui.Modifier mod2 = app.compat.ComposeFoundationCompat.background(colScope, c1, shape);

                Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

                long hash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0);
                int keyHash = (int) (hash ^ (hash >>> 32));

                CompositionLocalMap compositionContext = comp.getCurrentCompositionLocalMap();

                androidx.compose.ui.Modifier mod3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, mod2);

                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

                comp.startReusableNode();

                if (comp.getInserting()) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }

                app.compat.ComposeRuntimeCompat.set(comp, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(comp, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.init(comp, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(comp, mod3, ComposeUiNode.Companion.getSetModifier());

                long c2;
                if (enabled) {
                    Color.Companion.getClass();
                    c2 = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
                } else {
                    Color.Companion.getClass();
                    c2 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                }
                long fontSize = TextUnitKt.getSp(17);
                FontWeight.Companion.getClass();

                app.compat.tv.TvMaterialCompat.Text("Done", null, c2, fontSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, comp, 199686, 0);

                comp.endNode();
                return unit;
            }
            // Kind 4 and any value outside 0 to 3 land here, drawing the same plain "Cancel" Text
            // as kind 2.
            default: {
                Composer comp = (Composer) p1;
                if ((((Number) p2).intValue() & 0x11) == 16) {
                    if (comp.getSkipping()) {
                        comp.skipToGroupEnd();
                        return unit;
                    }
                }

                Color.Companion.getClass();
                long c = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                long l = TextUnitKt.getSp(17);

                app.compat.tv.TvMaterialCompat.Text("Cancel", null, c, l, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, comp, 3462, 0);
                return unit;
            }
        }
    }
}

/*
 * Emits a single full-width layout node that clips its content and shows the label inside it
 * through the supplied text composable. When $animated is true the text gets a basicMarquee
 * modifier and one overflow code, otherwise a plain full-width modifier and another code.
 */
package app.ui.search;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class WheelContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $state;
    public final ComposableLambda $this_run;
    public final String $label;
    public final boolean $animated;

    /**
     * Constructor order differs from field order: the modifier goes to $state, the flag to
     * $animated, the composable to $this_run and the string to $label.
     */
    public WheelContent(androidx.compose.ui.Modifier modifier, boolean z2, ComposableLambda composableLambda, String str) {
        this.$state = modifier;
        this.$label = str;
        this.$animated = z2;
        this.$this_run = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MeasurePolicy measurePolicyBoxMeasurePolicy;
        Composer composer = (Composer) obj;
        // Work is skipped only when the low two bits of the caller's flags equal 2 and the
        // composer allows skipping; then skipToGroupEnd keeps the output of the previous pass.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier boxModifier = ClipKt.clipToBounds(SizeKt.fillMaxWidth(this.$state, 1.0f));
            Alignment.Companion.getClass();
            measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long jCurrentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the box node that holds the label.
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and in both cases the setters below apply the current values to it.
            if (composer.getInserting()) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The 64-bit key hash is folded to an int by XORing its high and low halves, e.g.
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int i2 = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            app.compat.ComposeRuntimeCompat.init(composer, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compat.ComposeRuntimeCompat.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            boolean z2 = this.$animated;
            // The text modifier starts from a fresh Modifier rather than $state, so the outer
            // modifier applies only to the box.
            androidx.compose.ui.Modifier modifierFillFraction = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Only the animated case wraps the modifier with basicMarquee.
            androidx.compose.ui.Modifier textModifier = z2 ? app.compat.ComposeFoundationCompat.basicMarquee(modifierFillFraction) : modifierFillFraction;
            if (z2) {
                TextOverflow.Companion.getClass();
            } else {
                TextOverflow.Companion.getClass();
            }
            // The label is composed inside the node opened above, and endNode must follow so that
            // node is closed after its children.
            this.$this_run.invoke(this.$label, textModifier, app.compat.ComposeUiCompat.TextOverflow(z2 ? 1 : 2), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.ui.search;

import h3.q0_2;

import j2.v0_2;

import app.home.ui.g0_2;

import x0.d1_2;
import x0.s1_2;

import y.j1_2;

/**
 * Composable lambda that draws the label, filling the full width, inside a box. The text is drawn
 * through the $this_run lambda.
 */
public final class WheelContent implements fa.e_2 {
    public final l1.s_2 $state;
    public final f1.f_2 $this_run;
    public final String $label;
    public final boolean $animated;

    public WheelContent(l1.s_2 modifier, boolean z2, f1.f_2 composableLambda, String str) {
        this.$state = modifier;
        this.$label = str;
        this.$animated = z2;
        this.$this_run = composableLambda;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0_2 measurePolicyBoxMeasurePolicy;
        x0.n_2 composer = (x0.n_2) obj;
        // The body is skipped through Z only when the low two flag bits are 2 and the composer's H
        // check passes.
        if ((((Number) obj2).intValue() & 3) != 2 || !((x0.r_2) composer).H()) {
            d1_2 compositionLocal = x0.t_2.a;
            l1.s_2 boxModifier = p1.f_2.c(j1_2.e(this.$state, 1.0f));
            l1.d_2.Companion.getClass();
            measurePolicyBoxMeasurePolicy = y.n_2.d(l1.c_2.b, false);
            long jCurrentCompositeKeyHash = x0.s_2.u(composer);
            x0.r_2 composerImpl = (x0.r_2) composer;
            s1_2 compositionContext = composerImpl.m();
            l1.s_2 modifierMaterialize = l1.a_2.c(boxModifier, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 composeFactory = l2.f_2.b;
            // Emits the box node that holds the label.
            composerImpl.j0();
            // When S is set a new node is created through the factory; otherwise the existing node
            // is reused.
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicyBoxMeasurePolicy, composer);
            x0.s_2.H(l2.f_2.d, compositionContext, composer);
            // Folds the 64-bit key hash into an int by XORing its two halves.
            int i2 = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            x0.s_2.x(composer, i2, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composer);
            x0.s_2.H(l2.f_2.c, modifierMaterialize, composer);
            boolean z2 = this.$animated;
            l1.s_2 modifierFillFraction = j1_2.e(l1.s_2.Companion, 1.0f);
            // Only the animated case wraps the modifier with s.j_2.h.
            l1.s_2 textModifier = z2 ? s.j_2.h(modifierFillFraction) : modifierFillFraction;
            if (z2) {
                q0_2.Companion.getClass();
            } else {
                q0_2.Companion.getClass();
            }
            // q0_2 gets 1 when animated and 2 otherwise.
            this.$this_run.j(this.$label, textModifier, new q0_2(z2 ? 1 : 2), composer, 0);
            // Closes the node opened above; every open must be matched by this call.
            composerImpl.q(true);
        } else {
            ((x0.r_2) composer).Z();
        }
        return g0_2.a;
    }
}

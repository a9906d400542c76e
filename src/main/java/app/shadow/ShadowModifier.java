package app.shadow;

import fa.Function1;
import fa.Function3;
import app.checks.Intrinsics;
import i3.Dp;
import l1.Modifier;
import s1.Shape;
import x0.Composer;
import x0.ComposerImpl;
import x0.MutableState;
import x0.d1_2;
import x0.t_2;

/**
 * Attaches the halo only when thickness is above 0 and mode is NONE. Otherwise it returns the
 * modifier unchanged.
 */
public final class ShadowModifier implements Function3 {
    public final float thickness;
    public final SelectorHaloMode mode;
    public final Shape shape;
    public final float factor;

    public ShadowModifier(float thickness, SelectorHaloMode mode, Shape shape, float factor) {
        this.thickness = thickness;
        this.mode = mode;
        this.shape = shape;
        this.factor = factor;
    }

    @Override // fa.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.f(modifier, "$this$composed");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every f0 call is paired with a q(false) on the same path: 469 with 477, 486 with 492,
        // and 465 with either 494 or 497. Adding an early return would break this pairing.
        composerImpl.f0(1536882123);
        d1_2 compositionLocal = t_2.a;
        boolean inactive = Dp.a(this.thickness, 0) <= 0 || this.mode != SelectorHaloMode.NONE;
        if (!inactive) {
            composerImpl.f0(1884277991);
            Object objT = composerImpl.T();
            Composer.Companion.getClass();
            // The state is created only when T() returns the x0.m_2.b marker, then stored with q0.
            // Later calls reuse that same instance.
            if (objT == x0.m_2.b) {
                objT = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(objT);
            }
            final MutableState mutableState = (MutableState) objT;
            composerImpl.q(false);
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            float f = this.thickness;
            Shape shape = this.shape;
            float f2 = this.factor;
            SelectorHaloMode selectorHaloMode = this.mode;
            Intrinsics.f(shape, "shape");
            Intrinsics.f(selectorHaloMode, "exception");
            Modifier modifierA = l1.a_2.a(modifier, new SelectorHaloModifier(f, zBooleanValue, selectorHaloMode, shape, f2, false, false, 1.0f));
            composerImpl.f0(1884282687);
            Object objT2 = composerImpl.T();
            if (objT2 == x0.m_2.b) {
                // The StateSetter is built once with kind 0, which is the focus case, and writes
                // into the same state read at 478.
                objT2 = new StateSetter(mutableState, 0);
                composerImpl.q0(objT2);
            }
            composerImpl.q(false);
            Modifier modifierU = q1.d_2.u(modifierA, (Function1) objT2);
            composerImpl.q(false);
            return modifierU;
        }
        composerImpl.q(false);
        return modifier;
    }
}

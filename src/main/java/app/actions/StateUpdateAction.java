/*
 * Captures the arguments of one AppHelpersKt.SurfacePanel call and replays it when invoked with a
 * composer and an int. f casts p1 to the composer and only type-checks p2. It then passes the nine
 * stored values and a flags value from x0.s_2.K.
 */
package app.actions;

import app.ui.AppHelpersKt;
import y.z0_2;

public final class StateUpdateAction implements fa.e_2 {

    public final l1.s_2 scope;
    public final MappingCollector result;
    public final z0_2 layoutSpec;
    public final y.e_2 style;
    public final l1.g_2 alignment;
    public final u.j_2 flingBehavior;
    public final boolean enabled;
    public final s.e_2 effect;
    public final fa.c_2 keyProvider;

    /**
     * The trailing int is accepted but not stored.
     */
    public StateUpdateAction(

            l1.s_2 scope, MappingCollector result,
            z0_2 layoutSpec, y.e_2
            style, l1.g_2 alignment, u.j_2 flingBehavior, boolean enabled,
            s.e_2 effect, fa.c_2 keyProvider, int i) {

        this.scope = scope;
        this.result = result;
        this.layoutSpec = layoutSpec;
        this.style = style;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.effect = effect;
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object f(Object p1, Object p2) {

        x0.n_2 composer = (x0.n_2) p1;
        ((Integer) p2).getClass();

        // The argument is a fixed constant, not one derived from a stored value as in
        // ComposeAction.
        int i1 = x0.s_2.K(24577);

        AppHelpersKt.SurfacePanel(scope, result, layoutSpec,
                style, alignment, flingBehavior, enabled, effect, keyProvider, composer, i1);

        // The composable's own result is not used; the same value is always returned.
        return s9.g0_2.a;
    }
}

package app.parental;

import ia.UiSupport;

/**
 * Composable body with two variants chosen by kind. The field names fit variant 0; variant 1
 * stores values of other types in the same slots, so each cast in f must follow the constructor
 * for that kind.
 */
public final class ContentLambda implements fa.e_2 {
    // Selects which body f runs.
    public final int kind;
    public final Object $label;
    public final Object $value;
    public final Object $placeholder;
    public final boolean $isError;
    public final Object $confirm;
    public final Object $type;
    public final Object $enabled;
    public final int $$changed;

    public ContentLambda(String label, String value, String placeholder, boolean isError, fa.a_2 confirm, fa.a_2 type, f1.f_2 enabled, int changed) {
        this.kind = 0;
        this.$label = label;
        this.$value = value;
        this.$placeholder = placeholder;
        this.$isError = isError;
        this.$confirm = confirm;
        this.$type = type;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    /**
     * Slots for kind 1: $label holds the selection holder, $value the manager, $placeholder the
     * callback, $confirm the text style, $type the font resolver and $enabled the density.
     */
    public ContentLambda(q0.b1_2 selectionHolder, f0.w0_2 manager, boolean isError, fa.c_2 callback, b3.j0_2 textStyle, b3.z_2 fontResolver, i3.d_2 density, int changed) {
        this.kind = 1;
        this.$label = selectionHolder;
        this.$value = manager;
        this.$isError = isError;
        this.$placeholder = callback;
        this.$confirm = textStyle;
        this.$type = fontResolver;
        this.$enabled = density;
        this.$$changed = changed;
    }

    @Override // fa.e_2
    public final Object f(Object composerObject, Object changedObject) {
        s9.g0_2 unit = s9.g0_2.a;
        switch (this.kind) {
            case 0:
                {
                    String label = (String) this.$label;
                    String value = (String) this.$value;
                    String placeholder = (String) this.$placeholder;
                    fa.a_2 confirm = (fa.a_2) this.$confirm;
                    fa.a_2 type = (fa.a_2) this.$type;
                    f1.f_2 enabled = (f1.f_2) this.$enabled;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Bit 0 is forced on before the flags go to K. For example, a stored 6 becomes
                    // 7, and a stored 7 stays 7.
                    int changed = x0.s_2.K(this.$$changed | 1);
                    UiSupport.InputDialog(label, value, placeholder, this.$isError, confirm, type, enabled, composer, changed);
                    return unit;
                }
            default:
                {
                    q0.b1_2 selectionHolder = (q0.b1_2) this.$label;
                    f0.w0_2 manager = (f0.w0_2) this.$value;
                    fa.c_2 callback = (fa.c_2) this.$placeholder;
                    b3.j0_2 textStyle = (b3.j0_2) this.$confirm;
                    b3.z_2 fontResolver = (b3.z_2) this.$type;
                    i3.d_2 density = (i3.d_2) this.$enabled;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    int changed = (Integer) changedObject;
                    // False only when the low two bits are exactly 2 (binary 10); 0, 1 and 3 all
                    // give true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.W(forceFlag, shouldCompose)) {
                        x0.d1_2 localContext = x0.t_2.a;
                        f0.a0_2 measurePolicy = new f0.a0_2(manager, callback, textStyle, fontResolver, density, this.$$changed);
                        l1.p_2 modifierCompanion = l1.s_2.Companion;
                        long compoundKey = composerImpl.T;
                        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For
                        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        x0.s1_2 localMap = composerImpl.m();
                        l1.s_2 modifier = l1.a_2.c(modifierCompanion, composerImpl);
                        l2.g_2.Companion.getClass();
                        l2.c0_2 factory = l2.f_2.b;
                        composerImpl.j0();
                        // The two paths are exclusive; the property writes below run after either
                        // one.
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.t0();
                        }
                        x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
                        x0.s_2.H(l2.f_2.d, localMap, composerImpl);
                        x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
                        x0.s_2.D(l2.f_2.g, composerImpl);
                        x0.s_2.H(l2.f_2.c, modifier, composerImpl);
                        composerImpl.q(true);
                        f0.j0_2 handleState = manager.a();
                        f0.j0_2 noneState = f0.j0_2.None;
                        // Stays true only when the state isn't None, c() is non-null, K() on the
                        // coordinates is true and $isError is true. Every other path clears it.
                        boolean showHandles = true;
                        if (handleState != noneState && manager.c() != null) {
                            j2.a0_2 coordinates = manager.c();
                            ga.m_2.c(coordinates);
                            if (!coordinates.K() || !this.$isError) {
                                showHandles = false;
                            }
                        } else {
                            showHandles = false;
                        }
                        f0.n_2.g(selectionHolder, showHandles, composerImpl, 0);
                        // Also requires $isError, and a() is compared again against Cursor. The
                        // two branches pass different constants to f0.
                        if (manager.a() == f0.j0_2.Cursor && this.$isError) {
                            composerImpl.f0(-714666198);
                            f0.n_2.h(selectionHolder, composerImpl, 0);
                        } else {
                            composerImpl.f0(-747377894);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.Z();
                    }
                    return unit;
                }
        }
    }
}

package app.parental;

import strings.AppStrings;

/**
 * Text content for the PIN field. textState must hold a different value type depending on mode.
 */
public final class PinFieldContent implements fa.f_2 {
    public final int mode;
    public final AppStrings labels;
    public final x0.a1_2 textState;

    public PinFieldContent(AppStrings labels, x0.a1_2 textState, int mode) {
        this.mode = mode;
        this.labels = labels;
        this.textState = textState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Mode 0 reads textState as a Boolean and every other mode reads it as a String. A value
        // of the other type throws ClassCastException; a null value throws NullPointerException.
        int mode = this.mode;
        s9.g0_2 unit = s9.g0_2.a;
        AppStrings appStrings = this.labels;
        x0.f3_2 state = this.textState;
        switch (mode) {
            case 0:
                {
                    x0.n_2 composer = (x0.n_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    m5.m1_2.b(((Boolean) state.getValue()).booleanValue() ? appStrings.texts[27] : appStrings.texts[26], null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
            default:
                {
                    fa.e_2 inner = (fa.e_2) obj;
                    x0.n_2 composer = (x0.n_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // When neither bit 2 nor bit 4 is set, one of them is filled from i(inner): 4
                    // if it returns true, else 2. An input of 0 therefore becomes 4 or 2.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= ((x0.r_2) composer).i(inner) ? 4 : 2;
                    }
                    if ((iIntValue & 19) == 18) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    // f0 runs before the placeholder branch and q(false) after it, on both the
                    // empty and non-empty paths; keep them paired.
                    composerImpl.f0(512345112);
                    // Placeholder text while the field is empty
                    if (((String) state.getValue()).length() == 0) {
                        m5.m1_2.b(appStrings.texts[38], null, ((m5.e0_2) composerImpl.k(m5.g0_2.a)).d(), z5.e_2.S(16), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                    }
                    composerImpl.q(false);
                    // Only bits 1 to 3 are passed on; for example, 22 & 14 gives 6.
                    inner.f(composerImpl, iIntValue & 14);
                    return unit;
                }
        }
    }
}

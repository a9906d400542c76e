package app.parental;

import strings.AppStrings;

/* Button labels of the PIN dialogs, chosen by {@code mode}. */
public final class PinKeyContent implements fa.f_2 {
    public final int mode;
    public final AppStrings labels;

    /**
     * mode is not range-checked; any value outside 0 to 7 draws texts[41].
     */
    public PinKeyContent(AppStrings labels, int mode) {
        this.mode = mode;
        this.labels = labels;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each mode reads a fixed index of labels.texts. The array needs at least 252 entries to
        // cover index 251, or drawing that mode throws ArrayIndexOutOfBoundsException.
        int mode = this.mode;
        s9.g0_2 unit = s9.g0_2.a;
        AppStrings appStrings = this.labels;
        // Mode to text: 0 is texts[28], 1 is text(), 2 is texts[251], 3 is texts[156], 4 is
        // texts[157], 5 is texts[42], 6 is texts[39], 7 is texts[40], and any other is texts[41].
        switch (mode) {
            case 0:
                {
                    x0.n_2 composer = (x0.n_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // Skipping is possible only when bit 4 is set and bit 0 is clear: 16
                    // qualifies, while 17 and 0 do not. H() must also return true; Z() is then
                    // called and nothing is drawn. Otherwise the label is drawn even when the bits
                    // allow a skip.
                    if ((iIntValue & 17) == 16) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    // All nine calls pass the same trailing arguments; only the text differs, so a
                    // change to one call's arguments should be made in all of them.
                    m5.m1_2.b(appStrings.texts[28], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 1:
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
                    // Only mode 1 takes its text from text() instead of a fixed index.
                    m5.m1_2.b(appStrings.text(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 2:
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
                    m5.m1_2.b(appStrings.texts[251], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 3:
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
                    m5.m1_2.b(appStrings.texts[156], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 4:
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
                    m5.m1_2.b(appStrings.texts[157], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 5:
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
                    m5.m1_2.b(appStrings.texts[42], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 6:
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
                    m5.m1_2.b(appStrings.texts[39], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            case 7:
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
                    m5.m1_2.b(appStrings.texts[40], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
            default:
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
                    m5.m1_2.b(appStrings.texts[41], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                    return unit;
                }
        }
    }
}

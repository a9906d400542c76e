package app.parental;


/**
 * Blocks of PinKeyContent moved out unchanged: modes 0, 1, 5-7, which nothing in the tree builds (the listed
 * ListItemContent builds 2-4).
 */
public final class PinKeyContentRemoved {
    public final Object e(Object obj, Object obj2, Object obj3) {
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
        }
    }

}

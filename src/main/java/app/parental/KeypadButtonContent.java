package app.parental;

/* Label content of the keypad buttons; the font size follows {@code scale}. */
public final class KeypadButtonContent implements fa.f_2 {
    public final int mode;
    public final float scale;

    /**
     * scale is stored as given; the minimum font sizes are applied only when a label is drawn.
     */
    public KeypadButtonContent(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Mode 0 draws the "Clear" label and mode 1 the "0" digit. Every other value draws the
        // third label.
        int mode = this.mode;
        float minSize = 12.0F;
        s9.g0_2 unit = s9.g0_2.a;
        float scale = this.scale;
        switch (mode) {
            case 0:
                {
                    x0.n_2 composer = (x0.n_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // Nothing changed: skip when the composer allows it
                    if ((iIntValue & 17) == 16) {
                        x0.r_2 composerImpl = (x0.r_2) composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    // Font is 13 times scale, never below 9. Scale 0.5 gives 6.5, which is raised
                    // to 9; scale 1.5 gives 19.5. A NaN scale passes through because the
                    // comparison is false.
                    float size = scale * 13.0F;
                    m5.m1_2.b("Clear", null, 0L, z5.e_2.W(size < 9.0F ? 9.0F : size, 4294967296L), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131062);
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
                    // Font is 20 times scale, never below 12. Scale 0.5 gives 10, which is raised
                    // to 12; scale 1.2 gives 24.
                    float size = scale * 20.0F;
                    long fontSize = z5.e_2.W(!(size < 12.0F) ? size : minSize, 4294967296L);
                    // Only this label passes a3.r_2.l, and its trailing int arguments differ from
                    // the other two calls.
                    m5.m1_2.b("0", null, 0L, fontSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            196614, 0, 131030);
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
                    // Same size rule as mode 1: 20 times scale with a floor of 12.
                    float size = scale * 20.0F;
                    m5.m1_2.b("\u232b", null, 0L, z5.e_2.W(!(size < 12.0F) ? size : minSize, 4294967296L), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131062);
                    return unit;
                }
        }
    }
}

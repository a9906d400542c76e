/*
 * Supplies the label content of one keypad button as a three-argument Compose lambda, picking the
 * label by mode: 0 draws "Clear", 1 draws a bold "0", and any other value draws a one-character
 * glyph label. Each branch takes the composer from the second argument and the changed mask from
 * the third, may skip drawing, then scales a base font size by scale and clamps it to a floor
 * before calling the shared Text wrapper.
 */
package app.parental;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

/* Label content of the keypad buttons; the font size follows {@code scale}. */
public final class KeypadButtonContent implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final float scale;

    public KeypadButtonContent(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        // Floor used by mode 1 and the default branch; mode 0 uses its own floor of 9 in place of
        // this value.
        float minSize = 12.0F;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        float scale = this.scale;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // Nothing changed: skip when the composer allows it
                    if ((iIntValue & 17) == 16) {
                        // The guard is reached only when bit 0 of the mask is clear and bit 4 is
                        // set (17 masks both bits, 16 keeps bit 4). If the composer is skipping,
                        // the earlier output is kept and the branch returns without drawing.
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Worked numbers: scale 0.5 gives 6.5, which is raised to 9 on the next line,
                    // and scale 1.0 gives 13.
                    float size = scale * 13.0F;
                    // 4294967296L equals 1L << 32 and is passed to TextUnit as the unit-type
                    // argument, as in the other two branches.
                    app.compat.tv.TvMaterialCompat.Text("Clear", null, 0L, app.compat.ComposeUiCompat.TextUnit(size < 9.0F ? 9.0F : size, 4294967296L), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131062, composer, 6, 0);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    float size = scale * 20.0F;
                    // Written as !(size < 12) ? size : 12, so a NaN scale also falls back to 12.
                    // Worked numbers: scale 0.5 gives 10, which is raised to 12, and scale 1.5
                    // gives 30.
                    long fontSize = app.compat.ComposeUiCompat.TextUnit(!(size < 12.0F) ? size : minSize, 4294967296L);
                    // Only this label passes FontWeight.Companion.getBold(), and its trailing int
                    // arguments differ from the other two calls.
                    app.compat.tv.TvMaterialCompat.Text("0", null, 0L, fontSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131030, composer, 196614, 0);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The same 20 base and 12 floor as mode 1. The only differences are the label
                    // and the absence of the bold weight.
                    float size = scale * 20.0F;
                    app.compat.tv.TvMaterialCompat.Text("\u232b", null, 0L, app.compat.ComposeUiCompat.TextUnit(!(size < 12.0F) ? size : minSize, 4294967296L), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131062, composer, 6, 0);
                    return unit;
                }
        }
    }
}

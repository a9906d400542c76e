/*
 * Supplies the label of one PIN dialog button as a Compose content lambda. Each mode maps to a
 * fixed entry of the shared labels, except mode 1, which uses the cancelText() helper. Every
 * branch first reads the composer and the changed mask and skips when the composer allows it, then
 * draws plain text with default styling. The branches are listed out of numeric order, which has
 * no effect on which one runs.
 */
package app.parental;

import app.i18n.AppStrings;
import androidx.compose.runtime.Composer;

/* Button labels of the PIN dialogs, chosen by {@code mode}. */
public final class PinKeyContent implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final AppStrings labels;

    public PinKeyContent(AppStrings labels, int mode) {
        this.mode = mode;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppStrings appStrings = this.labels;
        switch (mode) {
            // Mode 0 shows labels.values[28].
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // Bit 0 clear and bit 4 set, as in every branch, lets a skipping composer keep
                    // the previous label and return without drawing.
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Each branch passes the same default-style arguments and mask 131070. Only
                    // the label string differs between branches.
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[28], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            // Mode 1 takes its text from cancelText() rather than indexing values directly.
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
                    app.compat.tv.TvMaterialCompat.Text(appStrings.cancelText(), null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            // Mode 5 shows values[42], one entry above the default branch's values[41].
            case 5:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[42], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            // Mode 6 shows values[39].
            case 6:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[39], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            // Mode 7 shows values[40]. Together with modes 5 and 6 and the default branch, this
            // covers indexes 39 to 42.
            case 7:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[40], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            // Mode 2 uses the far index 251. The labels array must be at least 252 long, or this
            // branch throws when it draws.
            case 2:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[251], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            // Modes 3 and 4 use the adjacent entries values[156] and values[157].
            case 3:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[156], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[157], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            // Any mode outside 0 to 7, negatives included, falls back to values[41] instead of
            // failing.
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
                    app.compat.tv.TvMaterialCompat.Text(appStrings.values[41], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
        }
    }
}

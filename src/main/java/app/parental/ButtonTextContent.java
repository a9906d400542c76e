/*
 * Renders the text inside a button slot as a three-argument function, picking one of five
 * renderings by the variant number given at construction. Each call receives a RowScope receiver,
 * the Composer and an int of change flags. It returns early when nothing changed and skipping is
 * allowed; otherwise it emits one text node whose font size follows the stored scale. Variants 0
 * to 3 take their string from the label, which must then be an AppStrings. Any other variant
 * treats the label itself as the String to show, in bold and at a larger base size.
 */
package app.parental;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.i18n.AppStrings;
import androidx.compose.ui.text.font.FontWeight;
import app.work.Dimensions;

public final class ButtonTextContent implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int variant;
    /**
     * Cast when invoked, to AppStrings for variants 0 to 3 and to String otherwise, so a label of
     * the wrong type throws ClassCastException at invoke time, not at construction.
     */
    public final Object $label;
    /**
     * Multiplier on the base font size, which is 14 in variants 0 to 3 and 20 in the default
     * branch.
     */
    public final float $scale;

    /**
     * Arguments arrive as scale, variant, label, which is not the field order, so callers pass the
     * float first.
     */
    public ButtonTextContent(float f, int i, Object obj) {
        this.variant = i;
        this.$label = obj;
        this.$scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // Floor for the font size in variants 0 to 3; the default branch uses its own floor of 12.
        float minSize = 10.0f;
        Unit unit = Unit.INSTANCE;
        float scale = this.$scale;
        Object label = this.$label;
        switch (variant) {
            case 0: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Returns without emitting only when the flag bits report no changed input and the
                // composer allows skipping; otherwise the text is emitted again.
                if ((flags & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                String text = ((AppStrings) label).cancelText();
                // With scale 0.5 this gives 7, which is under 10, so the text is sized at 10; with
                // scale 1.2 it gives 16.8, which is kept.
                float fontSize = scale * 14.0f;
                app.compat.tv.TvMaterialCompat.Text(text, null, 0L, Dimensions.textUnit(!(fontSize < 10.0f) ? fontSize : minSize, 4294967296L), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131062, composer, 0, 0);
                return unit;
            }
            case 1: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((flags & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reads a fixed slot of the values array; that index must exist or an
                // ArrayIndexOutOfBoundsException is thrown.
                String text = ((AppStrings) label).values[250];
                float fontSize = scale * 14.0f;
                app.compat.tv.TvMaterialCompat.Text(text, null, 0L, Dimensions.textUnit(!(fontSize < 10.0f) ? fontSize : minSize, 4294967296L), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131062, composer, 0, 0);
                return unit;
            }
            case 2: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((flags & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same string and sizing as variant 0, so these two variants render identically.
                String text = ((AppStrings) label).cancelText();
                float fontSize = scale * 14.0f;
                app.compat.tv.TvMaterialCompat.Text(text, null, 0L, Dimensions.textUnit(!(fontSize < 10.0f) ? fontSize : minSize, 4294967296L), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131062, composer, 0, 0);
                return unit;
            }
            case 3: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((flags & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Also a fixed array slot, under the same bound rule as variant 1.
                String text = ((AppStrings) label).values[36];
                float fontSize = scale * 14.0f;
                app.compat.tv.TvMaterialCompat.Text(text, null, 0L, Dimensions.textUnit(!(fontSize < 10.0f) ? fontSize : minSize, 4294967296L), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131062, composer, 0, 0);
                return unit;
            }
            default: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((flags & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label is shown as is, so in this branch it must be a String.
                String text = (String) label;
                float fontSize = scale * 20.0f;
                // The floor is 12 here: scale 0.5 gives 10, which is raised to 12, while scale 1.5
                // gives 30, which is kept.
                long size = Dimensions.textUnit(fontSize < 12.0f ? 12.0f : fontSize, 4294967296L);
                FontWeight.Companion.getClass();
                // Unlike the other branches, this one also passes a bold font weight.
                app.compat.tv.TvMaterialCompat.Text(text, null, 0L, size, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131030, composer, 196608, 0);
                return unit;
            }
        }
    }
}

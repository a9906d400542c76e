/*
 * Supplies text content for a PIN entry field, chosen by mode. Mode 0 draws one of two labels
 * depending on a Boolean held in textState. Any other mode wraps an inner composable: it draws a
 * placeholder only while the String in textState is empty, then invokes the inner content. Because
 * textState is read as a Boolean in one mode and as a String in the other, each instance must be
 * given a state holding the type that its mode expects.
 */
package app.parental;

import app.i18n.AppStrings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.tv.material3.ColorScheme;

public final class PinFieldContent implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final AppStrings labels;
    public final androidx.compose.runtime.MutableState textState;

    public PinFieldContent(AppStrings labels, androidx.compose.runtime.MutableState textState, int mode) {
        this.mode = mode;
        this.labels = labels;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppStrings appStrings = this.labels;
        State state = this.textState;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) == 16) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // A true state shows values[27] and false shows values[26]. A null value or a
                    // non-Boolean value throws on the cast.
                    app.compat.tv.TvMaterialCompat.Text(((Boolean) state.getValue()).booleanValue() ? appStrings.values[27] : appStrings.values[26], null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                    return unit;
                }
            default:
                {
                    kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // If the caller left bits 1 and 2 unset, the composer decides them: 4 when the
                    // inner lambda instance changed, 2 when it is the same one.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    // 19 covers bits 0, 1 and 4. A mask of 18 (16 + 2, inner unchanged) is the
                    // only case that lets the composer skip.
                    if ((iIntValue & 19) == 18) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The replace group keeps the composer's slot structure consistent whether or
                    // not the conditional placeholder is emitted.
                    composer.startReplaceGroup(512345112);
                    // Placeholder text while the field is empty
                    if (((String) state.getValue()).length() == 0) {
                        app.compat.tv.TvMaterialCompat.Text(appStrings.values[38], null, app.compat.tv.TvMaterialCompat.getOnSurfaceVariant(androidx.tv.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3072, 0);
                    }
                    composer.endReplaceGroup();
                    // Masking with 14 passes the inner lambda only the change bits for its own
                    // parameter (bits 1 to 3).
                    inner.invoke(composer, iIntValue & 14);
                    return unit;
                }
        }
    }
}

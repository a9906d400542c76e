/*
 * Holds the arguments of one PinField call in final fields so a recompose scope can replay that
 * call unchanged. invoke supplies only the new composer and recomputed change flags.
 */
package app.parental;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes SettingRow (AppHelpers.PinField) with the captured arguments when it is composed again.
 */
public final class LabeledButtonContent implements Function2 {
    public final boolean $enabled;
    public final int $mask0;
    public final Function0 $onClick;
    public final int $$changed;
    public final String $contentDescription;
    public final String $label;
    public final float $weight;

    public LabeledButtonContent(String label, String contentDescription, boolean enabled, float weight, Function0 action, int changed, int mask0) {
        this.$label = label;
        this.$contentDescription = contentDescription;
        this.$enabled = enabled;
        this.$weight = weight;
        this.$onClick = action;
        this.$$changed = changed;
        this.$mask0 = mask0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit before updateChangedFlags marks this as a forced re-run, so PinField
        // is not skipped because of unchanged inputs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppHelpers.INSTANCE.PinField(this.$label, this.$contentDescription, this.$enabled, this.$weight, this.$onClick, composer, changed, this.$mask0);
        return Unit.INSTANCE;
    }
}

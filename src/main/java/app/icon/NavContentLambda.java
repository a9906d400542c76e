package app.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.filter.FilterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambdas in one class: any variant other than 0 to 2 restarts a filter option row
 * (FilterScreenKt.FilterOptionRow). Variants 0 to 2 (a DetailScreens nav item, a_2.U and a
 * diagnostics result card) are in the listed NavContentLambdaRemoved.java.
 */
public final class NavContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean selected;
    public final String text;
    public final boolean active;
    public final Object subject;
    public final Object extra;

    /**
     * The variant comes from i2, and i is ignored. The default branch casts function to
     * Function0, so function must be of that type.
     */
    public NavContentLambda(String str, boolean z, boolean z2, Modifier modifier, kotlin.Function function, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.selected = z;
        this.active = z2;
        this.subject = modifier;
        this.extra = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.extra;
        Object obj4 = this.subject;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.variant;
        String str = this.text;
        boolean z = this.active;
        boolean z2 = this.selected;
        switch (i) {
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                FilterScreenKt.FilterOptionRow(str, z2, z, (Modifier) obj4, (Function0) obj3, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

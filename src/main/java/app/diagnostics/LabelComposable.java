/*
 * Captures the arguments of a DiagnosticsContentKt.BorderRing call and replays them when invoked
 * with a Composer and a flags integer.
 */
package app.diagnostics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelComposable implements Function2 {
    public final int height;
    public final boolean isChecked;
    public final float stepName;

    public LabelComposable(boolean isChecked, float stepName, int height) {
        this.isChecked = isChecked;
        this.stepName = stepName;
        this.height = height;
    }

    public Unit render(Composer $composer, int $changed) {
        // The incoming $changed is ignored; the stored height with its lowest bit set goes through
        // updateChangedFlags, so height 6 becomes 7.
        DiagnosticsContentKt.BorderRing(this.isChecked, this.stepName, $composer, RecomposeScopeImplKt.updateChangedFlags(this.height | 1));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and an Integer, or the casts throw.
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a two-argument Compose callback into a call to one of two background composables on the
 * stored modifier. Kind 0 draws ParticleBackground; any other kind draws DustBackground. Both
 * branches return Unit.
 */
package app.dust;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.home.HomeScreenParts;
import app.ui.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final Modifier target;

    public ActionInvoker(int arity, int kind, Modifier target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be the Composer. The second must be an Integer, or the cast
        // throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpersKt.ParticleBackground(this.target, composer, i2);
                break;
            default:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreenParts.DustBackground(this.target, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}

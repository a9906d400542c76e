/*
 * Adapts a stored delay, label string and callback into a two-argument composable lambda. When
 * invoked, it reads the Composer from its first argument and forwards the stored values to
 * AppHelpersKt.OptionChooser. The constructor always sets kind to 0, so instances built here
 * always take the first branch.
 */
package app.player.ui;

import app.ui.AppHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final long delayMs;
    public final Object label;
    public final Object onChange;

    public ActionLambda(long j, String label, Function1 onChange, int i) {
        this.kind = 0;
        this.delayMs = j;
        this.label = label;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                String content = (String) this.label;
                Function1 onContentChangeCallback = (Function1) this.onChange;
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException. The Integer is only checked for null through getClass.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Always passes RecomposeScopeImplKt.updateChangedFlags(1), independent of obj2.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go in this order: delay first, then the label string and callback,
                // then the composer and the computed flags.
                AppHelpersKt.OptionChooser(this.delayMs, content, onContentChangeCallback, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            // Any kind other than 0 returns Unit without composing anything.
            default: {
                // Kind 1 restarted a library composable (a text snippet with a delay) that R8
                // merged in here; it went with the real library.
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}

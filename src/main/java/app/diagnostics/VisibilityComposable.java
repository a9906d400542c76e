/*
 * Captures the arguments of a DiagnosticsContentKt.TestAgainButton call, including its Function0
 * callback, and replays them when invoked with a Composer and a flags integer.
 */
package app.diagnostics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VisibilityComposable implements Function2 {
    public final boolean onClick;
    public final Function0 onDismiss;
    public final long seed;
    public final boolean visible;

    /**
     * The changed argument is not kept; onDismiss is stored as given and only handed on to
     * TestAgainButton.
     */
    public VisibilityComposable(boolean visible, long seed, boolean onClick, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.seed = seed;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    public Unit render(Composer $composer, int $changed) {
        // Uses fixed flags of 1 regardless of the $changed passed in.
        DiagnosticsContentKt.TestAgainButton(this.visible, this.seed, this.onClick, this.onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and an Integer, or the casts throw.
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}

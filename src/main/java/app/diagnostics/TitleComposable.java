/*
 * Captures the arguments of a DiagnosticsContentKt.StepHeader call and replays them when invoked
 * with a Composer and a flags integer.
 */
package app.diagnostics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleComposable implements Function2 {
    public final float lineHeight;
    public final long seed;
    public final String text;
    public final float wordSpacing;

    /**
     * The changed argument is not stored; render uses a fixed flags value instead.
     */
    public TitleComposable(String text, float lineHeight, long seed, float wordSpacing, int changed) {
        this.text = text;
        this.lineHeight = lineHeight;
        this.seed = seed;
        this.wordSpacing = wordSpacing;
    }

    public Unit render(Composer $composer, int $changed) {
        // Both the incoming $changed and the constructor's changed argument are ignored in favor
        // of the constant 439.
        DiagnosticsContentKt.StepHeader(this.text, this.lineHeight, this.seed, this.wordSpacing, $composer, RecomposeScopeImplKt.updateChangedFlags(439));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and an Integer, or the casts throw.
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of a DiagnosticsContentKt.ResultRow call so the call can be replayed as a
 * two-argument function that receives a Composer and a flags integer. invoke unboxes those two
 * arguments and delegates to render, which forwards the stored values unchanged.
 */
package app.diagnostics;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GoldCircleComposable implements Function2 {
    public final Color brush;
    public final boolean data;
    public final GoldCircleData label;
    public final float progress;
    public final Modifier showLabel;
    public final boolean style;

    /**
     * The trailing changed argument is accepted but not stored; render supplies its own flags
     * instead.
     */
    public GoldCircleComposable(GoldCircleData label, Modifier showLabel, boolean data, boolean style, float progress, Color brush, int changed) {
        this.label = label;
        this.showLabel = showLabel;
        this.data = data;
        this.style = style;
        this.progress = progress;
        this.brush = brush;
    }

    public Unit render(Composer $composer, int $changed) {
        // Passes a fixed 1 through updateChangedFlags, not the incoming $changed.
        DiagnosticsContentKt.ResultRow(this.label, this.showLabel, this.data, this.style, this.progress, this.brush, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and an Integer, or the casts throw ClassCastException.
        render((Composer) obj, ((Integer) obj2).intValue());
        // The result is Unit whatever ResultRow did.
        return Unit.INSTANCE;
    }
}

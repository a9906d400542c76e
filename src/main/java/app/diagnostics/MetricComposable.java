/*
 * Captures the seven arguments of a DiagnosticsContentKt.StatusLabel call plus a flags base, and
 * replays the call when invoked with a Composer and a flags integer.
 */
package app.diagnostics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MetricComposable implements Function2 {
    public final long alpha;
    public final long color;
    public final int content;
    public final boolean fillContent;
    public final float height;
    public final String letterSpacing;
    public final float textSize;
    public final int width;

    /**
     * Arguments come in the order StatusLabel takes them, with width last; width is used only as
     * the flags base in render.
     */
    public MetricComposable(String letterSpacing, float textSize, long color, long alpha, boolean fillContent, int content, float height, int width) {
        this.letterSpacing = letterSpacing;
        this.textSize = textSize;
        this.color = color;
        this.alpha = alpha;
        this.fillContent = fillContent;
        this.content = content;
        this.height = height;
        this.width = width;
    }

    public Unit render(Composer $composer, int $changed) {
        // The incoming $changed is ignored; width with its lowest bit forced on goes through
        // updateChangedFlags, so width 0 and width 1 both give 1.
        DiagnosticsContentKt.StatusLabel(this.letterSpacing, this.textSize, this.color, this.alpha, this.fillContent, this.content, this.height, $composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and an Integer, or the casts throw.
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}

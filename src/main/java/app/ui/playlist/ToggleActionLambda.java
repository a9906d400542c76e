/*
 * Replays a two-flag composable with the captured enabled and selected values when invoked with a
 * Composer. Kind 0 chooses the playlist version, and any other kind chooses HomeScreenKt.GlowLine.
 */
package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 forwards the flags to PlaylistScreensKt.ToggleAction and any other kind to
 * HomeScreenKt.GlowLine (the home screen's ToggleAction). The pad argument is never stored.
 */
public final class ToggleActionLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean selected;

    /**
     * Arguments come as enabled, selected, pad, then kind. Only kind changes which branch runs.
     */
    public ToggleActionLambda(boolean enabled, boolean selected, int pad, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both branches build their flags from 49 and ignore the second invoke argument,
                // so the result does not depend on the caller's flags.
                PlaylistScreensKt.ToggleAction(enabled, selected, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                HomeScreenKt.GlowLine(enabled, selected, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}

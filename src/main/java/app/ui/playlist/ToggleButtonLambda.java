/*
 * Replays a composable taking a Modifier and an enabled flag when invoked with a Composer. Kind 0
 * calls PlaylistScreensKt.GradientDivider and any other kind calls HomeScreenKt.TileBackground.
 */
package app.ui.playlist;

import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleButtonLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier state;
    public final boolean enabled;

    /**
     * The state argument is a Modifier, passed unchanged as the first argument of whichever
     * composable runs.
     */
    public ToggleButtonLambda(androidx.compose.ui.Modifier state, boolean enabled, int pad, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches use flags built from 7, and any kind other than 0 falls to TileBackground.
        switch (kind) {
            case 0:
                PlaylistScreensKt.GradientDivider(state, enabled, (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                HomeScreenKt.TileBackground(state, enabled, (Composer) p0,
                        RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Replays one of several small composables with the captured enabled value when invoked with a
 * Composer. The stored kind decides which composable runs, and the second invoke argument is never
 * read.
 */
package app.ui.playlist;

import app.settings.CategoryListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.ui.FocusOverlayKt;

/**
 * kind picks the target: 0 or 1 gives shimmer, 2 or 3 gives bindViewEffect, 4 gives
 * VisibilityIcon, and 5 or above gives G (app.ui.FocusOverlay, drawn in BoxScopeInstance). Note the constructor takes pad first, then kind, then
 * enabled, and pad is not stored.
 */
public final class IconButtonLambda implements Function2 {
    /**
     * Any value not matched by cases 0 to 5, including negatives, takes the default branch, which
     * draws FocusOverlay.
     */
    public final int kind;
    public final boolean enabled;

    /**
     * The argument order is pad, kind, enabled. Passing kind first would store the padding number
     * as the kind.
     */
    public IconButtonLambda(int pad, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 to 4 build their flags from 1, while kind 5 and above build them from 7.
        switch (kind) {
            case 0:
            case 1:
                PlaylistScreensKt.shimmer(enabled, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
            case 3:
                app.provider.job.ProviderReportComponents.bindViewEffect(enabled, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                CategoryListKt.VisibilityIcon(enabled, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // FocusOverlay runs with BoxScopeInstance.INSTANCE as its box receiver, so it is drawn
            // as box content whichever parent invoked this lambda.
            case 5:
                FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, enabled, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                FocusOverlayKt.FocusOverlay(BoxScopeInstance.INSTANCE, enabled, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}

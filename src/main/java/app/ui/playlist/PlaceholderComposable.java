/*
 * Two shared composable bodies taking a Composer and change flags. Index 0 draws a Placeholder
 * unless the group can be skipped, while any other index emits nothing.
 */
package app.ui.playlist;

import app.ui.components.ComponentsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public static final PlaceholderComposable zeroLambda;
    public static final PlaceholderComposable oneLambda;

    /**
     * Selects the branch. 0 draws a placeholder, and every other value draws nothing.
     */
    public final int index;

    static {
        zeroLambda = new PlaceholderComposable(0);
        oneLambda = new PlaceholderComposable(1);
    }

    public PlaceholderComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit u = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Composer c = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // Content is emitted unless the low two bits of changed equal 2 and H() is true.
                // In that case skipToGroupEnd() runs and the call returns early.
                if ((changed & 3) == 2) {
                    // For example, changed 2 or 6 masks to 2 and may skip, while changed 3 masks
                    // to 3 and always draws.
                    if (c.getSkipping()) {
                        c.skipToGroupEnd();
                        return u;
                    }
                }
                // Placeholder gets two nulls, two true flags and the fixed flags value 3456, so
                // its output does not vary with this lambda's input.
                ComponentsKt.Placeholder(null, null, true, true, c, 3456);
                return u;
            }
            // Only the skip bookkeeping runs here. When the group is not skipped, nothing is
            // emitted.
            default: {
                Composer c = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2) {
                    if (c.getSkipping()) {
                        c.skipToGroupEnd();
                        return u;
                    }
                }
                return u;
            }
        }
    }
}

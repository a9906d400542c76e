/*
 * Supplies the label content for two buttons as a function of a RowScope receiver, a Composer and
 * an int of change flags. The kind chosen at construction picks the label. Both labels are drawn
 * in a monospace font through TvMaterialCompat.Text. The two shared instances are the ones
 * ButtonContentCache wraps in composable lambdas.
 */
package app.bootstrap.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import app.compat.tv.TvMaterialCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent implements Function3 {
    public static final ActionButtonContent BROWSE_PLAYLISTS = new ActionButtonContent(0);
    public static final ActionButtonContent RETRY = new ActionButtonContent(1);
    /**
     * 0 selects "Browse playlists"; every other value, not only 1, falls to the default branch and
     * shows "Retry".
     */
    public final int kind;

    public ActionButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope it = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The receiver must be non-null; a null one is reported under the name "$this$Button".
        Intrinsics.checkNotNullParameter(it, "$this$Button");
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // When this bit test holds and getSkipping() returns true, skipToGroupEnd() is called and no text is
                // emitted. Otherwise the label is drawn.
                if ((intValue & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                TvMaterialCompat.Text("Browse playlists", null, 0L, 0L, 0, null, FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131006, composer, 6, 0);
                return unit;
            // Same skip test as case 0, followed by the "Retry" label.
            default:
                if ((intValue & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                TvMaterialCompat.Text("Retry", null, 0L, 0L, 0, null, FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131006, composer, 6, 0);
                return unit;
        }
    }
}

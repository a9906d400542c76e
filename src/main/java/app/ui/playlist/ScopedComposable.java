package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedComposable implements kotlin.jvm.functions.Function2 {
    public final int bits;

    /**
     * The second argument is never stored. Changed flags always come from K(1), ignoring the
     * incoming int.
     */
    public ScopedComposable(int i, int i2) {
        this.bits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaylistScreensKt.AnimatedMenuArrow(this.bits, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

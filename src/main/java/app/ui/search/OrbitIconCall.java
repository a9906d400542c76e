/*
 * Restart lambda for SearchButtons.OrbitIcon. It keeps the angle and the caller's changed bits so
 * the recompose scope can repeat the call, ORing 1 into the bits before passing them through
 * updateChangedFlags.
 */
package app.ui.search;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OrbitIconCall implements Function2 {
    public final float angle;
    public final int changed;

    public OrbitIconCall(int i, float f) {
        this.angle = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SearchButtons.OrbitIcon(this.angle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

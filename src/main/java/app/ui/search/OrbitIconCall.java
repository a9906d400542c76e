package app.ui.search;

import fa.Function2;

import app.home.ui.Unit;

import x0.Composer;
import x0.s_2;

/**
 * Restart lambda that draws SearchButtons.OrbitIcon again with the stored angle and flags.
 */
public final class OrbitIconCall implements Function2 {
    public final float angle;
    public final int changed;

    /**
     * The constructor takes changed before angle, the reverse of the argument order of OrbitIcon.
     */
    public OrbitIconCall(int i, float f) {
        this.angle = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = s_2.K(this.changed | 1);
        SearchButtons.OrbitIcon(this.angle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

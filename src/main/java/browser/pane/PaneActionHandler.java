package browser.pane;

import fa.Function1;
import fa.Function2;

import m4.ComposeHelpers;

import app.home.ui.Unit;

import x0.Composer;

/**
 * Function2 whose behavior is fixed by mode: 0 and 1 each render through a composable helper with
 * the callback, any other mode passes the first argument to the callback and ignores the second.
 */
public final class PaneActionHandler implements Function2 {

    public final Function1 callback;
    public final int mode;

    /**
     * The middle argument is not stored.
     */
    public PaneActionHandler(Function1 callback, int ignored, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int changed = x0.s_2.K(1);
                android.support.v4.media.session.a_2.C(this.callback, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                int changed2 = x0.s_2.K(1);
                ComposeHelpers.favoriteSectionMenu(this.callback, composer2, changed2);
                return unit;
            default:
                this.callback.invoke(first);
                return unit;
        }
    }

    /**
     * Always selects mode 2, the plain forwarding branch.
     */
    public PaneActionHandler(Function1 callback) {
        this.mode = 2;
        this.callback = callback;
    }
}

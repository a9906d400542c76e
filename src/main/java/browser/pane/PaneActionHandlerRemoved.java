package browser.pane;

import fa.Function1;

import x0.Composer;

/**
 * Mode 0 of PaneActionHandler, moved out unchanged: the restart of android.support.v4.media.session.a_2.C(callback),
 * a composable over one Function1 that no file holds or calls (the merged class a_2 holds library composables, D is
 * activity-compose's BackHandler, beside app ones; activity-compose's one composable of that shape is ReportDrawnAfter,
 * which no app code calls), so nothing says whose body it restarts.
 */
public final class PaneActionHandlerRemoved {

    public final Function1 callback;

    private final int mode = 0;

    public PaneActionHandlerRemoved(Function1 callback) {
        this.callback = callback;
    }

    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
            default:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int changed = x0.s_2.K(1);
                android.support.v4.media.session.a_2.C(this.callback, composer, changed);
                return unit;
        }
    }
}

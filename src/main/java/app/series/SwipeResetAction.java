package app.series;

import app.movies.ui.MovieScreenComponents;

/**
 * Drag-start callback. Both kinds zero the shared offset so the drag measures from zero; kind 0
 * clears the series category flag, other kinds the movie flag.
 */
public final class SwipeResetAction implements fa.c_2 {

    public final int kind;
    public final ga.v dragOffset;
    public final x0.a1_2 pageState;

    public SwipeResetAction(ga.v floatRef, x0.a1_2 mutableState, int i) {
        this.kind = i;
        this.dragOffset = floatRef;
        this.pageState = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        r1.e_2 offset = (r1.e_2) obj;
        switch (i) {
            case 0:
                this.dragOffset.f = 0.0f;
                SeriesScreenKt.setCategoryOpen(this.pageState, false);
                break;
            default:
                this.dragOffset.f = 0.0f;
                MovieScreenComponents.setFlag(this.pageState, false);
                break;
        }
        return s9.g0_2.a;
    }
}

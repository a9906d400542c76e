package app.series;

import app.movies.ui.MovieScreenComponents;

/**
 * Page pick handler. It stores the index before notifying onPageSelected, then clears the flag.
 * Kind 0 uses the series setters and other kinds the movie setters.
 */
public final class PageSelectAction implements fa.c_2 {

    public final int kind;
    public final fa.c_2 onPageSelected;
    public final x0.i1_2 pageIndex;
    public final x0.a1_2 pageState;

    public PageSelectAction(fa.c_2 function1, x0.i1_2 mutableIntState, x0.a1_2 mutableState, int i) {
        this.kind = i;
        this.onPageSelected = function1;
        this.pageIndex = mutableIntState;
        this.pageState = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        Integer page = (Integer) obj;
        switch (i) {
            case 0: {
                // Unboxing a null page throws NullPointerException here, before any state changes.
                int intValue = page;
                SeriesScreenKt.setStripPage(this.pageIndex, intValue);
                this.onPageSelected.h(page);
                SeriesScreenKt.setRefreshing(this.pageState, false);
                break;
            }
            default: {
                int intValue = page;
                MovieScreenComponents.setPageIndex(this.pageIndex, intValue);
                this.onPageSelected.h(page);
                MovieScreenComponents.setExpanded(this.pageState, false);
                break;
            }
        }
        return s9.g0_2.a;
    }
}

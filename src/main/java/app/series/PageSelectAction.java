package app.series;

import app.movies.ui.MovieScreenComponents;

/**
 * Page pick handler. It stores the index before notifying onPageSelected, then clears the flag.
 * Kind 0 uses the series setters and other kinds the movie setters.
 */
public final class PageSelectAction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final androidx.compose.runtime.MutableState pageState;

    public PageSelectAction(kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.onPageSelected = function1;
        this.pageIndex = mutableIntState;
        this.pageState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Integer page = (Integer) obj;
        switch (i) {
            case 0: {
                // Unboxing a null page throws NullPointerException here, before any state changes.
                int intValue = page;
                SeriesScreenKt.setStripPage(this.pageIndex, intValue);
                this.onPageSelected.invoke(page);
                SeriesScreenKt.setRefreshing(this.pageState, false);
                break;
            }
            default: {
                int intValue = page;
                MovieScreenComponents.setPageIndex(this.pageIndex, intValue);
                this.onPageSelected.invoke(page);
                MovieScreenComponents.setExpanded(this.pageState, false);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

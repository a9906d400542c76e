/*
 * Handles a page chosen on the page strip. It stores the page, asks onLoadPage to load it, hides
 * the picker and logs the choice with the state's total page count. Kind 0 writes the page state
 * directly and reads the total from a SeriesPageState. Other kinds go through setStripPage and
 * read a MoviePageState.
 */
package app.series;

import android.util.Log;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectListener implements Function1 {
    /** 0 for the series screen, anything else for the movies screen. */
    public final int kind;
    public final Function1 onLoadPage;
    public final MutableIntState page;
    public final MutableState pickerVisible;
    public final MutableState state;

    public PageSelectListener(Function1 onLoadPage, MutableIntState page, MutableState pickerVisible,
            MutableState state, int kind) {
        this.kind = kind;
        this.onLoadPage = onLoadPage;
        this.page = page;
        this.pickerVisible = pickerVisible;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The argument must be an Integer; a null argument fails when it is unboxed below.
        Integer integer = (Integer) o;
        switch (kind) {
            case 0:
                {
                    int intValue = integer;
                    // The page is stored before onLoadPage runs, so anything that reads this state
                    // during loading sees the new page.
                    page.setIntValue(intValue);
                    onLoadPage.invoke(integer);
                    Boolean hidden = Boolean.FALSE;
                    // The picker is hidden only after the load request has been handed off.
                    this.pickerVisible.setValue(hidden);
                    // state must hold a SeriesPageState here; any other type throws
                    // ClassCastException after the page has already been set and the load
                    // requested.
                    Log.i("QUAVEZO-PAGE",
                            "screen=SERIES event=tv-page-select page=" + intValue + " total="
                            + ((SeriesPageState) state.getValue()).totalPages);
                    break;
                }
            default:
                {
                    int intValue = integer;
                    MovieScreenComponents.setStripPage(page, intValue);
                    onLoadPage.invoke(integer);
                    Boolean hidden = Boolean.FALSE;
                    this.pickerVisible.setValue(hidden);
                    Log.i("QUAVEZO-PAGE",
                            "screen=MOVIES event=tv-page-select page=" + intValue + " total="
                            + ((MoviePageState) state.getValue()).totalPages);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

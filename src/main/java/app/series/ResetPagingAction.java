package app.series;

import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import app.util2.AppHelpers;

/**
 * Moves the strip index one step with wrap-around, then clears the flag. Even kinds step back and
 * odd kinds step forward. Kinds 0–3 read series state, kinds 4 and up read movie state.
 */
public final class ResetPagingAction implements fa.a_2 {

    public final int kind;
    public final x0.i1_2 pagingState;
    public final x0.a1_2 pageState;
    public final x0.a1_2 loading;

    public ResetPagingAction(x0.i1_2 mutableIntState, x0.a1_2 mutableState, x0.a1_2 mutableState2, int i) {
        this.kind = i;
        this.pagingState = mutableIntState;
        this.pageState = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        s9.g0_2 unit = s9.g0_2.a;
        x0.a1_2 mutableState = this.loading;
        x0.f3_2 state = this.pageState;
        x0.i1_2 mutableIntState = this.pagingState;
        switch (i) {
            case 0: {
                int i2 = SeriesScreenKt.initialIndex;
                // The wrap bound is totalPages read at the moment of the call. How a count of 0 is
                // handled is left to previousWrappedIndex.
                SeriesScreenKt.setStripPage(mutableIntState, AppHelpers.previousWrappedIndex(mutableIntState.g(), ((SeriesPageState) state.getValue()).totalPages));
                // The flag is cleared only after the index is written, and both writes happen in
                // this call.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                int i3 = SeriesScreenKt.initialIndex;
                // Kinds 0 and 2 behave identically, as do kinds 1 and 3, 4 and 6, and 5 and
                // default. Callers tell them apart only by kind value.
                SeriesScreenKt.setStripPage(mutableIntState, AppHelpers.nextWrappedIndex(mutableIntState.g(), ((SeriesPageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                int i4 = SeriesScreenKt.initialIndex;
                SeriesScreenKt.setStripPage(mutableIntState, AppHelpers.previousWrappedIndex(mutableIntState.g(), ((SeriesPageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                int i5 = SeriesScreenKt.initialIndex;
                SeriesScreenKt.setStripPage(mutableIntState, AppHelpers.nextWrappedIndex(mutableIntState.g(), ((SeriesPageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 4: {
                int i6 = MovieScreenComponents.zero;
                // The movie kinds mirror the series ones but go through
                // MovieScreenComponents.setPageIndex.
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.previousWrappedIndex(mutableIntState.g(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                int i7 = MovieScreenComponents.zero;
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.nextWrappedIndex(mutableIntState.g(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                int i8 = MovieScreenComponents.zero;
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.previousWrappedIndex(mutableIntState.g(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                int i9 = MovieScreenComponents.zero;
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.nextWrappedIndex(mutableIntState.g(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}

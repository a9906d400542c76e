/*
 * Moves an int page index one step back or forward with AppHelpers.previousWrappedIndex or
 * nextWrappedIndex, using the total page count from the page state, and then sets a Boolean state
 * to false. Even kinds step back and odd kinds step forward. Kinds 0 to 3 read a SeriesPageState
 * and write the index directly. Kinds 4 to 6, and any other value, read a MoviePageState and write
 * through MovieScreenComponents.setPageIndex.
 */
package app.series;

import app.movies.ui.MoviePageState;
import app.movies.ui.MovieScreenComponents;
import app.util2.AppHelpers;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPagingAction implements Function0 {

    /**
     * Any value outside 0 to 6 takes the last branch, which is a forward step on movie pages.
     */
    public final int kind;
    /**
     * Holds the current index; it is read before each step, so every step is relative to its value
     * at that moment.
     */
    public final MutableIntState pagingState;
    /**
     * Read on each call for totalPages, so a change in the page count takes effect on the next
     * step.
     */
    public final MutableState pageState;
    /**
     * Set to false after the step in every kind.
     */
    public final MutableState loading;

    public ResetPagingAction(MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.pagingState = mutableIntState;
        this.pageState = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.loading;
        State state = this.pageState;
        MutableIntState mutableIntState = this.pagingState;
        switch (i) {
            case 0: {
                // Both the current index and totalPages are read at call time, and the helper's
                // result replaces the index.
                mutableIntState.setIntValue(AppHelpers.previousWrappedIndex(mutableIntState.getIntValue(), ((SeriesPageState) state.getValue()).totalPages));
                // Cleared only after the index is written; if the cast or the helper throws, it
                // keeps its old value.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                mutableIntState.setIntValue(AppHelpers.nextWrappedIndex(mutableIntState.getIntValue(), ((SeriesPageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                // Same step as kind 0.
                mutableIntState.setIntValue(AppHelpers.previousWrappedIndex(mutableIntState.getIntValue(), ((SeriesPageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                mutableIntState.setIntValue(AppHelpers.nextWrappedIndex(mutableIntState.getIntValue(), ((SeriesPageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 4: {
                int i6 = MovieScreenComponents.zero;
                // Writes through setPageIndex instead of setIntValue, unlike kinds 0 to 3.
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.previousWrappedIndex(mutableIntState.getIntValue(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                int i7 = MovieScreenComponents.zero;
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.nextWrappedIndex(mutableIntState.getIntValue(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                int i8 = MovieScreenComponents.zero;
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.previousWrappedIndex(mutableIntState.getIntValue(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                int i9 = MovieScreenComponents.zero;
                MovieScreenComponents.setPageIndex(mutableIntState, AppHelpers.nextWrappedIndex(mutableIntState.getIntValue(), ((MoviePageState) state.getValue()).totalPages));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}

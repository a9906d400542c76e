/*
 * Advances a content strip or row by calling a screen helper with the captured items, selection
 * state and two int counters. Kinds 0 and 1 call SeriesScreenKt.advanceTvStrip, and kind 2 and
 * every other value call MoviesScreenKt.advanceRow. Kinds 0 and 2 first reset pageState to 1 and
 * pass 1. The remaining kinds pass pageState's current value unchanged.
 */
package app.series;

import app.movies.MoviesScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class ContentLoadTask implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final MutableIntState pageState;
    public final List items;
    public final MutableState selection;
    public final MutableIntState pageCounter;
    public final MutableIntState loadCounter;

    public ContentLoadTask(
            MutableIntState pageState,
            List list,
            MutableState mutableState,
            MutableIntState mutableIntState,
            MutableIntState mutableIntState2,
            int i) {
        this.kind = i;
        this.pageState = pageState;
        this.items = list;
        this.selection = mutableState;
        this.pageCounter = mutableIntState;
        this.loadCounter = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The stored page is reset to 1 before the call, so the state and the argument
                // agree. A page of 4 becomes 1.
                pageState.setIntValue(1);
                SeriesScreenKt.advanceTvStrip(this.items, this.selection, this.pageCounter, this.loadCounter, 1);
                return Unit.INSTANCE;
            }
            case 1: {
                // The current page is read at invoke time. If pageState holds 3, the strip
                // advances with 3.
                SeriesScreenKt.advanceTvStrip(this.items, this.selection, this.pageCounter, this.loadCounter, this.pageState.getIntValue());
                return Unit.INSTANCE;
            }
            case 2: {
                int initialPage = MoviesScreenKt.INITIAL_PAGE;
                // Same reset-to-1 step as case 0, for the movie row.
                pageState.setIntValue(1);
                MoviesScreenKt.advanceRow(this.items, this.selection, this.pageCounter, this.loadCounter, 1);
                return Unit.INSTANCE;
            }
            default: {
                int initialPage = MoviesScreenKt.INITIAL_PAGE;
                // Passes whatever page is stored now, without resetting it.
                MoviesScreenKt.advanceRow(this.items, this.selection, this.pageCounter, this.loadCounter, this.pageState.getIntValue());
                return Unit.INSTANCE;
            }
        }
    }
}

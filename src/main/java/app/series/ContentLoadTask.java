package app.series;

import app.movies.MoviesScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import x0.a1_2;
import x0.i1_2;

/**
 * Kinds 0 and 1 drive the series strip; kind 2 and every other value drive the movie row.
 */
public final class ContentLoadTask implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final i1_2 pageState;
    public final List items;
    public final a1_2 selection;
    public final i1_2 pageCounter;
    public final i1_2 loadCounter;

    public ContentLoadTask(
            i1_2 pageState,
            List list,
            a1_2 mutableState,
            i1_2 mutableIntState,
            i1_2 mutableIntState2,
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
                int initialPage = SeriesScreen.INITIAL_PAGE;
                // Kinds 0 and 2 pass a fixed 1 here and to the advance call, so they always start
                // from the same point.
                pageState.h(1);
                SeriesScreen.advanceTvStrip(this.items, this.selection, this.pageCounter, this.loadCounter, 1);
                return Unit.INSTANCE;
            }
            case 1: {
                int initialPage = SeriesScreen.INITIAL_PAGE;
                // Kinds 1 and 3 keep the position by passing pageState.g() instead of a fixed
                // value.
                SeriesScreen.advanceTvStrip(this.items, this.selection, this.pageCounter, this.loadCounter, this.pageState.g());
                return Unit.INSTANCE;
            }
            case 2: {
                int initialPage = MoviesScreenKt.INITIAL_PAGE;
                pageState.h(1);
                MoviesScreenKt.advanceRow(this.items, this.selection, this.pageCounter, this.loadCounter, 1);
                return Unit.INSTANCE;
            }
            default: {
                int initialPage = MoviesScreenKt.INITIAL_PAGE;
                MoviesScreenKt.advanceRow(this.items, this.selection, this.pageCounter, this.loadCounter, this.pageState.g());
                return Unit.INSTANCE;
            }
        }
    }
}

package app.series;

import app.movies.MoviesScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.collections2.u_2;
import x0.a1_2;
import x0.i1_2;

/**
 * Kinds 0 and 1 update series state and kinds 2 and 3 update movie state. The two kinds within
 * each pair behave identically.
 */
public final class PageSizeUpdater implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final List items;
    public final a1_2 visibleState;
    public final i1_2 startIndex;
    public final i1_2 pageCounter;

    public PageSizeUpdater(
            List list,
            a1_2 visibleState,
            i1_2 mutableIntState,
            i1_2 mutableIntState2,
            int i) {
        this.kind = i;
        this.items = list;
        this.visibleState = visibleState;
        this.startIndex = mutableIntState;
        this.pageCounter = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The index is capped at 5. For example, an n0 result of 8 gives 5 and a result of
                // 2 gives 2.
                int index = Math.min(5, u_2.n0(this.items));
                // A negative result skips every update, so nothing changes in that case.
                if (index >= 0) {
                    SeriesScreen.setFilterVisible(this.visibleState, false);
                    SeriesScreen.setGridIndex(this.startIndex, index);
                    i1_2 mutableIntState = this.pageCounter;
                    // This passes one more than pageCounter.g(), so each run that passes the check
                    // advances it by one.
                    SeriesScreen.setGridOffset(
                            mutableIntState, mutableIntState.g() + 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = Math.min(5, u_2.n0(this.items));
                if (index >= 0) {
                    SeriesScreen.setFilterVisible(this.visibleState, false);
                    SeriesScreen.setGridIndex(this.startIndex, index);
                    i1_2 mutableIntState2 = this.pageCounter;
                    SeriesScreen.setGridOffset(
                            mutableIntState2, mutableIntState2.g() + 1);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int index = Math.min(5, u_2.n0(this.items));
                if (index >= 0) {
                    MoviesScreenKt.setLoading(this.visibleState, false);
                    MoviesScreenKt.setRowOffset(this.startIndex, index);
                    i1_2 mutableIntState3 = this.pageCounter;
                    MoviesScreenKt.setPageOffset(
                            mutableIntState3, mutableIntState3.g() + 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = Math.min(5, u_2.n0(this.items));
                if (index >= 0) {
                    MoviesScreenKt.setLoading(this.visibleState, false);
                    MoviesScreenKt.setRowOffset(this.startIndex, index);
                    i1_2 mutableIntState4 = this.pageCounter;
                    MoviesScreenKt.setPageOffset(
                            mutableIntState4, mutableIntState4.g() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

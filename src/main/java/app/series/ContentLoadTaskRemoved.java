package app.series;

import app.movies.MoviesScreenKt;

/**
 * Blocks of ContentLoadTask that nothing can call yet, moved out unchanged: kinds 2 and default (the movie row,
 * MoviesScreenKt.advanceRow; MoviesScreenKt exists nowhere in the tree).
 */
public abstract class ContentLoadTaskRemoved {
    public final Object invoke() {
        switch (this.kind) {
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

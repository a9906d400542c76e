package app.series;

import androidx.lifecycle.ViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import ua.o1_2;
import ua.w0_2;

/**
 * Kind 0 resets series paging and any other kind resets movie paging. The viewModel must match the
 * kind or the cast fails.
 */
public final class PageStateReset implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final Ref.IntRef pageState;
    public final int page;
    public final ViewModel viewModel;

    public PageStateReset(
            Ref.IntRef pageRef,
            int i,
            ViewModel viewModel,
            int i2) {
        this.kind = i2;
        this.pageState = pageRef;
        this.page = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The shared IntRef is written first so it matches the page being requested. A
                // CategorySelectionCheck holding this ref compares the two.
                this.pageState.element = this.page;
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.viewModel;
                int i = this.page;
                w0_2 stateFlow = seriesListViewModel._requestedPage;
                Integer boxedPage = Integer.valueOf(i);
                o1_2 mutableStateFlow = (o1_2) stateFlow;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, boxedPage);
                // The page is stored under "series_page" for series and "movie_page" for movies.
                seriesListViewModel.savedState.b(i, "series_page");
                ((o1_2) seriesListViewModel._preparingCategory).i(null);
                // The reload is requested only after the new page, its saved copy and the cleared
                // preparing category are all in place.
                seriesListViewModel.requestPageReload();
                return Unit.INSTANCE;
            default:
                this.pageState.element = this.page;
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                int i2 = this.page;
                w0_2 stateFlow2 = moviesViewModel._requestedPage;
                Integer boxedPage2 = Integer.valueOf(i2);
                o1_2 mutableStateFlow2 = (o1_2) stateFlow2;
                mutableStateFlow2.getClass();
                mutableStateFlow2.j(null, boxedPage2);
                moviesViewModel.savedState.b(i2, "movie_page");
                ((o1_2) moviesViewModel._preparingCategory).i(null);
                moviesViewModel.requestPageReload();
                return Unit.INSTANCE;
        }
    }
}

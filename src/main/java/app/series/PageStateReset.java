/*
 * Jumps a category list to a given page. It stores the page in the shared IntRef, publishes it to
 * the view model's _requestedPage flow, persists it under "series_page" or "movie_page", clears
 * _preparingCategory and then requests a reload. Kind 0 targets SeriesListViewModel and any other
 * kind targets MoviesViewModel. Because the reload is requested last, it sees the new page in the
 * flow, in the saved state and in the IntRef.
 */
package app.series;

import androidx.lifecycle.ViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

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
                // Written before the flow is updated, so a CategorySelectionCheck holding this
                // IntRef compares against the new page.
                this.pageState.element = this.page;
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.viewModel;
                int i = this.page;
                MutableStateFlow stateFlow = seriesListViewModel._requestedPage;
                Integer boxedPage = Integer.valueOf(i);
                MutableStateFlow mutableStateFlow = stateFlow;
                // getClass() throws if the flow field is null, which stops the sequence before any
                // view model state is written.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(boxedPage);
                // The page is saved so it can be restored from the view model's saved state.
                seriesListViewModel.savedState.set("series_page", i);
                ((MutableStateFlow) seriesListViewModel._preparingCategory).setValue(null);
                // The reload is requested only after the page is set and the preparing category is
                // cleared.
                seriesListViewModel.requestPageReload();
                return Unit.INSTANCE;
            default:
                this.pageState.element = this.page;
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                int i2 = this.page;
                MutableStateFlow stateFlow2 = moviesViewModel._requestedPage;
                Integer boxedPage2 = Integer.valueOf(i2);
                MutableStateFlow mutableStateFlow2 = stateFlow2;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(boxedPage2);
                // The movie branch uses its own saved-state key, so series and movie pages are
                // stored separately.
                moviesViewModel.savedState.set("movie_page", i2);
                ((MutableStateFlow) moviesViewModel._preparingCategory).setValue(null);
                moviesViewModel.requestPageReload();
                return Unit.INSTANCE;
        }
    }
}

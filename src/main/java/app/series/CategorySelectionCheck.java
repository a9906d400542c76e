/*
 * Decides whether an earlier category-page load is still current, and returns a Boolean. The
 * result is true only when five checks all pass in order: the guard job is non-null and active,
 * the selected key still equals selectedKey, the active id equals expectedId,
 * categoryPageRequestGeneration equals expectedGeneration, and the requested page equals
 * pageState.element. Kind 0 checks SeriesListViewModel and any other kind checks MoviesViewModel.
 * The conditions are short-circuited, so later values are not read once one check fails.
 */
package app.series;

import androidx.lifecycle.ViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CategorySelectionCheck implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final Job guard;
    public final String selectedKey;
    public final long expectedId;
    public final long expectedGeneration;
    public final Ref.IntRef pageState;
    public final ViewModel viewModel;

    public CategorySelectionCheck(
            Job coroutineJob,
            ViewModel viewModel,
            String str,
            long j,
            long j2,
            Ref.IntRef pageRef,
            int i) {
        this.kind = i;
        this.guard = coroutineJob;
        this.viewModel = viewModel;
        this.selectedKey = str;
        this.expectedId = j;
        this.expectedGeneration = j2;
        this.pageState = pageRef;
    }

    @Override
    public final Object invoke() {
        // z stays false unless every check passes.
        boolean z = false;
        switch (this.kind) {
            case 0:
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.viewModel;
                Job coroutineJob = this.guard;
                // A null, cancelled or finished job all count as stale.
                if (coroutineJob != null
                        && coroutineJob.isActive()
                        && Intrinsics.areEqual(
                        ((MutableStateFlow) seriesListViewModel._sel).getValue(), this.selectedKey)) {
                    Long currentId = seriesListViewModel.currentActiveId();
                    // A null current id fails the check. With expectedId 7 and a current id of 8,
                    // the result is false.
                    if (currentId != null && currentId.longValue() == this.expectedId) {
                        // pageState.element is read when invoke runs, not when the object is
                        // built. A PageStateReset sharing the same IntRef therefore changes what
                        // this compares against. Any generation change after capture fails the
                        // check, even if the key and page still match.
                        if (seriesListViewModel.categoryPageRequestGeneration == this.expectedGeneration
                                && ((Number) ((MutableStateFlow) seriesListViewModel._requestedPage).getValue()).intValue() == this.pageState.element) {
                            z = true;
                        }
                    }
                }
                break;
            default:
                // Same sequence as the series branch, against MoviesViewModel's selection and
                // provider id.
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                Job coroutineJob2 = this.guard;
                if (coroutineJob2 != null
                        && coroutineJob2.isActive()
                        && Intrinsics.areEqual(
                        ((MutableStateFlow) moviesViewModel._selected).getValue(), this.selectedKey)) {
                    Long currentProviderId = moviesViewModel.currentActiveProviderId();
                    if (currentProviderId != null && currentProviderId.longValue() == this.expectedId) {
                        if (moviesViewModel.categoryPageRequestGeneration == this.expectedGeneration
                                && ((Number) ((MutableStateFlow) moviesViewModel._requestedPage).getValue()).intValue() == this.pageState.element) {
                            z = true;
                        }
                    }
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}

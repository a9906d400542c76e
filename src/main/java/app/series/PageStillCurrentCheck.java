/*
 * Decides whether a category page load may still go ahead by comparing a snapshot taken when the
 * check was built with the view model's current values. A null or inactive job returns false at
 * once. After that, the selected category, active provider id, requested page and request
 * generation must all match. Kind 0 reads a SeriesListViewModel and other kinds read a
 * MoviesViewModel; the two branches do the same checks on differently named members.
 */
package app.series;

import androidx.lifecycle.ViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Tells whether a category page load still matches the job, category, provider, page and generation it started with. */
public final class PageStillCurrentCheck implements Function0 {
    /** 0 for the series view model, anything else for the movies view model. */
    public final int kind;
    /**
     * A null job counts as not current, so the check returns false.
     */
    public final Job job;
    public final ViewModel viewModel;
    public final String categoryId;
    public final long providerId;
    public final int requestedPage;
    /**
     * Snapshot of the view model's generation counter; any later change to that counter makes the
     * check return false.
     */
    public final long requestGeneration;

    public PageStillCurrentCheck(Job job, ViewModel viewModel, String categoryId, long providerId, int requestedPage,
            long requestGeneration, int kind) {
        this.kind = kind;
        this.job = job;
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.providerId = providerId;
        this.requestedPage = requestedPage;
        this.requestGeneration = requestGeneration;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SeriesListViewModel seriesViewModel = (SeriesListViewModel) this.viewModel;
                    Job job = this.job;
                    // The conditions are checked in order and stop at the first mismatch. The
                    // category comparison uses Intrinsics.areEqual, so a null selection matches a
                    // null categoryId.
                    if (job != null && job.isActive() && Intrinsics.areEqual(((MutableStateFlow) seriesViewModel._sel).getValue(), this.categoryId)) {
                        Long currentProviderId = seriesViewModel.currentActiveId();
                        // A null active provider id fails the check. Example: a check built for
                        // page 2 returns false once the requested page flow holds 3, even if
                        // everything else matches.
                        if (currentProviderId != null && currentProviderId.longValue() == this.providerId && ((Number) ((MutableStateFlow) seriesViewModel._requestedPage).getValue()).intValue() == this.requestedPage && seriesViewModel.categoryPageRequestGeneration == this.requestGeneration) {
                            // The boolean result is boxed because invoke returns Object.
                            return true;
                        }
                    }
                    return false;
                }
            default:
                {
                    MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                    Job job = this.job;
                    if (job != null && job.isActive() && Intrinsics.areEqual(((MutableStateFlow) moviesViewModel._selected).getValue(), this.categoryId)) {
                        Long currentProviderId = moviesViewModel.currentActiveProviderId();
                        if (currentProviderId != null && currentProviderId.longValue() == this.providerId && ((Number) ((MutableStateFlow) moviesViewModel._requestedPage).getValue()).intValue() == this.requestedPage && moviesViewModel.categoryPageRequestGeneration == this.requestGeneration) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }
}

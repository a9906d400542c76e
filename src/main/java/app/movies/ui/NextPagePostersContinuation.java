/*
 * Holds the suspended state of MoviesViewModel.nextPagePosters: fields keep the call's locals,
 * label and last result, and resuming re-enters that method with this object.
 */
package app.movies.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quavezo.player.feature.movies.MoviesViewModel;

public final class NextPagePostersContinuation extends ContinuationImpl {
    public long position;
    public int label;
    public Object result;
    public MoviesViewModel viewModel;
    public String token;
    public String cursor;
    public int pageSize;
    public final MoviesViewModel model;

    public NextPagePostersContinuation(final MoviesViewModel model, final Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set while its other bits are kept; for example, label 1 becomes
        // negative. The call passes fixed 0, null and 0 arguments plus this object.
        this.label |= Integer.MIN_VALUE;
        return this.model.nextPagePosters(0L, null, 0, (Continuation)this);
    }
}

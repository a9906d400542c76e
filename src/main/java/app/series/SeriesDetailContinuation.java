package app.series;

import com.quavezo.player.feature.series.SeriesDetailViewModel;

/**
 * Carries scope, viewModel, offset and the last result between calls into the owner's invoke.
 */
public final class SeriesDetailContinuation extends y9.c_2 {

    public final SeriesDetailLoader owner;

    public ra.z_2 scope;
    public SeriesDetailViewModel viewModel;
    public Object result;
    public long offset;
    public int label;

    public SeriesDetailContinuation(SeriesDetailLoader owner, w9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label before re-entering invoke. invoke receives null as its scope and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

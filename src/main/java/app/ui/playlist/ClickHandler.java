package app.ui.playlist;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import x0.f3_2;

/**
 * Click action with two variants. Variant 0 submits four field values; variant 1 opens or resolves
 * a movie item.
 */
public final class ClickHandler implements fa.a_2 {
    public final int variant;
    public final Object receiver;
    public final Object subject;
    public final boolean flag;
    public final Object callback;
    public final Object fallback;
    public final x0.a1_2 state;

    public ClickHandler(MoviesViewModel receiver, MovieGridItem subject, boolean flag, fa.c_2 callback, fa.c_2 fallback, x0.a1_2 state) {
        variant = 1;
        this.receiver = receiver;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.fallback = fallback;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Both constructors fill all six fields, with types set by variant, so each branch's casts
        // depend on the constructor used.
        int variant = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        x0.a1_2 state = this.state;
        Object fallback = this.fallback;
        Object callback = this.callback;
        boolean flag = this.flag;
        Object subject = this.subject;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    fa.g_2 onSubmit = (fa.g_2) receiver;
                    f3_2 secondField = (x0.a1_2) subject;
                    f3_2 thirdField = (x0.a1_2) callback;
                    f3_2 fourthField = (x0.a1_2) fallback;
                    // Submit only when not busy and all four fields are filled in
                    if (!flag) {
                        int fieldFlags = PlaylistScreensKt.inputFlags;
                        if (!oa.s_2.n0((String) state.getValue()) && !oa.s_2.n0((String) secondField.getValue())
                                && !oa.s_2.n0((String) thirdField.getValue()) && !oa.s_2.n0((String) fourthField.getValue())) {
                            onSubmit.p((String) state.getValue(), (String) secondField.getValue(), (String) thirdField.getValue(),
                                    (String) fourthField.getValue());
                        }
                    }
                    return unit;
                }
            default:
                {
                    MoviesViewModel model = (MoviesViewModel) receiver;
                    MovieGridItem item = (MovieGridItem) subject;
                    fa.c_2 onResolved = (fa.c_2) callback;
                    fa.c_2 onOpen = (fa.c_2) fallback;
                    // markPrivate runs and the state is cleared before either path, so both paths
                    // see a null state.
                    model.markPrivate(item);
                    state.setValue(null);
                    if (flag) {
                        model.resolveMovieForAnalysis(item.getId(), onResolved);
                    } else {
                        model.cancelSelectedFolderDemandLoad("player-open");
                        onOpen.h(item.getId());
                    }
                    return unit;
                }
        }
    }

    public ClickHandler(boolean flag, fa.g_2 receiver, x0.a1_2 state, x0.a1_2 subject, x0.a1_2 callback, x0.a1_2 fallback) {
        variant = 0;
        this.flag = flag;
        this.receiver = receiver;
        this.state = state;
        this.subject = subject;
        this.callback = callback;
        this.fallback = fallback;
    }
}

package app.movies.ui;

import com.quavezo.player.feature.movies.MovieDetailViewModel;

import app.home.ui.g0_2;

/**
 * Forwards the entity key, content lambda, actions and view model, together with the composer, to
 * t9.t_2.E and returns g0_2.a.
 */
public final class MovieContentLambda implements fa.e_2 {
    public final int classId;
    public final fa.c_2 $actions;
    public final MovieDetailViewModel $viewModel;
    public final fa.e_2 $contentLambda;
    public final long $entityKey;

    public MovieContentLambda(long entityKey, fa.e_2 contentLambda, fa.c_2 actions, MovieDetailViewModel viewModel, int flags, int classId) {
        this.classId = classId;
        this.$entityKey = entityKey;
        this.$contentLambda = contentLambda;
        this.$actions = actions;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        long entityKey = this.$entityKey;
        fa.e_2 contentLambda = this.$contentLambda;
        fa.c_2 actions = this.$actions;
        MovieDetailViewModel viewModel = this.$viewModel;
        switch (this.classId) {
            case 0: {
                // changedArg is still unboxed, so anything but a Number throws ClassCastException
                // here, although its value is never passed on.
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Number) changedArg).intValue();
                t9.t_2.E(entityKey, contentLambda, this.$actions, this.$viewModel, composer, x0.s_2.K(1));
                return g0_2.a;
            }
            default: {
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Number) changedArg).intValue();
                t9.t_2.E(entityKey, contentLambda, actions, viewModel, composer, x0.s_2.K(1));
                return g0_2.a;
            }
        }
    }
}

package app.movies.ui;

import com.quavezo.player.feature.movies.MovieDetailViewModel;


/**
 * Forwards the entity key, content lambda, actions and view model, together with the composer, to
 * t9.t_2.E and returns g0_2.a.
 */
public final class MovieContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final kotlin.jvm.functions.Function1 $actions;
    public final MovieDetailViewModel $viewModel;
    public final kotlin.jvm.functions.Function2 $contentLambda;
    public final long $entityKey;

    public MovieContentLambda(long entityKey, kotlin.jvm.functions.Function2 contentLambda, kotlin.jvm.functions.Function1 actions, MovieDetailViewModel viewModel, int flags, int classId) {
        this.classId = classId;
        this.$entityKey = entityKey;
        this.$contentLambda = contentLambda;
        this.$actions = actions;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long entityKey = this.$entityKey;
        kotlin.jvm.functions.Function2 contentLambda = this.$contentLambda;
        kotlin.jvm.functions.Function1 actions = this.$actions;
        MovieDetailViewModel viewModel = this.$viewModel;
        switch (this.classId) {
            case 0: {
                // changedArg is still unboxed, so anything but a Number throws ClassCastException
                // here, although its value is never passed on.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                t9.t_2.E(entityKey, contentLambda, this.$actions, this.$viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return g0_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                t9.t_2.E(entityKey, contentLambda, actions, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return g0_2.a;
            }
        }
    }
}

/*
 * Wraps a call to MovieDetailScreen as a Function2 of a composer and change flags. This lets the
 * call be replayed later with the same captured key, callbacks and view model.
 */
package app.movies.ui;

import com.quavezo.player.feature.movies.MovieDetailViewModel;

import app.collections2.LiveScreenSupport;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the entity key, content lambda, actions and view model, together with the composer, to
 * LiveScreenSupport.MovieDetailScreen and returns Unit.
 */
public final class MovieContentLambda implements Function2 {
    public final int classId;
    public final Function1 $actions;
    public final MovieDetailViewModel $viewModel;
    public final Function2 $contentLambda;
    public final long $entityKey;

    /**
     * The flags argument is accepted but never stored; only classId and the four captures are
     * kept.
     */
    public MovieContentLambda(long entityKey, Function2 contentLambda, Function1 actions, MovieDetailViewModel viewModel, int flags, int classId) {
        this.classId = classId;
        this.$entityKey = entityKey;
        this.$contentLambda = contentLambda;
        this.$actions = actions;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long entityKey = this.$entityKey;
        Function2 contentLambda = this.$contentLambda;
        Function1 actions = this.$actions;
        MovieDetailViewModel viewModel = this.$viewModel;
        // Both branches make the same call. Case 0 reads actions and the view model from the
        // fields, and the default reads them from locals copied from those same fields, so the
        // arguments are identical.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LiveScreenSupport.MovieDetailScreen(entityKey, contentLambda, this.$actions, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LiveScreenSupport.MovieDetailScreen(entityKey, contentLambda, actions, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}

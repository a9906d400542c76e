/*
 * Replays MovieScreenComponents.movieDetails for one grid item, its movie entity and the internet
 * player string, as a Function2 of a composer and change flags that returns Unit.
 */
package app.movies.ui;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.MovieGridItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MovieGridItemLambda implements Function2 {
    public final int classId;
    public final MovieGridItem $gridItem;
    public final String $internetPlayer;
    public final MovieEntity $movieEntity;

    /**
     * The flags argument is not kept, and classId only chooses between two branches that make the
     * same call with the same captures.
     */
    public MovieGridItemLambda(MovieGridItem gridItem, MovieEntity movieEntity, String internetPlayer, int flags, int classId) {
        this.classId = classId;
        this.$gridItem = gridItem;
        this.$movieEntity = movieEntity;
        this.$internetPlayer = internetPlayer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MovieGridItem gridItem = this.$gridItem;
        MovieEntity movieEntity = this.$movieEntity;
        String internetPlayer = this.$internetPlayer;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MovieScreenComponents.movieDetails(gridItem, movieEntity, internetPlayer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MovieScreenComponents.movieDetails(gridItem, movieEntity, internetPlayer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}

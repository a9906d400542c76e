package app.movies.ui;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.MovieGridItem;

import app.home.ui.g0_2;

/**
 * Passes the grid item, movie entity and internetPlayer string, together with the composer, to
 * MovieScreenComponents.movieDetails and returns g0_2.a.
 */
public final class MovieGridItemLambda implements fa.e_2 {
    public final int classId;
    public final MovieGridItem $gridItem;
    public final String $internetPlayer;
    public final MovieEntity $movieEntity;

    public MovieGridItemLambda(MovieGridItem gridItem, MovieEntity movieEntity, String internetPlayer, int flags, int classId) {
        this.classId = classId;
        this.$gridItem = gridItem;
        this.$movieEntity = movieEntity;
        this.$internetPlayer = internetPlayer;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        MovieGridItem gridItem = this.$gridItem;
        MovieEntity movieEntity = this.$movieEntity;
        String internetPlayer = this.$internetPlayer;
        switch (this.classId) {
            case 0: {
                // changedArg must be a Number or the cast throws, and its value is not forwarded.
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Number) changedArg).intValue();
                MovieScreenComponents.movieDetails(gridItem, movieEntity, internetPlayer, composer, x0.s_2.K(1));
                return g0_2.a;
            }
            default: {
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Number) changedArg).intValue();
                MovieScreenComponents.movieDetails(gridItem, movieEntity, internetPlayer, composer, x0.s_2.K(1));
                return g0_2.a;
            }
        }
    }
}

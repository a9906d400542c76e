/*
 * Wraps a view model's nextPagePosters suspend method as a four-argument function value. It is
 * bound to one SeriesListViewModel (mode 0) or one MoviesViewModel (mode 1). invoke unboxes the
 * arguments to long, String and int and forwards them, with the continuation, to that receiver.
 */
package app.series;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class NextPagePostersRef extends FunctionReferenceImpl implements Function4 {
    public final int state;

    public NextPagePostersRef(SeriesListViewModel seriesListViewModel) {
        // The name and JVM descriptor given to the base class describe the target method: a long,
        // a String, an int and a continuation, returning Object.
        super(4, seriesListViewModel, SeriesListViewModel.class, "nextPagePosters", "nextPagePosters(JLjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.state = 0;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        switch (this.state) {
            case 0: {
                long longValue = ((Number) first).longValue();
                String str = (String) second;
                int intValue = ((Number) third).intValue();
                Continuation continuation = (Continuation) completion;
                // The result passes through unchanged; it may be the coroutine suspended marker
                // when the method suspends.
                return ((SeriesListViewModel) this.receiver).nextPagePosters(longValue, str, intValue, continuation);
            }
            default: {
                long longValue = ((Number) first).longValue();
                String str = (String) second;
                int intValue = ((Number) third).intValue();
                Continuation continuation = (Continuation) completion;
                return ((MoviesViewModel) this.receiver).nextPagePosters(longValue, str, intValue, continuation);
            }
        }
    }

    public NextPagePostersRef(MoviesViewModel moviesViewModel) {
        super(4, moviesViewModel, MoviesViewModel.class, "nextPagePosters", "nextPagePosters(JLjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.state = 1;
    }
}

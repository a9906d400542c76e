package app.filter;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The genre grid of FilterScreenKt.FilterGenreSection (a merged lambda of the release build): the
 * "ALL" chip first (it clears the genres, onExit, and takes the section's initial focus), then one
 * chip per genre, toggled through onToggle.
 */
public final class GenreGridContent implements Function1<LazyGridScope, Unit> {
    public final List genres;
    public final Set selectedGenres;
    public final boolean compact;
    public final FocusRequester focusRequester;
    public final Function0 onExit;
    public final Function1 onToggle;

    public GenreGridContent(List genres, Set selectedGenres, boolean compact, FocusRequester focusRequester, Function0 onExit, Function1 onToggle) {
        this.genres = genres;
        this.selectedGenres = selectedGenres;
        this.compact = compact;
        this.focusRequester = focusRequester;
        this.onExit = onExit;
        this.onToggle = onToggle;
    }

    @Override
    public Unit invoke(LazyGridScope scope) {
        scope.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1491254035, true,
                new GenreAllItem(this.selectedGenres, this.compact, this.focusRequester, this.onExit)));
        scope.items(this.genres.size(), null, null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(1106335596, true,
                new GenreItem(this.genres, this.selectedGenres, this.compact, this.onToggle)));
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for FilterGenreSection. It captures the genres, selected set, enabled flag,
 * alpha, focus requester, change and dismiss callbacks and the changed flags. Each invoke calls
 * FilterGenreSection again with those same values and the given composer.
 */
package app.filter;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterContentLambda implements Function2 {
    public final int changed;
    public final float alpha;
    public final boolean enabled;
    public final List genres;
    public final FocusRequester modifier;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Set selectedGenres;

    /**
     * changedFlags is kept as changed so every invoke starts from the flags of the first call.
     */
    public FilterContentLambda(List genres, Set selectedGenres, boolean enabled, float alpha, FocusRequester modifier, Function1 onChange, Function0 onDismiss, int changedFlags) {
        this.genres = genres;
        this.selectedGenres = selectedGenres;
        this.enabled = enabled;
        this.alpha = alpha;
        this.modifier = modifier;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // The captured flags get bit 1 set and go through updateChangedFlags before being handed
        // on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);

        FilterScreenKt.FilterGenreSection(this.genres, this.selectedGenres, this.enabled, this.alpha, this.modifier, this.onChange, this.onDismiss, composer, changedFlags);

        return Unit.INSTANCE;
    }
}

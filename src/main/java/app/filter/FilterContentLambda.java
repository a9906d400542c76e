package app.filter;

import java.util.List;
import java.util.Set;

import app.home.ui.g0_2;

public final class FilterContentLambda implements fa.e_2 {
    public final int changed;
    public final float alpha;
    public final boolean enabled;
    public final List genres;
    public final q1.z_2 modifier;
    public final fa.a_2 onDismiss;
    public final fa.c_2 onChange;
    public final Set selectedGenres;

    public FilterContentLambda(List genres, Set selectedGenres, boolean enabled, float alpha, q1.z_2 modifier, fa.c_2 onChange, fa.a_2 onDismiss, int changedFlags) {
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
    public final Object f(Object p1, Object p2) {
        x0.n_2 composer = (x0.n_2)p1;
        ((Integer)p2).getClass();
        // Bit 1 is ORed into the stored flags. FilterGenreSection is re-invoked with the same
        // genres, selection, callbacks and modifier captured at construction.
        int changedFlags = x0.s_2.K(1 | this.changed);

        FilterScreenKt.FilterGenreSection(this.genres, this.selectedGenres, this.enabled, this.alpha, this.modifier, this.onChange, this.onDismiss, composer, changedFlags);

        return g0_2.a;
    }
}

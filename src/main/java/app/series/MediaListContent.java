package app.series;

import java.util.List;

/**
 * Recomposition lambda that re-invokes Q with every captured argument.
 */
public final class MediaListContent implements fa.e_2 {
    public final String title;
    public final long id;
    public final List items;
    public final List extras;
    public final int flags;
    public final int changed;
    public final fa.c_2 onFirstAction;
    public final fa.c_2 onSecondAction;
    public final fa.c_2 onThirdAction;
    public final boolean enabled;

    public MediaListContent(final String str, final long j, final List list, final List list2, final int i, final int i2, final fa.c_2 function1, final fa.c_2 function12, final fa.c_2 function13, final boolean z, final int i3) {
        title = str;
        id = j;
        items = list;
        extras = list2;
        flags = i;
        changed = i2;
        onFirstAction = function1;
        onSecondAction = function12;
        onThirdAction = function13;
        enabled = z;
    }

    @Override
    public final Object f(final Object obj, final Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Integer) obj2).intValue();
        // The changed flags are always K(1), independent of the captured flags and changed fields.
        // Those fields reach Q only as ordinary arguments.
        int changedFlags = x0.s_2.K(1);
        android.support.v4.media.session.a_2.Q(title, id, items, extras, flags, changed, onFirstAction, onSecondAction, onThirdAction, enabled, composer, changedFlags);
        return s9.g0_2.a;
    }
}

package app.series;

import java.util.List;

/**
 * Recomposition lambda that re-invokes Q with every captured argument.
 */
public final class MediaListContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final long id;
    public final List items;
    public final List extras;
    public final int flags;
    public final int changed;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final kotlin.jvm.functions.Function1 onThirdAction;
    public final boolean enabled;

    public MediaListContent(final String str, final long j, final List list, final List list2, final int i, final int i2, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function1 function12, final kotlin.jvm.functions.Function1 function13, final boolean z, final int i3) {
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
    public final Object invoke(final Object obj, final Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are always K(1), independent of the captured flags and changed fields.
        // Those fields reach Q only as ordinary arguments.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        android.support.v4.media.session.a_2.Q(title, id, items, extras, flags, changed, onFirstAction, onSecondAction, onThirdAction, enabled, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

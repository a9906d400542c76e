package app.series;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes the series detail page's AI ANALYSIS picker
 * (SeriesDetailParts.EpisodeAnalysisPanel, the release build's a_2.Q) with every captured argument.
 */
public final class MediaListContent implements Function2 {
    public final String title;
    public final long id;
    public final List items;
    public final List extras;
    public final int flags;
    public final int changed;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final boolean enabled;

    public MediaListContent(final String str, final long j, final List list, final List list2, final int i, final int i2, final Function1 function1, final Function1 function12, final Function1 function13, final boolean z, final int i3) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are always updateChangedFlags(1), independent of the captured flags and changed fields.
        // Those fields reach Q only as ordinary arguments.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SeriesDetailParts.EpisodeAnalysisPanel(title, id, items, extras, flags, changed, onFirstAction, onSecondAction, onThirdAction, enabled, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

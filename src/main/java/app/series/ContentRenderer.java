/*
 * Holds every argument of one episode-list call and replays it whenever it is invoked with a
 * Composer and an int. This (Composer, Int) shape is the one Compose uses for a recompose-scope
 * callback, so the list can be redrawn without its parent. No state is changed here; all behaviour
 * lives in the called composable.
 */
package app.series;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards every captured value plus the composer to the series detail page's episode list
 * (SeriesDetailParts.EpisodeList, the release build's a_2.I), and ignores the second argument's value.
 */
public final class ContentRenderer implements Function2 {
    public final List items;
    public final int page;
    public final Function1 onLoad;
    public final FocusRequester navigator;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final boolean showHeader;
    public final boolean focused;
    /**
     * Despite its name, this field holds the Modifier passed through to the episode list.
     */
    public final Modifier state;
    public final int sortIndex;
    public final int pageSize;

    public ContentRenderer(
            List list,
            int i,
            Function1 function1,
            FocusRequester navigator,
            Function0 action,
            Function1 function12,
            boolean z,
            boolean z1,
            Modifier modifier,
            int i2,
            int i3) {
        this.items = list;
        this.page = i;
        this.onLoad = function1;
        this.navigator = navigator;
        this.onBack = action;
        this.onSelect = function12;
        this.showHeader = z;
        this.focused = z1;
        this.state = modifier;
        this.sortIndex = i2;
        this.pageSize = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // sortIndex is used as the changed-flags mask. Setting bit 1 before updateChangedFlags
        // follows the Compose restart convention. pageSize goes in the last int slot, after the
        // composer and flags.
        SeriesDetailParts.EpisodeList(
                this.items, this.page, this.onLoad, this.navigator, this.onBack, this.onSelect, this.showHeader, this.focused, this.state,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.sortIndex | 1), this.pageSize);
        return Unit.INSTANCE;
    }
}

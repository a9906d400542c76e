/*
 * Captures every argument of one PlaylistContent call so the Compose runtime can rerun it as a
 * Function2 of Composer and Integer. The constructor copies twenty values and three int masks into
 * final fields. invoke passes them back in the same order with the given Composer and returns
 * Unit. Nothing changes between construction and invoke, so a rerun sees exactly the values of the
 * call that built this object.
 */
package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class ScreenRenderer implements Function2 {
    public final List $headers;
    public final Map $itemIndex;
    public final List $items;
    public final boolean $loading;
    public final Function0 $onAddPlaylist;
    public final Function0 $onBack;
    public final Function0 $onDeleteAll;
    public final Function0 $onEdit;
    public final Function0 $onImportPlaylist;
    public final Function0 $onPlay;
    public final Function0 $onRefresh;
    public final Function1 $onRowFocus;
    public final Function0 $onSearch;
    public final Function0 $onSortChange;
    public final Function2 $onItemAction;
    public final Function2 $onFilterChange;
    public final boolean $isEmpty;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final List $footers;
    /**
     * $$changed, $$changed1 and $$default are the change and default bit masks from the call that
     * built this object; each invoke passes $$changed and $$changed1 back through
     * RecomposeScopeImplKt.updateChangedFlags and passes $$default as it is.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The parameter order is the order in which PlaylistContent takes its arguments, which differs
     * from the field declaration order above. Swapping two arguments of the same type here, such
     * as two Function0 callbacks, would compile and silently exchange their roles.
     */
    public ScreenRenderer(List headers, Map itemIndex, List items, List footers, boolean showHeader, boolean showFooter, boolean loading, Function0 onAddPlaylist, Function0 onImportPlaylist, Function0 onSearch, Function0 onSortChange, Function2 onFilterChange, Function0 onBack, Function2 onItemAction, Function0 onPlay, Function0 onEdit, Function1 onRowFocus, Function0 onDeleteAll, boolean isEmpty, Function0 onRefresh, int changed, int changed1, int defaults) {
        this.$headers = headers;
        this.$itemIndex = itemIndex;
        this.$items = items;
        this.$footers = footers;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.$loading = loading;
        this.$onAddPlaylist = onAddPlaylist;
        this.$onImportPlaylist = onImportPlaylist;
        this.$onSearch = onSearch;
        this.$onSortChange = onSortChange;
        this.$onFilterChange = onFilterChange;
        this.$onBack = onBack;
        this.$onItemAction = onItemAction;
        this.$onPlay = onPlay;
        this.$onEdit = onEdit;
        this.$onRowFocus = onRowFocus;
        this.$onDeleteAll = onDeleteAll;
        this.$isEmpty = isEmpty;
        this.$onRefresh = onRefresh;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The Integer argument is unboxed and then ignored, throwing ClassCastException if it is
        // not an Integer. Bit 0 is forced into the first mask only, not into $$changed1.
        PlaylistScreensKt.PlaylistContent(this.$headers, this.$itemIndex, this.$items, this.$footers, this.$showHeader, this.$showFooter, this.$loading, this.$onAddPlaylist, this.$onImportPlaylist, this.$onSearch, this.$onSortChange, this.$onFilterChange, this.$onBack, this.$onItemAction, this.$onPlay, this.$onEdit, this.$onRowFocus, this.$onDeleteAll, this.$isEmpty, this.$onRefresh, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}

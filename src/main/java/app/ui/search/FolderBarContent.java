package app.ui.search;

import java.util.List;

import app.home.ui.g0_2;

import app.work.Dimensions;

/**
 * Composable lambda that calls Dimensions.FolderBar with every captured argument, in constructor
 * order.
 */
public final class FolderBarContent implements fa.e_2 {
    public final String $screen;
    public final List $folders;
    public final String $focusedId;
    public final String $committedId;
    public final boolean $enabled;
    public final int $selectedIndex;
    public final fa.c_2 $onFocus;
    public final fa.c_2 $onSelect;
    public final fa.a_2 $onExit;
    public final fa.c_2 $onLongPress;
    public final float $width;
    public final float $height;
    public final l1.s_2 $modifier;
    public final fa.c_2 $onFocusChanged;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public FolderBarContent(String screen, List folders, String focusedId, String committedId, boolean enabled, int selectedIndex, fa.c_2 onFocus, fa.c_2 onSelect, fa.a_2 onExit, fa.c_2 onLongPress, float width, float height, l1.s_2 modifier, fa.c_2 onFocusChanged, int changed, int changed1, int defaults) {
        this.$screen = screen;
        this.$folders = folders;
        this.$focusedId = focusedId;
        this.$committedId = committedId;
        this.$enabled = enabled;
        this.$selectedIndex = selectedIndex;
        this.$onFocus = onFocus;
        this.$onSelect = onSelect;
        this.$onExit = onExit;
        this.$onLongPress = onLongPress;
        this.$width = width;
        this.$height = height;
        this.$modifier = modifier;
        this.$onFocusChanged = onFocusChanged;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 1 set. The second word goes through K unchanged, and
        // $$default is passed as it is.
        int iUpdateChangedFlags = x0.s_2.K(this.$$changed | 1);
        int iUpdateChangedFlags1 = x0.s_2.K(this.$$changed1);
        Dimensions.FolderBar(this.$screen, this.$folders, this.$focusedId, this.$committedId, this.$enabled, this.$selectedIndex, this.$onFocus, this.$onSelect, this.$onExit, this.$onLongPress, this.$width, this.$height, this.$modifier, this.$onFocusChanged, composer, iUpdateChangedFlags, iUpdateChangedFlags1, this.$$default);
        return g0_2.a;
    }
}

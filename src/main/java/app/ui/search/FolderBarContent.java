/*
 * Serves as a Compose recompose callback: each call re-runs Dimensions.FolderBar with the
 * arguments captured when this object was built and the Composer it is given, so that function can
 * be composed again on its own.
 */
package app.ui.search;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.work.Dimensions;

public final class FolderBarContent implements Function2 {
    public final String $screen;
    public final List $folders;
    public final String $focusedId;
    public final String $committedId;
    public final boolean $enabled;
    public final int $selectedIndex;
    public final Function1 $onFocus;
    public final Function1 $onSelect;
    public final Function0 $onExit;
    public final Function1 $onFocusChanged;
    public final float $width;
    public final float $height;
    public final Modifier $modifier;
    public final Function1 $onLongPress;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The three trailing ints are Compose bookkeeping rather than UI data: two changed masks and a
     * defaults mask, kept unchanged for every replay.
     */
    public FolderBarContent(String screen, List folders, String focusedId, String committedId, boolean enabled, int selectedIndex, Function1 onFocus, Function1 onSelect, Function0 onExit, Function1 onFocusChanged, float width, float height, Modifier modifier, Function1 onLongPress, int changed, int changed1, int defaults) {
        this.$screen = screen;
        this.$folders = folders;
        this.$focusedId = focusedId;
        this.$committedId = committedId;
        this.$enabled = enabled;
        this.$selectedIndex = selectedIndex;
        this.$onFocus = onFocus;
        this.$onSelect = onSelect;
        this.$onExit = onExit;
        this.$onFocusChanged = onFocusChanged;
        this.$width = width;
        this.$height = height;
        this.$modifier = modifier;
        this.$onLongPress = onLongPress;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the first changed mask before updateChangedFlags, while the second mask
        // goes through as stored; the int argument from the caller is read and ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // $$default is handed over unchanged, so each replay uses the same defaults mask as the
        // first call.
        Dimensions.FolderBar(this.$screen, this.$folders, this.$focusedId, this.$committedId, this.$enabled, this.$selectedIndex, this.$onFocus, this.$onSelect, this.$onExit, this.$onFocusChanged, this.$width, this.$height, this.$modifier, this.$onLongPress, composer, iUpdateChangedFlags, iUpdateChangedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}

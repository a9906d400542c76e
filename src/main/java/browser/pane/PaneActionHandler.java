package browser.pane;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import favorites.FavoritesScreenKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Function2 whose behavior is fixed by mode: 1 renders through a composable helper with
 * the callback, any other mode passes the first argument to the callback and ignores the second.
 * (Mode 0, the restart of a_2.C, is in the listed PaneActionHandlerRemoved.java.)
 */
public final class PaneActionHandler implements Function2 {

    public final Function1 callback;
    public final int mode;

    /**
     * The middle argument is not stored.
     */
    public PaneActionHandler(Function1 callback, int ignored, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 1:
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FavoritesScreenKt.FavoriteKindChooser(this.callback, composer2, changed2);
                return unit;
            default:
                this.callback.invoke(first);
                return unit;
        }
    }

    /**
     * Always selects mode 2, the plain forwarding branch.
     */
    public PaneActionHandler(Function1 callback) {
        this.mode = 2;
        this.callback = callback;
    }
}

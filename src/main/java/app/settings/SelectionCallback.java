/*
 * Restart lambda that re-invokes AccountSettings.selectionTile with the stored selected flag, tile
 * value and click callback.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionCallback implements Function2 {

    public final boolean selected;
    public final int tile;
    public final Function1 onTileClick;

    /**
     * The index argument is not stored, so it plays no part in the call invoke makes.
     */
    public SelectionCallback(boolean selected, int tile, Function1 onTileClick, int index) {
        this.selected = selected;
        this.tile = tile;
        this.onTileClick = onTileClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // p1 is only unboxed. The flags come from updateChangedFlags on a fixed constant instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
        // Only selected, tile and onTileClick reach selectionTile, in constructor order.
        AccountSettings.selectionTile(selected, tile, onTileClick, composer, flags);
        return Unit.INSTANCE;
    }
}

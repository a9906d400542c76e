package app.settings;

import app.common.VoidResult;
import app.functions.Callback1;
import app.functions.Callback2;
import app.runtime.ComposeRuntime;
import app.runtime.UiComposer;

/**
 * Re-invokes AccountSettings.selectionTile with the captured selected, tile and click callback.
 */
public final class SelectionCallback implements Callback2 {

    public final boolean selected;
    public final int tile;
    public final Callback1 onTileClick;

    public SelectionCallback(boolean selected, int tile, Callback1 onTileClick, int index) {
        this.selected = selected;
        this.tile = tile;
        this.onTileClick = onTileClick;
    }

    @Override
    public final Object call(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        // p1 is only unboxed. The flags come from updateFlags on a fixed constant instead.
        int flags = ComposeRuntime.updateFlags(0x1);
        AccountSettings.selectionTile(selected, tile, onTileClick, composer, flags);
        return VoidResult.INSTANCE;
    }
}

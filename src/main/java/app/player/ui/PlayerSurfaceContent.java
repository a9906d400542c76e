/*
 * Composable content that forwards twelve captured values to PlayerUiKt.SeekBar, followed by the
 * composer, a fixed changed mask and a trailing 0. The constructor copies each argument into a
 * field of the same name, and invoke passes those fields on unchanged.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSurfaceContent implements Function2 {
    public final FocusRequester player;
    public final long startOffset;
    public final long endOffset;
    public final FocusRequester videoSize;
    public final Function1 onRender;
    public final Function0 onDispose;
    public final Function1 onLayout;
    public final float scaleX;
    public final float scaleY;
    public final long duration;
    public final float alpha;
    public final float rotation;

    /**
     * Arguments are stored in the order that SeekBar takes them.
     */
    public PlayerSurfaceContent(FocusRequester player, long startOffset, long endOffset, FocusRequester videoSize, Function1 onRender, Function0 onDispose, Function1 onLayout, float scaleX, float scaleY, long duration, float alpha, float rotation, int flags) {
        this.player = player;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.videoSize = videoSize;
        this.onRender = onRender;
        this.onDispose = onDispose;
        this.onLayout = onLayout;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.duration = duration;
        this.alpha = alpha;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed value is not passed on. SeekBar always receives the mask from
        // updateChangedFlags(3079).
        int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
        // Neighbours of the same type would still compile if swapped: startOffset with endOffset,
        // scaleX with scaleY, and alpha with rotation. This order therefore has to be checked
        // against SeekBar's parameters by hand.
        PlayerUiKt.SeekBar(player, startOffset, endOffset, videoSize, onRender, onDispose, onLayout, scaleX, scaleY, duration, alpha, rotation, composer, changed, 0);
        return Unit.INSTANCE;
    }
}

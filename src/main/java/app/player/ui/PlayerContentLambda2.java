/*
 * Captures the overlay's state, flags and callbacks at construction and hands them, together with
 * the current Composer, to PlayerUiKt.playerOverlay on every invoke.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes `playerOverlay` (the TV controls' track menu) with the captured arguments each time `invoke` runs. The trailing
 * `flags` constructor argument is not kept.
 */
public final class PlayerContentLambda2 implements Function2 {
    /**
     * Fields are passed to playerOverlay in the same order the constructor received them.
     */
    public final app.playback2.PlaybackState state;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onFocus;
    public final long position;
    public final boolean enabled;
    public final Function1 onToggle;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onChange;

    public PlayerContentLambda2(app.playback2.PlaybackState state, boolean visible, Function0 onDismiss, Function1 onSelect, Function1 onFocus, long position, boolean enabled, Function1 onToggle, Function0 onConfirm, Function0 onCancel, Function1 onChange, int flags) {
        this.state = state;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.position = position;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 1, not from the incoming int.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Every call rebuilds the overlay from the same captured values; changing what it shows
        // means constructing a new instance.
        PlayerUiKt.playerOverlay(this.state, this.visible, this.onDismiss, this.onSelect, this.onFocus, this.position, this.enabled, this.onToggle, this.onConfirm, this.onCancel, this.onChange, composer, changed, 0);
        return Unit.INSTANCE;
    }
}

package app.player.ui;

/**
 * Re-invokes `TrackSelectionMenu` with the captured arguments each time `f` runs. The trailing
 * `flags` constructor argument is not kept.
 */
public final class PlayerContentLambda2 implements fa.e_2 {
    public final app.playback2.PlayerUiState state;
    public final boolean visible;
    public final fa.a_2 onDismiss;
    public final fa.c_2 onSelect;
    public final fa.c_2 onFocus;
    public final long position;
    public final boolean enabled;
    public final fa.c_2 onToggle;
    public final fa.a_2 onConfirm;
    public final fa.a_2 onCancel;
    public final fa.c_2 onChange;

    public PlayerContentLambda2(app.playback2.PlayerUiState state, boolean visible, fa.a_2 onDismiss, fa.c_2 onSelect, fa.c_2 onFocus, long position, boolean enabled, fa.c_2 onToggle, fa.a_2 onConfirm, fa.a_2 onCancel, fa.c_2 onChange, int flags) {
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
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Integer) obj2).getClass();
        // The `changed` flags come from the constant 1, not from `obj2`.
        int changed = x0.s_2.K(1);
        PlayerComposables.TrackSelectionMenu(this.state, this.visible, this.onDismiss, this.onSelect, this.onFocus, this.position, this.enabled, this.onToggle, this.onConfirm, this.onCancel, this.onChange, composer, changed);
        return s9.g0_2.a;
    }
}

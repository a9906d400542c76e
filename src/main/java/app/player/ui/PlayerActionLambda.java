package app.player.ui;

/**
 * Two composable wrappers. `subject`, `target` and `callback` hold different types per variant and
 * are cast back in `f`.
 */
public final class PlayerActionLambda implements fa.e_2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object subject;
    public final Object target;
    public final boolean enabled;
    public final fa.a_2 onAction;
    public final s9.e_2 callback;
    public final fa.c_2 onValue;

    /**
     * Variant 0. `callback` holds an `fa.a_2` here and is cast back to it before the call.
     */
    public PlayerActionLambda(ItemPosition subject, q1.z_2 target, boolean enabled, fa.a_2 onAction, fa.a_2 callback, fa.c_2 onValue, int flags) {
        this.variant = 0;
        this.subject = subject;
        this.target = target;
        this.enabled = enabled;
        this.onAction = onAction;
        this.callback = callback;
        this.onValue = onValue;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ItemPosition position = (ItemPosition) this.subject;
                q1.z_2 focusRequester = (q1.z_2) this.target;
                fa.a_2 secondAction = (fa.a_2) this.callback;
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).getClass();
                // The `changed` flags come from the constant 1, not from `obj2`.
                int changed = x0.s_2.K(1);
                PlayerComposables.FocusableItem(position, focusRequester, this.enabled, this.onAction, secondAction, this.onValue, composer, changed);
                break;
            }
            default: {
                app.playback2.PlayerPanelState panelState = (app.playback2.PlayerPanelState) this.subject;
                app.playback2.PlayerUiState uiState = (app.playback2.PlayerUiState) this.target;
                fa.e_2 content = (fa.e_2) this.callback;
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).getClass();
                int changed = x0.s_2.K(1);
                // The argument order differs from storage order: `onValue` and `onAction` come
                // before `uiState`.
                android.support.v4.media.session.a_2.V(panelState, this.onValue, this.onAction, uiState, this.enabled, content, composer, changed);
                break;
            }
        }
        return s9.g0_2.a;
    }

    /**
     * Variant 1. `callback` holds the content `fa.e_2`.
     */
    public PlayerActionLambda(app.playback2.PlayerPanelState subject, fa.c_2 onValue, fa.a_2 onAction, app.playback2.PlayerUiState target, boolean enabled, fa.e_2 callback, int flags) {
        this.variant = 1;
        this.subject = subject;
        this.onValue = onValue;
        this.onAction = onAction;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
    }
}

package app.player.ui;

/**
 * Block of PlayerActionLambda moved out unchanged: variant 0 (a FocusableItem restart) and its constructor.
 * Nothing in the first commit builds it, and PlayerComposables.FocusableItem and ItemPosition exist nowhere.
 */
public final class PlayerActionLambdaRemoved {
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
        }
    }
}

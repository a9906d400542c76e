package app.settings;

/**
 * The picker shape (kind 2: PlaylistPicker.show) of ListActionLambda, moved out unchanged: nothing builds the
 * picker constructor (AccountSettings builds kinds 0 and 1 only) and app.pickers.PlaylistPicker exists nowhere.
 */
public final class ListActionLambdaRemoved {
    public final Object call(Object p0, Object p1) {
        switch (kind) {
            // Picker shape: source holds onConfirm and handler holds a two-argument callback.
            default: {
                Action onConfirm = (Action) source;
                Callback2 callback = (Callback2) handler;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                int flags = ComposeRuntime.updateFlags(385);
                PlaylistPicker.show(items, enabled, scrollHandle, primaryAction, secondaryAction, modifier, active, onConfirm, callback, composer, flags);
                break;
            }
        }
    }

    /**
     * The picker constructor always sets kind 2, so call reaches the default branch.
     */
    public ListActionLambda(List items, boolean enabled, ScrollHandle scrollHandle, Action primaryAction, Action secondaryAction, UiModifier modifier, boolean active, Action onConfirm, Callback2 handler, int changed) {
        kind = 2;
        this.items = items;
        this.enabled = enabled;
        this.scrollHandle = scrollHandle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.active = active;
        this.source = onConfirm;
        this.handler = handler;
    }
}

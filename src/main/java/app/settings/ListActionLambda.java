package app.settings;

import app.common.FunctionType;
import app.common.VoidResult;
import app.functions.Action;
import app.functions.Callback1;
import app.functions.Callback2;
import app.pickers.PlaylistPicker;
import app.runtime.ComposeRuntime;
import app.runtime.UiComposer;
import app.scroll.ScrollHandle;
import app.ui.UiModifier;

import java.util.List;

/**
 * Lambda with three shapes chosen by kind. Kinds 0 and 1 both render AccountSettings.playlistList.
 * Any other kind shows PlaylistPicker. The source and handler fields hold different types in each
 * shape.
 */
public final class ListActionLambda implements Callback2 {

    public final int kind;
    public final List items;
    public final Object source;
    public final boolean enabled;
    public final Action primaryAction;
    public final FunctionType handler;
    public final ScrollHandle scrollHandle;
    public final Action secondaryAction;
    public final boolean active;
    public final UiModifier modifier;

    /**
     * Callers must pass 0 or 1 as kind here. The call method treats any other kind as the picker
     * shape and casts source to Action.
     */
    public ListActionLambda(List items, PlaylistSelection selection, boolean enabled, Action primaryAction, Callback1 handler, ScrollHandle scrollHandle, Action secondaryAction, boolean active, UiModifier modifier, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.source = selection;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.handler = handler;
        this.scrollHandle = scrollHandle;
        this.secondaryAction = secondaryAction;
        this.active = active;
        this.modifier = modifier;
    }

    @Override
    public final Object call(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                // These casts must match what the constructor stored. A mismatch throws
                // ClassCastException.
                PlaylistSelection selection = (PlaylistSelection) source;
                Callback1 callback = (Callback1) handler;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // Flags come from a fixed constant, and the value of p1 is ignored.
                int flags = ComposeRuntime.updateFlags(1769473);
                AccountSettings.playlistList(items, selection, enabled, primaryAction, callback, scrollHandle, secondaryAction, active, modifier, composer, flags);
                break;
            }
            case 1: {
                PlaylistSelection selection = (PlaylistSelection) source;
                Callback1 callback = (Callback1) handler;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                int flags = ComposeRuntime.updateFlags(1769473);
                AccountSettings.playlistList(items, selection, enabled, primaryAction, callback, scrollHandle, secondaryAction, active, modifier, composer, flags);
                break;
            }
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
        return VoidResult.INSTANCE;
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

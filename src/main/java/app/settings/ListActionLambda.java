/*
 * Composable restart lambda with two call targets. Kinds 0 and 1 re-invoke
 * AccountSettings.ProviderList with the stored list, selection and callbacks. Kind 2, set only by
 * the second constructor, re-invokes PlaylistScreensKt.HomeHeroSection. source and handler are
 * declared as Object so each shape can store its own type, and invoke casts them back in each
 * branch.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import java.util.List;
import app.ui.playlist.PlaylistScreensKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Lambda with three shapes chosen by kind. Kinds 0 and 1 both render AccountSettings.playlistList.
 * Any other kind restarts the playlist screen's hero (PlaylistScreensKt.HomeHeroSection). The source and handler fields hold different types in each
 * shape.
 */
public final class ListActionLambda implements Function2 {

    public final int kind;
    public final List items;
    /**
     * source holds a SettingsSection for kinds 0 and 1 and a Function0 confirm action for kind 2.
     */
    public final Object source;
    public final boolean enabled;
    public final Function0 primaryAction;
    /**
     * handler holds a Function1 for kinds 0 and 1 and a Function2 for kind 2. A kind that does not
     * match the stored types fails at the casts in invoke.
     */
    public final Object handler;
    public final FocusRequester scrollHandle;
    public final Function0 secondaryAction;
    public final boolean active;
    public final Modifier modifier;

    /**
     * The kind given here picks the branch, and only kinds 0 and 1 match the SettingsSection and
     * Function1 this constructor stores. The changed argument is not kept, so the restart flags
     * come from constants in invoke.
     */
    public ListActionLambda(List items, SettingsSection selection, boolean enabled, Function0 primaryAction, Function1 handler, FocusRequester scrollHandle, Function0 secondaryAction, boolean active, Modifier modifier, int changed, int kind) {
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

    /**
     * The picker constructor always sets kind 2, so call reaches the default branch: the restart of
     * PlaylistScreensKt.HomeHeroSection (the playlist screen's box-office hero), whose callers pass 384.
     */
    public ListActionLambda(List items, boolean enabled, FocusRequester scrollHandle, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, boolean active, Function0 onConfirm, Function2 handler, int changed) {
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

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                SettingsSection selection = (SettingsSection) source;
                Function1 callback = (Function1) handler;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The flags come from a fixed constant run through updateChangedFlags, not from a
                // stored mask. Kinds 0 and 1 run identical code.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1769473);
                AccountSettings.ProviderList(items, selection, enabled, primaryAction, callback, scrollHandle, secondaryAction, active, modifier, composer, flags);
                break;
            }
            case 1: {
                SettingsSection selection = (SettingsSection) source;
                Function1 callback = (Function1) handler;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1769473);
                AccountSettings.ProviderList(items, selection, enabled, primaryAction, callback, scrollHandle, secondaryAction, active, modifier, composer, flags);
                break;
            }
            default: {
                Function0 onConfirm = (Function0) source;
                Function2 callback = (Function2) handler;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The hero branch uses its own fixed constant, different from the one in the list
                // branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                PlaylistScreensKt.HomeHeroSection(items, enabled, scrollHandle, primaryAction, secondaryAction, modifier, active, onConfirm, callback, composer, flags);
                break;
            }
        }
        // Every branch breaks out to this single return, so invoke yields Unit after the restart
        // call.
        return Unit.INSTANCE;
    }
}

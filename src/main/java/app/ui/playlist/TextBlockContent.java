/*
 * A restartable wrapper for two composables. Kind 0 calls PlaylistScreensKt.PlaylistFormDialog
 * with an add-playlist result and three callbacks. Kind 1 calls
 * FilterScreenKt.FilterProgressContent with text, progress, subtitle, flag and modifier. The
 * fields are typed Object so each constructor can store its own types, and invoke casts them back
 * according to the kind that constructor set.
 */
package app.ui.playlist;

import app.filter.FilterProgress;
import app.filter.FilterScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextBlockContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final Object text;

    /**
     * Holds onDismiss in kind 0 and the FilterProgress in kind 1. The field names fit only kind 1;
     * in kind 0, modifier holds onSave and subtitle holds onClear.
     */
    public final Object style;

    public final Object subtitle;

    public final boolean flag;

    public final Object modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                AddPlaylistResult addPlaylistResult = (AddPlaylistResult) this.text;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.style;
                // These casts mirror where the first constructor stored each callback. Changing
                // only one side would throw ClassCastException or pass the wrong callback.
                kotlin.jvm.functions.Function2 onSave = (kotlin.jvm.functions.Function2) this.modifier;
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) this.subtitle;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only null-checked; the flags come from the constant 1, as in the
                // default branch.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaylistScreensKt.PlaylistFormDialog(this.flag, addPlaylistResult, onDismiss, onSave, onClear, composer, changedFlags);
                break;
            }
            default: {
                String text = (String) this.text;
                FilterProgress filterProgress = (FilterProgress) this.style;
                String subtitle = (String) this.subtitle;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FilterScreenKt.FilterProgressContent(text, filterProgress, subtitle, this.flag, modifier, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * changed is not stored; the dialog is always restarted with fixed flags.
     */
    public TextBlockContent(boolean flag, AddPlaylistResult addPlaylistResult, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 onSave, kotlin.jvm.functions.Function0 onClear, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.text = addPlaylistResult;
        this.style = onDismiss;
        this.modifier = onSave;
        this.subtitle = onClear;
    }

    /**
     * Sets kind 1. The default branch handles every kind other than 0, so any non-zero kind takes
     * the filter path.
     */
    public TextBlockContent(String text, FilterProgress filterProgress, String subtitle, boolean flag, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 1;
        this.text = text;
        this.style = filterProgress;
        this.subtitle = subtitle;
        this.flag = flag;
        this.modifier = modifier;
    }
}

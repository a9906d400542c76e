/*
 * Holds every argument of one SettingsRow call. When invoked with a composer, it composes
 * SettingsRow again with those same arguments and returns Unit.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowLambda implements Function2 {
    public final String tag;
    public final ImageVector alignment;
    public final float weight;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;

    public SettingsRowLambda(String tag, ImageVector alignment, float weight, boolean enabled, Modifier modifier, Function0 onClick, int flags, int changedFlags) {
        this.tag = tag;
        this.alignment = alignment;
        this.weight = weight;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast: the first must be a Composer and the second an Integer, and the
        // Integer's value is otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of the stored flags is set before updateChangedFlags adjusts them, while
        // changedFlags is passed through untouched as the final argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlayerControlsKt.SettingsRow(this.tag, this.alignment, this.weight, this.enabled, this.modifier, this.onClick, composer, updateChangedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}

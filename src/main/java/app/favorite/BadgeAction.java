/*
 * Composable callback that, when invoked with a Composer and an Integer, calls
 * AppHelpers.AvatarInitials with the five stored values and returns Unit; no field is changed, so
 * repeated calls pass the same arguments.
 */
package app.favorite;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util2.AppHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BadgeAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final int code;
    public final float scale;
    public final boolean enabled;

    public BadgeAction(String title, String subtitle, int code, float scale, boolean enabled, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // The changed flags passed on come from a fixed constant, not from the changed argument,
        // which is only cast above.
        AppHelpers.AvatarInitials(this.title, this.subtitle, this.code, this.scale, this.enabled, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1794433));
        return Unit.INSTANCE;
    }
}

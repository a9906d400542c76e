/*
 * Captures every argument of PlaylistScreensKt.ButtonContent and replays them in the same order
 * whenever Compose invokes it with a Composer. The same content call can therefore be re-run later
 * with identical inputs.
 */
package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 icon;
    public final boolean enabled;
    public final String description;
    public final Modifier style;
    public final boolean visible;
    /**
     * flags is rewritten through updateChangedFlags on each replay. changed is passed through
     * exactly as stored.
     */
    public final int flags;
    public final int changed;

    public ButtonContentLambda(
            String title,
            String subtitle,
            Function1 icon,
            boolean enabled,
            String description,
            Modifier style,
            boolean visible,
            int flags,
            int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.description = description;
        this.style = style;
        this.visible = visible;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second invoke argument is never read. Both flag values come only from the stored
        // fields, so a replay behaves the same whatever the caller passes.
        Composer composer = (Composer) p0;
        // The lowest bit of flags is forced on before updateChangedFlags. Flags 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlaylistScreensKt.ButtonContent(this.title, this.subtitle, this.icon, this.enabled, this.description, this.style, this.visible, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}

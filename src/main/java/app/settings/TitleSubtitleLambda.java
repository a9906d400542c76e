package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ToggleChip with the captured arguments; the second argument of invoke is ignored.
 */
public final class TitleSubtitleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long value;
    public final long accent;
    public final long background;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TitleSubtitleLambda(String title, String subtitle, long value, long accent, long background, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.accent = accent;
        this.background = background;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The low bit is set in changed before it goes through updateChangedFlags; defaults passes through
        // unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AccountSettings.ToggleChip(title, subtitle, value, accent, background, modifier, composer, updatedChanged, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Stores the arguments for AccountSettings.ColoredLabel and repeats that call as a Function2 of
 * Composer and an int, returning Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PlayerSettingsContent implements Function2 {
    public final String $title;
    public final String $label;
    public final long $durationMs;
    public final boolean $isColored;
    public final int $$default;

    public PlayerSettingsContent(String str, String str2, long j, boolean z, int i, int i2) {
        this.$title = str;
        this.$label = str2;
        this.$durationMs = j;
        this.$isColored = z;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming int is ignored; the changed flags come from updateChangedFlags of a fixed
        // 7, while $$default is passed as stored.
        AccountSettings.ColoredLabel(this.$title, this.$label, this.$durationMs, this.$isColored, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps every argument of AccountSettings.settingsItem so the call can be repeated as a Function2
 * of Composer and an int, returning Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ItemListContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final ImageVector $icon;
    public final boolean $enabled;
    public final boolean $selected;
    public final Function0 $onClick;
    public final int $$changed;
    /**
     * Passed to settingsItem unchanged, unlike $$changed.
     */
    public final int $$default;

    public ItemListContent(String str, String str2, ImageVector imageVector, boolean z, boolean z2, Function0 action, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$icon = imageVector;
        this.$enabled = z;
        this.$selected = z2;
        this.$onClick = action;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the flags are altered: the low bit of $$changed is set and the result goes through
        // updateChangedFlags, while the other fields go as stored.
        AccountSettings.settingsItem(this.$title, this.$subtitle, this.$icon, this.$enabled, this.$selected, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a label, an enabled flag, a click action and stored changed flags, and redraws a list-item
 * composable with them when Compose invokes it with a Composer. kind chooses the composable; both
 * branches receive identical arguments.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonItem implements Function2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Constructor order is label, enabled, action, flags, kind. The forwarded calls instead put
     * the flags first and the enabled flag last.
     */
    public ButtonItem(String label, boolean z, Function0 action, int i, int i2) {
        this.kind = i2;
        this.label = label;
        this.enabled = z;
        this.onClick = action;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                changed.getClass();
                // The stored flags are ORed with 1 before updateChangedFlags, so stored 6 becomes
                // 7. The Integer argument is only null-checked.
                PlayerControlsKt.CheckedListItem(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onClick, this.label, composer, this.enabled);
                break;
            }
            // Any kind other than 0 sends the same arguments to AppHelpers.contentTypeTile instead.
            default: {
                changed.intValue();
                app.theme.AppHelpers.contentTypeTile(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onClick, this.label, composer, this.enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

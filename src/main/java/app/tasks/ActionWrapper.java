/*
 * Adapts a stored no-argument callback into a two-argument composable. invoke casts its first
 * argument to the Composer, ignores the second, and hands the callback to one of four composables
 * chosen by kind: 0 is MinimalDialogScreen, 1 is BackButton, 2 is languagePicker, and any other
 * value is VpnContent. Each call receives flags from updateChangedFlags (7 for kind 0, 1 for the
 * others). Every path returns Unit.
 */
package app.tasks;

import app.player.ui.PlayerUiKt;
import app.settings.AccountSettings;
import app.ui.AppHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionWrapper implements Function2 {
    public final int kind;

    public final Function0 action;

    public ActionWrapper(Function0 action, int flags, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object object1)
    {
        Composer composer = (Composer) object;
        switch(this.kind)
        {
            case 0:
            int changedBits = RecomposeScopeImplKt.updateChangedFlags(7);
            AppHelpersKt.MinimalDialogScreen(this.action, composer, changedBits);
            break;
            case 1:
            changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
            PlayerUiKt.BackButton(this.action, composer, changedBits);
            break;
            case 2:
            changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
            AccountSettings.languagePicker(this.action, composer, changedBits);
            break;
        default:
            AccountSettings.VpnContent(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

package app.tasks;

import app.player.ui.PlayerUiKt;
import app.settings.AccountSettings;
import app.ui.AppHelpersKt;

/**
 * Two-argument composable wrapper that passes action to one of four screens by kind. Any kind
 * other than 0–2 goes to VpnContent. The second argument is never read.
 */
public final class ActionWrapper implements fa.e_2 {
    public final int kind;

    public final fa.a_2 action;

    public ActionWrapper(fa.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object f(Object object, Object object1)
    {
        x0.n_2 composer = (x0.n_2) object;
        switch(this.kind)
        {
            case 0:
            // Only case 0 passes 7 through K; the other cases pass 1.
            int changedBits = x0.s_2.K(7);
            AppHelpersKt.MinimalDialogScreen(this.action, composer, changedBits);
            break;
            case 1:
            changedBits = x0.s_2.K(1);
            PlayerUiKt.BackButton(this.action, composer, changedBits);
            break;
            case 2:
            changedBits = x0.s_2.K(1);
            AccountSettings.languagePicker(this.action, composer, changedBits);
            break;
        default:
            AccountSettings.VpnContent(this.action, composer, x0.s_2.K(1));
        }

        s9.g0_2 unit = s9.g0_2.a;
        return unit;
    }
}

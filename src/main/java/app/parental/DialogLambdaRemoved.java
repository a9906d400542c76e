package app.parental;

import app.settings.NetworkTestResult;
import app.settings.VpnConsoleScreens;
import ia.UiSupport;

/**
 * Block of DialogLambda left out of the build (kind 0; kinds 1 and 2 stand back in the class): nothing calls it and it names a row that exists nowhere;
 * moved out unchanged.
 */
public final class DialogLambdaRemoved {
    public int kind;
    public Object $this_PatchPickerDialog;
    public Object $action;
    public boolean $displayValue;
    public Object $onConfirm;

    public DialogLambdaRemoved(int changed, fa.a_2 onConfirm, String title, String action, boolean displayValue) {
        this.kind = 0;
        this.$this_PatchPickerDialog = title;
        this.$action = action;
        this.$displayValue = displayValue;
        this.$onConfirm = onConfirm;
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    String title = (String) this.$this_PatchPickerDialog;
                    String action = (String) this.$action;
                    fa.a_2 onConfirm = (fa.a_2) this.$onConfirm;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Here the flag value comes first and displayValue last, unlike the other
                    // calls.
                    UiSupport.ActionRow(x0.s_2.K(1), onConfirm, title, action, composer, this.$displayValue);
                    break;
                }
        }
        return null;
    }
}

/*
 * Holds the arguments of one of two composable row calls and replays that call when invoked with a
 * composer and a flags value. The constructor chosen sets kind to 0 or 1 and stores the strings,
 * flag and third argument in shared fields, so invoke must read each field back with the cast that
 * matches its kind. Kind 0 passes them to UiSupport.ActionRow and kind 1 to
 * SourceAnalysisScreenKt.InfoRow; invoke returns null in every case.
 */
package app.parental;

import app.settings.NetworkTestResult;
import app.settings.VpnConsoleScreens;
import analysis.ui.SourceAnalysisScreenKt;
import ia.UiSupport;

/**
 * Blocks of DialogLambda left out of the build (kinds 0 and 1; kinds 2-5 stand in the class): kind 0 names a row that exists
 * nowhere, kind 1 restarts SourceAnalysisScreenKt.InfoRow, a row no first-commit line places (excluded-sources.txt says
 * why each); moved out unchanged.
 */
public final class DialogLambdaRemoved {
    /**
     * Selects the branch in invoke: 0 from the first constructor, 1 from the second; any other
     * value makes invoke do nothing.
     */
    public int kind;
    public Object $this_PatchPickerDialog;
    public Object $action;
    public boolean $displayValue;
    /**
     * Shared slot for the third argument: an fa.a_2 under kind 0 and an l1.s_2 under kind 1, so
     * the cast in invoke has to follow kind.
     */
    public Object $onConfirm;

    public DialogLambdaRemoved(int changed, fa.a_2 onConfirm, String title, String action, boolean displayValue) {
        this.kind = 0;
        this.$this_PatchPickerDialog = title;
        this.$action = action;
        this.$displayValue = displayValue;
        this.$onConfirm = onConfirm;
    }

    /**
     * The l1.s_2 argument goes into the same field the first constructor uses for its fa.a_2, and
     * changed is not stored here either.
     */
    public DialogLambdaRemoved(String title, String action, l1.s_2 modifier, boolean displayValue, int changed) {
        this.kind = 1;
        this.$this_PatchPickerDialog = title;
        this.$action = action;
        this.$onConfirm = modifier;
        this.$displayValue = displayValue;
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
                    // The incoming flags are only cast to Integer, which throws on null or another
                    // type, and are otherwise ignored; ActionRow gets the value from x0.s_2.K(1)
                    // instead.
                    UiSupport.ActionRow(x0.s_2.K(1), onConfirm, title, action, composer, this.$displayValue);
                    break;
                }
            case 1:
                {
                    String title = (String) this.$this_PatchPickerDialog;
                    String action = (String) this.$action;
                    l1.s_2 modifier = (l1.s_2) this.$onConfirm;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // As in kind 0, the caller's flags are ignored and InfoRow gets the value from
                    // x0.s_2.K(7).
                    int changed = x0.s_2.K(7);
                    SourceAnalysisScreenKt.InfoRow(title, action, modifier, this.$displayValue, composer, changed);
                    break;
                }
        }
        // Both rows are called only for their effect, so the result is null.
        return null;
    }
}

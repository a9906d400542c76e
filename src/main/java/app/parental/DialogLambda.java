package app.parental;

import analysis.ui.SourceAnalysisScreenKt;
import app.details.DetailsScreenKt;
import app.details.Section;
import app.icon.IconComposables;
import app.icon.IconType;
import app.matches.MatchDayScreenKt;
import app.matches.League;
import app.settings.NetworkTestResult;
import app.settings.VpnConsoleScreens;
import ia.UiSupport;

/**
 * Composable body with five variants. $this_PatchPickerDialog holds the title or the item, while
 * $action and $onConfirm change type by kind. No constructor keeps its changed argument; f passes
 * fixed values to K instead.
 */
public final class DialogLambda implements fa.e_2 {
    // Selects which body f runs.
    public final int kind;
    public final Object $this_PatchPickerDialog;
    public final Object $action;
    public final boolean $displayValue;
    public final Object $onConfirm;

    public DialogLambda(int changed, fa.a_2 onConfirm, String title, String action, boolean displayValue) {
        this.kind = 0;
        this.$this_PatchPickerDialog = title;
        this.$action = action;
        this.$displayValue = displayValue;
        this.$onConfirm = onConfirm;
    }

    /**
     * Used for kinds without their own constructor. Kind 3 expects a League; any value outside 0
     * to 4 expects a NetworkTestResult. Both take two fa.a_2 actions.
     */
    public DialogLambda(Object item, boolean displayValue, fa.a_2 onConfirm, fa.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.$this_PatchPickerDialog = item;
        this.$displayValue = displayValue;
        this.$onConfirm = onConfirm;
        this.$action = action;
    }

    /**
     * Kind 1 stores the modifier in $onConfirm.
     */
    public DialogLambda(String title, String action, l1.s_2 modifier, boolean displayValue, int changed) {
        this.kind = 1;
        this.$this_PatchPickerDialog = title;
        this.$action = action;
        this.$onConfirm = modifier;
        this.$displayValue = displayValue;
    }

    /**
     * Kind 2 stores the IconType in $action and the title in $this_PatchPickerDialog.
     */
    public DialogLambda(IconType iconType, String title, boolean displayValue, fa.a_2 onConfirm, int changed) {
        this.kind = 2;
        this.$action = iconType;
        this.$this_PatchPickerDialog = title;
        this.$displayValue = displayValue;
        this.$onConfirm = onConfirm;
    }

    /**
     * Kind 4 stores the modifier in $action.
     */
    public DialogLambda(Section section, boolean displayValue, l1.s_2 modifier, fa.a_2 onConfirm, int changed) {
        this.kind = 4;
        this.$this_PatchPickerDialog = section;
        this.$displayValue = displayValue;
        this.$action = modifier;
        this.$onConfirm = onConfirm;
    }

    @Override // fa.e_2
    public final Object f(Object composerObject, Object changedObject) {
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
            case 1:
                {
                    String title = (String) this.$this_PatchPickerDialog;
                    String action = (String) this.$action;
                    l1.s_2 modifier = (l1.s_2) this.$onConfirm;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 1 passes 7 to K, where every other kind passes 1.
                    int changed = x0.s_2.K(7);
                    SourceAnalysisScreenKt.InfoRow(title, action, modifier, this.$displayValue, composer, changed);
                    break;
                }
            case 2:
                {
                    IconType iconType = (IconType) this.$action;
                    String title = (String) this.$this_PatchPickerDialog;
                    fa.a_2 onConfirm = (fa.a_2) this.$onConfirm;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = x0.s_2.K(1);
                    IconComposables.IconTile(iconType, title, this.$displayValue, onConfirm, composer, changed);
                    break;
                }
            case 3:
                {
                    League league = (League) this.$this_PatchPickerDialog;
                    fa.a_2 onConfirm = (fa.a_2) this.$onConfirm;
                    fa.a_2 action = (fa.a_2) this.$action;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = x0.s_2.K(1);
                    MatchDayScreenKt.LeagueCard(league, this.$displayValue, onConfirm, action, composer, changed);
                    break;
                }
            case 4:
                {
                    Section section = (Section) this.$this_PatchPickerDialog;
                    l1.s_2 modifier = (l1.s_2) this.$action;
                    fa.a_2 onConfirm = (fa.a_2) this.$onConfirm;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = x0.s_2.K(1);
                    DetailsScreenKt.SectionCard(section, this.$displayValue, modifier, onConfirm, composer, changed);
                    break;
                }
            default:
                {
                    // Reached for every kind outside 0 to 4, so a wrong kind value ends in a
                    // ClassCastException here.
                    NetworkTestResult result = (NetworkTestResult) this.$this_PatchPickerDialog;
                    fa.a_2 onConfirm = (fa.a_2) this.$onConfirm;
                    fa.a_2 action = (fa.a_2) this.$action;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = x0.s_2.K(1);
                    VpnConsoleScreens.NetworkTestCard(result, this.$displayValue, onConfirm, action, composer, changed);
                    break;
                }
        }
        return s9.g0_2.a;
    }
}

/*
 * Recomposes one of four composables from arguments stored at construction, as a Function2 taking
 * a Composer and an Integer of changed flags. Each constructor fixes a kind and fills four shared
 * slots. invoke casts the slots back for that kind and calls the icon tile (kind 2), the network
 * test controls (kind 3), the section chip (kind 4) or the league item (any other kind). The
 * incoming Integer is only checked for null, and every call gets updateChangedFlags of 1 rather
 * than a stored value.
 */
package app.parental;

import analysis.ui.SourceAnalysisScreenKt;
import app.details.DetailsScreenKt;
import app.details.Section;
import app.icon.IconComposables;
import app.icon.IconType;
import app.matches.MatchDayScreenKt;
import app.matches.League;
import app.playback2.NetworkTestLabel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    // Selects which body f runs.
    public final int kind;
    /**
     * Holds the item: the title String for kind 2, the NetworkTestLabel for kind 3, the Section
     * for kind 4, or the League for any other kind.
     */
    public final Object $this_PatchPickerDialog;
    /**
     * Holds the IconType for kind 2, the Modifier for kind 4, or a second Function0 action for
     * kind 3 and the default.
     */
    public final Object $action;
    /**
     * Passed as it is to whichever composable the kind picks.
     */
    public final boolean $displayValue;
    /**
     * The Function0 callback given to every composable, whatever the kind.
     */
    public final Object $onConfirm;

    /**
     * Used for kinds without their own constructor. Kind 3 expects a NetworkTestLabel; any value outside 0
     * to 4 expects a League. Both take two kotlin.jvm.functions.Function0 actions.
     */
    public DialogLambda(Object item, boolean displayValue, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.kind = kind;
        this.$this_PatchPickerDialog = item;
        this.$displayValue = displayValue;
        this.$onConfirm = onConfirm;
        this.$action = action;
    }

    /**
     * Fixes kind 2. The title goes in the item slot and the IconType in the action slot, matching
     * the order in which invoke reads them back.
     */
    public DialogLambda(IconType iconType, String title, boolean displayValue, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.kind = 2;
        this.$action = iconType;
        this.$this_PatchPickerDialog = title;
        this.$displayValue = displayValue;
        this.$onConfirm = onConfirm;
    }

    /**
     * Fixes kind 4 and stores the Modifier in the action slot, where invoke casts it back as a
     * Modifier.
     */
    public DialogLambda(Section section, boolean displayValue, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.kind = 4;
        this.$this_PatchPickerDialog = section;
        this.$displayValue = displayValue;
        this.$action = modifier;
        this.$onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 2:
                {
                    IconType iconType = (IconType) this.$action;
                    String title = (String) this.$this_PatchPickerDialog;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.$onConfirm;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Only bit 0 is passed in, so no stored per-parameter flags reach the tile.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    IconComposables.IconTile(iconType, title, this.$displayValue, onConfirm, composer, changed);
                    break;
                }
            case 3:
                {
                    NetworkTestLabel label = (NetworkTestLabel) this.$this_PatchPickerDialog;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.$onConfirm;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$action;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The flag goes second here, then onConfirm, then the action slot's Function0.
                    SourceAnalysisScreenKt.NetworkTestControls(label, this.$displayValue, onConfirm, action, composer, changed);
                    break;
                }
            case 4:
                {
                    Section section = (Section) this.$this_PatchPickerDialog;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$action;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.$onConfirm;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DetailsScreenKt.SectionChip(section, this.$displayValue, modifier, onConfirm, composer, changed);
                    break;
                }
            default:
                {
                    // Any kind other than 2, 3 and 4 lands here, including 0 and 1, so the item
                    // slot must hold a League.
                    League league = (League) this.$this_PatchPickerDialog;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.$onConfirm;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$action;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MatchDayScreenKt.leagueItem(league, this.$displayValue, onConfirm, action, composer, changed);
                    break;
                }
        }
        // Every branch breaks to here, so invoke returns Unit for every kind.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one SearchScreenKt.FilterChip call and replays them each time it is
 * invoked with a Composer and an Integer. The chip is drawn again with the same label, modifier,
 * trailing flag, description, click handler and flag masks.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchItemLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ String $description;
    public final /* synthetic */ String $label;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onClick;
    public final /* synthetic */ androidx.compose.ui.Modifier $this_run;
    public final /* synthetic */ boolean $trailing;

    public SearchItemLambda(String label, androidx.compose.ui.Modifier modifier, boolean trailing, String description, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$label = label;
        this.$this_run = modifier;
        this.$trailing = trailing;
        this.$description = description;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed mask gets its lowest bit set before updateChangedFlags, so a
        // captured 6 becomes 7. $$default is passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SearchScreenKt.FilterChip(this.$label, this.$this_run, this.$trailing, this.$description, this.$onClick, composer, changed, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}

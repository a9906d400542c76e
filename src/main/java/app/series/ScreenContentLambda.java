/*
 * Keeps one set of captured arguments for two composables and replays them on each recomposition
 * call. Both constructors fill the same fields in different argument orders, and only the kind
 * differs between them. On each call the int argument is unboxed and ignored, and the change flags
 * are rebuilt from $$changed with bit 0 set.
 */
package app.series;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.filter.FilterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes a composable with its captured arguments. Each constructor
 * fixes the kind: 0 the series detail page's episode status pane (SeriesDetailParts.EpisodeStatusPane), 1 FilterChip.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Set only by the constructors, to 1 by the first and 0 by the second.
     */
    public final int kind;
    public final String $backLabel;
    public final boolean $showBackButton;
    public final boolean $isTvMode;
    public final Modifier $overlayModifier;
    public final Function0 $onAction;
    /**
     * The caller's change mask, OR-ed with 1 before updateChangedFlags; e.g. 6 becomes 7, and 7
     * stays 7.
     */
    public final int $$changed;
    /**
     * Passed on only in the FilterChip branch.
     */
    public final int $$default;

    public ScreenContentLambda(String str, boolean z, boolean z2, Modifier modifier, Function0 action, int i, int i2) {
        this.kind = 1;
        this.$backLabel = str;
        this.$showBackButton = z;
        this.$isTvMode = z2;
        this.$overlayModifier = modifier;
        this.$onAction = action;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The arguments follow EpisodeStatusPane's parameter order, which differs from the
                // field order, so a reordering must be made in both places.
                SeriesDetailParts.EpisodeStatusPane(this.$onAction, this.$backLabel, this.$overlayModifier, this.$showBackButton, this.$isTvMode, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // FilterChip takes the two ints first and the composer between the modifier and
                // the flags; arguments are matched by position only.
                FilterScreenKt.FilterChip(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, this.$onAction, this.$backLabel, this.$overlayModifier, composer, this.$showBackButton, this.$isTvMode);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 0; $$default is stored, but only the kind 1 branch passes it on.
     */
    public ScreenContentLambda(boolean z, String str, Function0 action, Modifier modifier, boolean z2, int i, int i2) {
        this.kind = 0;
        this.$showBackButton = z;
        this.$backLabel = str;
        this.$onAction = action;
        this.$overlayModifier = modifier;
        this.$isTvMode = z2;
        this.$$changed = i;
        this.$$default = i2;
    }
}

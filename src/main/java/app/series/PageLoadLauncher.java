package app.series;

import androidx.compose.runtime.Composer;
import app.movies.ui.MovieScreenComponents;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws a bar with four actions and a modifier.
 */
public final class PageLoadLauncher implements Function2 {
    /** 0 for the series filter bar, 1 for the page tile, anything else for the movies filter bar. */
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 extraAction;
    public final Modifier modifier;

    public PageLoadLauncher(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction,
            Function0 extraAction, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.extraAction = extraAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 1 draws the page tile. Kind 0 and any kind above 1 draw the series or movies
        // filter bar. All receive the four actions by position in the stored order, so swapping
        // fields swaps which action each slot gets.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The second argument is not read. Flags are always computed from 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SeriesScreenKt.FilterBar(primaryAction, secondaryAction, this.tertiaryAction, extraAction, modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ia.UiSupport.PageFlasherButton(primaryAction, secondaryAction, this.tertiaryAction, extraAction, modifier, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MovieScreenComponents.filterBar(primaryAction, secondaryAction, this.tertiaryAction, extraAction, modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

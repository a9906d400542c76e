/*
 * A Compose content lambda that draws a screen's search bar. Kind 0 calls the series SearchBar and
 * any other kind calls the movies searchBar. Both receive the three actions and the modifier in
 * the same order.
 */
package app.series;

import androidx.compose.runtime.Composer;
import app.movies.ui.MovieScreenComponents;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageLoadAction implements Function2 {
    /** 0 for the series screen, anything else for the movies screen. */
    public final int kind;
    public final Function0 onReloadPage1;
    public final Function0 deleteMode;
    public final Function0 deleteTrash;
    public final Modifier modifier;

    public PageLoadAction(Function0 onReloadPage1, Function0 deleteMode, Function0 deleteTrash, Modifier modifier,
            int changed, int kind) {
        this.kind = kind;
        this.onReloadPage1 = onReloadPage1;
        this.deleteMode = deleteMode;
        this.deleteTrash = deleteTrash;
        this.modifier = modifier;
    }

    /**
     * The second argument is not read. The changed flags are rebuilt from 1 on every call, and the
     * changed value given to the constructor is not kept.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The three actions go by position, so swapping two fields swaps which slot of
                    // the search bar each one fills.
                    SeriesScreenKt.SearchBar(onReloadPage1, deleteMode, this.deleteTrash, modifier, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MovieScreenComponents.searchBar(onReloadPage1, deleteMode, this.deleteTrash, modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

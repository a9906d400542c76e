/*
 * Replays one composable call with a stored modifier and content lambda when invoked with a
 * Composer. Kind picks whether that call is the series toolbar row, the filter section card or the
 * movies top bar. The second invoke argument is not read.
 */
package app.series;

import app.filter.FilterScreenKt;
import app.movies.MoviesScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class FocusComposeLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The third argument is not stored; kind comes last but decides the whole dispatch in invoke.
     */
    public FocusComposeLambda(Modifier modifier, ComposableLambda composableLambda, int unusedFlags, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Kinds 0 and 1 and every kind above 2 pass 49 to updateChangedFlags, while kind 2 passes 55.
        switch (kind) {
            case 0: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                SeriesScreenKt.ToolbarRow(modifier, content, composer, iUpdateChangedFlags);
                break;
            }
            case 2: {
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(55);
                FilterScreenKt.FilterSectionCard(modifier, content, composer, iUpdateChangedFlags3);
                break;
            }
            // Kind 1 also lands here, so it composes MoviesTopBar; content is cast to Function3
            // for that call.
            default: {
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(49);
                MoviesScreenKt.MoviesTopBar(modifier, (kotlin.jvm.functions.Function3) content, composer, iUpdateChangedFlags4);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.series;

import app.filter.FilterScreenKt;
import app.movies.ui.MovieScreenComponents;
import app.theme.AppHelpers;

public final class FocusComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    /**
     * The third argument is dropped; only the modifier, the content and the kind are kept.
     */
    public FocusComposeLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, int unusedFlags, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Kinds 0 and 1 and every kind above 2 pass 49 to x0.s_2.K, while kind 2 passes 55. Any
        // kind greater than 2 renders the content box.
        switch (kind) {
            case 0: {
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                SeriesScreenKt.SectionContainer(modifier, content, composer, iUpdateChangedFlags);
                break;
            }
            case 1: {
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                AppHelpers.ContentSlot(modifier, content, composer, iUpdateChangedFlags2);
                break;
            }
            case 2: {
                int iUpdateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                FilterScreenKt.FilterSectionCard(modifier, content, composer, iUpdateChangedFlags3);
                break;
            }
            default: {
                int iUpdateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                MovieScreenComponents.contentBox(modifier, content, composer, iUpdateChangedFlags4);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

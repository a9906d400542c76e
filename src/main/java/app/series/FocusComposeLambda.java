package app.series;

import app.filter.FilterScreenKt;
import app.movies.ui.MovieScreenComponents;
import app.theme.AppHelpers;

public final class FocusComposeLambda implements fa.e_2 {
    public final int kind;
    public final l1.s_2 modifier;
    public final f1.f_2 content;

    /**
     * The third argument is dropped; only the modifier, the content and the kind are kept.
     */
    public FocusComposeLambda(l1.s_2 modifier, f1.f_2 composableLambda, int unusedFlags, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        x0.n_2 composer = (x0.n_2) obj;
        // Kinds 0 and 1 and every kind above 2 pass 49 to x0.s_2.K, while kind 2 passes 55. Any
        // kind greater than 2 renders the content box.
        switch (kind) {
            case 0: {
                int iUpdateChangedFlags = x0.s_2.K(49);
                SeriesScreenKt.SectionContainer(modifier, content, composer, iUpdateChangedFlags);
                break;
            }
            case 1: {
                int iUpdateChangedFlags2 = x0.s_2.K(49);
                AppHelpers.ContentSlot(modifier, content, composer, iUpdateChangedFlags2);
                break;
            }
            case 2: {
                int iUpdateChangedFlags3 = x0.s_2.K(55);
                FilterScreenKt.FilterSectionCard(modifier, content, composer, iUpdateChangedFlags3);
                break;
            }
            default: {
                int iUpdateChangedFlags4 = x0.s_2.K(49);
                MovieScreenComponents.contentBox(modifier, content, composer, iUpdateChangedFlags4);
                break;
            }
        }
        return s9.g0_2.a;
    }
}

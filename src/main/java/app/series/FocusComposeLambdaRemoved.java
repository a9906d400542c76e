package app.series;

/**
 * Blocks of FocusComposeLambda moved out unchanged: kind 1 (the restart of app.theme.AppHelpers.ContentSlot) and the
 * default kind (the restart of the movies screen's MovieScreenComponents.contentBox); neither composable exists in the
 * tree.
 */
public final class FocusComposeLambdaRemoved {
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 1: {
                int iUpdateChangedFlags2 = x0.s_2.K(49);
                AppHelpers.ContentSlot(modifier, content, composer, iUpdateChangedFlags2);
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

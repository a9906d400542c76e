package app.series;

/**
 * Block of FocusComposeLambda moved out unchanged: kind 1 (the restart of app.theme.AppHelpers.ContentSlot, a
 * (modifier, content) composable that exists nowhere and that no first-commit file calls). Its default kind (the
 * movies top bar, MoviesScreenKt.MoviesTopBar) is back in FocusComposeLambda.
 */
public final class FocusComposeLambdaRemoved {
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 1: {
                int iUpdateChangedFlags2 = x0.s_2.K(49);
                AppHelpers.ContentSlot(modifier, content, composer, iUpdateChangedFlags2);
                break;
            }
        }
        return s9.g0_2.a;
    }
}

package app.ui.playlist;

/**
 * Blocks of AppComponent moved out unchanged: variant 0, the restart of Dimensions.InputRow (two strings, an action
 * and a callback), and variant 2, the restart of android.support.v4.media.session.a_2.M (two strings, an action, a
 * modifier), composables that exist nowhere and that no built or listed file draws; variant 1 is the Compose runtime's
 * own ComposableLambdaImpl restart (library code).
 */
public final class AppComponentRemoved {
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                ((Integer) flags).intValue();
                Dimensions.InputRow((String) first, (String) second, (Function0) third, (Function1) fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                ((Integer) flags).intValue();
                ((ComposableLambda) first).invoke(second, third, fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                break;
            case 2:
                ((Integer) flags).getClass();
                android.support.v4.media.session.a_2.M((String) first, (String) second, (Function0) third, (Modifier) fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

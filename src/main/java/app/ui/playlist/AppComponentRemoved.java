package app.ui.playlist;

/**
 * Blocks of AppComponent moved out unchanged: variant 0, the restart of Dimensions.InputRow (two strings, an action
 * and a callback), a composable that exists nowhere and that no built or listed file draws; variant 1 is the Compose
 * runtime's own ComposableLambdaImpl restart (library code). (Variant 2, a_2.M = app.tasks.DeviceInterfaceCard, stands
 * back in the class.)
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
        }
        return Unit.INSTANCE;
    }
}

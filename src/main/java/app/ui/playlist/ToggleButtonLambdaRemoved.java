package app.ui.playlist;

/**
 * Blocks of ToggleButtonLambda moved out unchanged: kind 0, the restart of the compiled PlaylistScreensKt.GradientDivider
 * (replaced by the Kotlin PlaylistScreens.kt); nothing builds it.
 */
public final class ToggleButtonLambdaRemoved {
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                PlaylistScreensKt.GradientDivider(state, enabled, (x0.n_2) p0,
                        x0.s_2.K(7));
                return Unit.INSTANCE;
        }
    }

}

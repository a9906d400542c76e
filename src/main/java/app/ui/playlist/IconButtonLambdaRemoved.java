package app.ui.playlist;

/**
 * Blocks of IconButtonLambda moved out unchanged: kinds 5+ (android.support.v4.media.session.a_2.G, which exists nowhere).
 * Kinds 0/1 (PlaylistScreensKt.shimmer's restart), 2/3 (ProviderReportComponents.bindViewEffect's restarts) and 4
 * (CategoryListKt.VisibilityIcon's restart) are built.
 */
public final class IconButtonLambdaRemoved {
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 5:
                // Kinds 5 and above pass K(7). Every other kind passes K(1).
                android.support.v4.media.session.a_2.G(enabled, (x0.n_2) first,
                        x0.s_2.K(7));
                return Unit.INSTANCE;
            default:
                android.support.v4.media.session.a_2.G(enabled, (x0.n_2) first,
                        x0.s_2.K(7));
        }
    }
}

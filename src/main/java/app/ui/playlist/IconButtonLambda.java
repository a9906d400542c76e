package app.ui.playlist;

import app.settings.CategoryListKt;
import app.provider.job.ProviderReportComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the target: 0 or 1 gives shimmer, 2 or 3 gives bindViewEffect, 4 gives
 * VisibilityIcon, and 5 or above gives G. Note the constructor takes pad first, then kind, then
 * enabled, and pad is not stored.
 */
public final class IconButtonLambda implements Function2 {
    public final int kind;
    public final boolean enabled;

    public IconButtonLambda(int pad, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
            case 1:
                PlaylistScreensKt.shimmer(enabled, (x0.n_2) first,
                        x0.s_2.K(1));
                return Unit.INSTANCE;
            case 2:
            case 3:
                ProviderReportComponents.bindViewEffect(enabled, (x0.n_2) first,
                        x0.s_2.K(1));
                return Unit.INSTANCE;
            case 4:
                CategoryListKt.VisibilityIcon(enabled, (x0.n_2) first,
                        x0.s_2.K(1));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and above pass K(7). Every other kind passes K(1).
                android.support.v4.media.session.a_2.G(enabled, (x0.n_2) first,
                        x0.s_2.K(7));
                return Unit.INSTANCE;
            default:
                android.support.v4.media.session.a_2.G(enabled, (x0.n_2) first,
                        x0.s_2.K(7));
                return Unit.INSTANCE;
        }
    }
}

package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.AppHelpersKt;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.bootstrap.BootstrapViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda of the app root (AppRoot, app/ui/AppScreens.kt): every variant 0-3 composes it
// again. Variant 4 (Dimensions.ScreenTitle) is in the listed ContentLambda2Removed.java.
public final class ContentLambda2 implements Function2 {
    /**
     * Constructor 2 must be given 0 to 3.
     */
    public final int variant;
    public final boolean enabled;
    public final int offset;
    public final Object target;
    public final Object extra;
    public final int length;

    public ContentLambda2(AppViewModel appViewModel, BootstrapViewModel bootstrapViewModel, boolean enabled, int offset, int length, int variant) {
        this.variant = variant;
        this.target = appViewModel;
        this.extra = bootstrapViewModel;
        this.enabled = enabled;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch sets the lowest bit of offset before calling K. For example, an
                // offset of 6 becomes 7, and an offset of 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer, changed, this.length);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer2, changed2, this.length);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer3, changed3, this.length);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer4, changed4, this.length);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Re-runs a composable call with the arguments captured when it was first made, serving as its
 * restart block. invoke unboxes the incoming integer but does not use it. It rebuilds the changed
 * flags from offset and forwards enabled and length unchanged. The two constructors share the
 * target and extra fields, and the variant decides how those fields are cast.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.AppHelpersKt;
import app.work.Dimensions;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.bootstrap.BootstrapViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda: variant 4 re-renders a screen title (the catalog screens' status line,
// app/work/Dimensions.kt statusText), all other variants the app root (AppRoot, app/ui/AppScreens.kt).
public final class ContentLambda2 implements Function2 {
    /**
     * Constructor 1 always sets 4. Constructor 2 must be given 0 to 3, because any other value
     * reaches the default branch, which casts target to String and extra to Modifier.
     */
    public final int variant;
    /**
     * Forwarded unchanged as the third argument of either call.
     */
    public final boolean enabled;
    /**
     * The original call's changed flags, which get bit 0 set before updateChangedFlags. For
     * example, 6 becomes 7.
     */
    public final int offset;
    public final Object target;
    public final Object extra;
    /**
     * Forwarded unchanged as the last integer argument of either call.
     */
    public final int length;

    /**
     * Captures the status-text call, with the title in target and the modifier in extra.
     */
    public ContentLambda2(String title, boolean enabled, Modifier modifier, int offset, int length) {
        this.variant = 4;
        this.target = title;
        this.enabled = enabled;
        this.extra = modifier;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Captures the AppRoot call, with the app model in target and the bootstrap model in extra.
     */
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
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.offset | 1);
                AppHelpersKt.AppRoot((AppViewModel) this.target, (BootstrapViewModel) this.extra, this.enabled, composer4, changed4, this.length);
                return Unit.INSTANCE;
            // This branch is reached by variant 4, which comes from the status-text constructor.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.offset | 1);
                Dimensions.statusText((String) this.target, this.enabled, (Modifier) this.extra, composer5, changed5, this.length);
                return Unit.INSTANCE;
        }
    }
}

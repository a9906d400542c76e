package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws an indicator with the stored values: variant 0 uses Dimensions.indicator, any other
 * variant the hub wheel's anchor PlaylistScreensKt.RadialAnchor (the compiled ListScreens.listIndicator).
 */
public final class ContentSlot implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final float value;
    public final int defaults;

    public ContentSlot(Modifier modifier, boolean enabled, float value, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The flags passed on are always updateChangedFlags(49); the constructor's changed argument is
                    // never stored or used.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    Dimensions.indicator(modifier, enabled, this.value, composer, changed, defaults);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    PlaylistScreensKt.RadialAnchor(modifier, enabled, this.value, composer, changed, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

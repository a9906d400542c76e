/*
 * Restart lambda that recomposes a composable chosen by index, with the stored arguments. Only
 * index 0 is handled here: it casts the stored values back to a message string and two callbacks,
 * then calls PinRequiredDialog with the changed flags passed through updateChangedFlags. Any other
 * index returns Unit without drawing. The two constructors take their arguments in different
 * orders, and the second accepts an untyped callback.
 */
package app.parental;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ia.UiSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * Restart lambda that recomposes one of several composables, chosen by {@code index}. Index 0 is the restart of
 * UiSupport.PinRequiredDialog; 10 (LabelButton) is in ScreenRouteContentRemoved, the library restarts R8 merged in
 * (1-9, 11 and the default) in ScreenRouteContentRepeatRemoved.
 */
public final class ScreenRouteContent implements Function2 {
    public final Object callback;
    public final int flags;
    public final int index;
    public final Object primary;
    public final Object secondary;

    /**
     * The callback type is Function0 in this constructor. The second constructor takes it as
     * Object, so its Function0 cast happens only when invoke runs.
     */
    public ScreenRouteContent(int flags, int index, Function0 callback, Object primary, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    String message = (String) this.primary;
                    Function0 first = (Function0) this.callback;
                    Function0 second = (Function0) this.secondary;
                    Composer composer = (Composer) obj;
                    // ORing 1 into the stored flags sets bit 0 before updateChangedFlags. The
                    // arguments go to the dialog in this order: message, the stored callback, the
                    // secondary callback.
                    UiSupport.PinRequiredDialog(message, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ScreenRouteContent(Object primary, Object callback, Object secondary, int flags, int index) {
        this.index = index;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.flags = flags;
    }
}

/*
 * Builds the body of a focusProperties block. Given the FocusProperties receiver, it points one or
 * more directional neighbours at focusTarget, and in some modes it blocks other directions with
 * FocusRequester.Cancel so that a key press that way leaves focus where it is. The mode fixed at
 * construction decides which directions are set, and the call returns Unit.
 */
package app.player.ui;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

public final class FocusPropertiesApplier implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final FocusRequester focusTarget;

    public FocusPropertiesApplier(FocusRequester focusTarget, int mode) {
        this.mode = mode;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException unless the argument is a FocusProperties.
        FocusProperties properties = (FocusProperties) o;
        // Any mode outside 0 to 3 falls through to the last branch. An unexpected mode therefore
        // gets the layout that blocks up and sends down to the target.
        switch(this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
                properties.setRight(focusTarget);
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
                // Mode 1 passes focusTarget to both f and g, and sets h and i to the shared
                // FocusRequester.Companion.getCancel() value. Modes 2 and 3 are identical.
                properties.setDown(focusTarget);
                properties.setRight(focusTarget);
                properties.setUp(FocusRequester.Companion.getCancel());
                properties.setLeft(FocusRequester.Companion.getCancel());
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
                properties.setLeft(focusTarget);
                break;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
                properties.setLeft(focusTarget);
                break;
            case 4:
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
                properties.setUp(FocusRequester.Companion.getCancel());
                properties.setDown(focusTarget);
        }

        return kotlin.Unit.INSTANCE;
    }
}

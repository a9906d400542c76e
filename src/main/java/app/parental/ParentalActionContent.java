package app.parental;

import widgets.ActionButtons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParentalActionContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String kindName;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Mode 0: this parameter order (name, action, modifier) selects this overload and the N call.
     */
    public ParentalActionContent(String kindName, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier, int changed) {
        this.mode = 0;
        this.kindName = kindName;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                // Both branches pass K(1) and the same arguments in the same order; only the
                // callee differs.
                android.support.v4.media.session.a_2.N(RecomposeScopeImplKt.updateChangedFlags(1), onAction, kindName, modifier, composer);
                break;
            default:
                ActionButtons.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), onAction, kindName, modifier, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Mode 1: modifier comes before action, and this order selects ActionButtons.ActionButton.
     */
    public ParentalActionContent(String kindName, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.mode = 1;
        this.kindName = kindName;
        this.modifier = modifier;
        this.onAction = onAction;
    }
}

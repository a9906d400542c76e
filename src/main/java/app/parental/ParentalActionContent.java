/*
 * Restart lambda that redraws one of two button composables with the stored label, callback and
 * modifier. The constructor that is used fixes mode once, and invoke switches on it. The first
 * argument is taken as the composer, and the second argument is not read.
 */
package app.parental;

import widgets.ActionButtons;

/** Restart lambda of two composables: mode 0 the locked-channels playlist row, mode 1 ActionButtons.ActionButton. */
public final class ParentalActionContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String kindName;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * This constructor sets mode 0 (the playlist row button) and takes onAction before modifier.
     * The constructor further down sets mode 1 and takes modifier before onAction.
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (mode) {
            case 0:
                // The row button takes the callback first and the label second, which is the
                // reverse of the ActionButton call in the other branch.
                LockedChannelsRowsKt.ParentalRowButton(onAction, kindName, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ActionButtons.ActionButton(kindName, onAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ParentalActionContent(String kindName, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.mode = 1;
        this.kindName = kindName;
        this.modifier = modifier;
        this.onAction = onAction;
    }
}

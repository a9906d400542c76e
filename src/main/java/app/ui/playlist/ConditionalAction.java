/*
 * Runs one of two actions and prefers the primary: the primary runs when it is not blocked.
 * Otherwise the secondary runs unless it is blocked too, and when both are blocked nothing runs.
 * Every path returns the unit value.
 */
package app.ui.playlist;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final boolean primaryBlocked;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final boolean secondaryBlocked;
    public final kotlin.jvm.functions.Function0 secondaryAction;

    public ConditionalAction(boolean primaryBlocked, kotlin.jvm.functions.Function0 primaryAction, boolean secondaryBlocked, kotlin.jvm.functions.Function0 secondaryAction) {
        this.primaryBlocked = primaryBlocked;
        this.primaryAction = primaryAction;
        this.secondaryBlocked = secondaryBlocked;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (this.primaryBlocked) {
            if (!this.secondaryBlocked) {
                this.secondaryAction.invoke();
            }
        } else {
            this.primaryAction.invoke();
        }
        return unit;
    }
}

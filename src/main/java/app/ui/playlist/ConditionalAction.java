package app.ui.playlist;

/**
 * Runs primaryAction unless primaryBlocked is set. Otherwise it falls back to secondaryAction
 * unless secondaryBlocked is also set. At most one action runs, and when both flags are set
 * nothing runs.
 */
public final class ConditionalAction implements fa.a_2 {
    public final boolean primaryBlocked;
    public final fa.a_2 primaryAction;
    public final boolean secondaryBlocked;
    public final fa.a_2 secondaryAction;

    public ConditionalAction(boolean primaryBlocked, fa.a_2 primaryAction, boolean secondaryBlocked, fa.a_2 secondaryAction) {
        this.primaryBlocked = primaryBlocked;
        this.primaryAction = primaryAction;
        this.secondaryBlocked = secondaryBlocked;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object a() {
        s9.g0_2 unit = s9.g0_2.a;
        if (this.primaryBlocked) {
            if (!this.secondaryBlocked) {
                this.secondaryAction.a();
            }
        } else {
            this.primaryAction.a();
        }
        return unit;
    }
}

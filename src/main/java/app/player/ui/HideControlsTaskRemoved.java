package app.player.ui;

/**
 * Blocks of HideControlsTask moved out unchanged: modes 1 (deferred action) and 2 (notice hide) name
 * members of the richer compiled player activity that exist nowhere (performDeferredAction,
 * noticeState/noticeView); nothing posts them. (Modes 4 and 5, the weak-connection notice, went back.)
 */
public final class HideControlsTaskRemoved {
    public final void run() {
        switch(this.mode) {
            case 1:
                activity.performDeferredAction();
                break;
            case 2: {
                // Clears the notice state before hiding the view. The view may be absent, and is
                // then left alone.
                activity.noticeState.setValue(null);
                View view = activity.noticeView;
                if (view != null) {
                    view.setVisibility(8);
                }
                break;
            }
        }
    }
}

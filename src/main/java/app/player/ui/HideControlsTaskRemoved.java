package app.player.ui;

/**
 * Blocks of HideControlsTask moved out unchanged: modes 1 (deferred action), 2 (notice hide), 4 and 5
 * (weak-connection notice hide/show) name members of the richer compiled player activity that exist
 * nowhere (performDeferredAction, noticeState/noticeView, weakConnectionView...); nothing posts them.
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
            case 4: {
                View view = activity.weakConnectionView;
                if (view != null) {
                    // 8 is View.GONE.
                    view.setVisibility(8);
                }

                Log.i("QUAVEZO-WEAK-CONNECTION", "event=auto-hide maxVisibleMs=4000");
                break;
            }
            case 5:
            default: {
                // Shows the warning at most once, tracked by weakConnectionShown, and never during
                // a playback error or while in background.
                if (activity.weakConnectionDetected && !activity.weakConnectionShown && !activity.hasPlaybackError && !activity.isInBackground) {
                    View view = activity.weakConnectionView;
                    if (view != null) {
                        activity.weakConnectionShown = true;
                        view.setAlpha(1.0f);
                        View shownView = activity.weakConnectionView;
                        if (shownView == null) {
                            ga.m_2.l("weakConnectionView");
                            throw null;
                        }

                        shownView.setVisibility(0);
                        // The pending hide is removed before reposting, so only one is queued and
                        // the view hides 4000 ms after the latest show.
                        activity.mainHandler.removeCallbacks(activity.hideWeakConnectionTask);
                        activity.mainHandler.postDelayed(activity.hideWeakConnectionTask, 4000L);
                        Log.i("QUAVEZO-WEAK-CONNECTION", "event=show maxVisibleMs=4000");
                    }
                }
            }
        }
    }
}

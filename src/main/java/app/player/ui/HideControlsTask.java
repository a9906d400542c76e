/*
 * Runs one of six deferred UI actions against the player activity, picked by the mode given at
 * construction, and is a Runnable so it can be posted to a Handler. The actions are: move focus to
 * the video view, run the activity's deferred action, clear the notice, auto-hide the controls,
 * hide the weak-connection banner, and show it. The show branch posts the activity's
 * hideWeakConnectionTask to run 4000 ms later.
 */
package app.player.ui;

import android.util.Log;
import android.view.View;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideControlsTask implements Runnable {
    public final int mode;
    public final QuavezoPlayerActivity activity;

    public HideControlsTask(QuavezoPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                View view = activity.videoView;
                // A missing video view throws here, while modes 3 and 5 skip a null view without
                // error.
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("surfaceView");
                    throw null;
                }

                view.requestFocus();
                break;
            }
            case 1:
                activity.performDeferredAction();
                break;
            case 2: {
                activity.noticeState.setValue(null);
                View view = activity.noticeView;
                if (view != null) {
                    // 8 is View.GONE, so the notice also stops taking layout space.
                    view.setVisibility(8);
                }
                break;
            }
            case 3: {
                // Auto-hide does nothing while the controls are locked or any dialog, menu, panel
                // or overlay is open, so it never hides the controls behind an open surface. Focus
                // moves to the video view only when the hide actually happens.
                if (!activity.controlsLocked && !activity.isDialogOpen() && !activity.isMenuOpen() && !activity.isPanelOpen() && !activity.isOverlayOpen()) {
                    activity.setControlsVisible(false);
                    View view = activity.videoView;
                    if (view != null) {
                        view.requestFocus();
                    }

                    Log.i("QUAVEZO-PLAYER-FOCUS", "area=VIDEO action=controls-auto-hide");
                }
                break;
            }
            case 4: {
                View view = activity.weakConnectionView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }

                Log.i("QUAVEZO-WEAK-CONNECTION", "event=auto-hide maxVisibleMs=4000");
                break;
            }
            case 5:
            default: {
                // The banner appears only when a weak connection was detected, it has not been
                // shown yet, playback has not failed and the activity is not in the background.
                // Setting weakConnectionShown makes later runs skip it for as long as that flag
                // stays true.
                if (activity.weakConnectionDetected && !activity.weakConnectionShown && !activity.playbackFailed && !activity.isInBackground()) {
                    View view = activity.weakConnectionView;
                    if (view != null) {
                        activity.weakConnectionShown = true;
                        view.setAlpha(1.0f);
                        View shownView = activity.weakConnectionView;
                        if (shownView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("weakConnectionView");
                            throw null;
                        }

                        shownView.setVisibility(View.VISIBLE);
                        // Removing any pending hide before posting restarts the 4000 ms window, so
                        // this path never queues two hides at once.
                        activity.mainHandler.removeCallbacks(activity.hideWeakConnectionTask);
                        activity.mainHandler.postDelayed(activity.hideWeakConnectionTask, 4000L);
                        Log.i("QUAVEZO-WEAK-CONNECTION", "event=show maxVisibleMs=4000");
                    }
                }
            }
        }

    }
}

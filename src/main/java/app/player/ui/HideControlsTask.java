package app.player.ui;

import android.util.Log;
import android.view.View;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

/**
 * One Runnable for several posted UI tasks, chosen by mode. Any mode above 5 runs mode 5.
 */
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
                // A missing surfaceView ends in an exception here rather than a silent skip.
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("surfaceView");
                    throw null;
                }

                view.requestFocus();
                break;
            }
            case 3: {
                // Auto-hide is skipped while controls are locked or any dialog, menu, panel or
                // overlay is open. Focus moves to the surface so it does not stay on a hidden
                // control.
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
        }

    }
}

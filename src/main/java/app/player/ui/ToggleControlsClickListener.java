/*
 * Toggles the player controls on a click; showing them runs the activity's shown handler, hiding
 * them cancels the pending hide runnable and returns focus to the video surface.
 */
package app.player.ui;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

public final class ToggleControlsClickListener implements View.OnClickListener {

    public final QuavezoPlayerActivity activity;
    public final SurfaceView surfaceView;

    public ToggleControlsClickListener(QuavezoPlayerActivity activity, SurfaceView surfaceView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
    }

    @Override
    public void onClick(View v) {
        QuavezoPlayerActivity activity = this.activity;
        SurfaceView surfaceView = this.surfaceView;

        activity.setControlsVisible(!activity.areControlsVisible());
        // Visibility is read back after the set, so this branch and the log follow the value the
        // activity reports.
        if (activity.areControlsVisible()) {
            activity.onControlsShown();
        } else {
            activity.mainHandler.removeCallbacks(activity.hideControlsRunnable);
            surfaceView.requestFocus();
        }
        Log.i("QUAVEZO-PLAYER-TOUCH", "action=toggle-controls visible=" + activity.areControlsVisible());
    }
}

/*
 * Forwards size changes of a view to the player controller, posting a video layout task with the
 * new width and height.
 */
package app.player.ui;

import android.view.View;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final QuavezoPlayerActivity activity;

    public LayoutChangeListener(QuavezoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (activity.isReleased || activity.isExiting()) {
            return;
        }

        // For right 1920 and left 0 the width is 1920; equal sizes below mean a move without
        // resize and post nothing.
        int width = right - left;
        int height = bottom - top;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;

        if (width == oldWidth && height == oldHeight) {
            return;
        }
        // The controller is checked after the size test but before the positive-size test, so an
        // unset controller fails even for a zero size.
        app.playback2.VlcPlayer controller = activity.controller;
        // An unset controller is reported, and `throw null` ends the call.
        if (controller == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // A zero width or height is not forwarded.
        if (width > 0 && height > 0) {
            controller.runOnMain(new app.playback2.VideoLayoutTask(controller, width, height));
        }
    }
}

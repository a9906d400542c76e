/*
 * Watches the subtitle surface and calls attachSurfaces on the activity whenever a create or
 * change event finds the surface valid. A destroy event is only logged, and attachment state is
 * left to the video surface callback.
 */
package app.player.ui;

import android.util.Log;
import android.view.SurfaceHolder;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/** Re-attaches the player surfaces whenever the subtitle surface becomes valid. */
public final class SubtitleSurfaceCallback implements SurfaceHolder.Callback {

    public final QuavezoPlayerActivity activity;

    public SubtitleSurfaceCallback(QuavezoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // An invalid surface is skipped, so attachSurfaces is never called with a subtitle surface
        // that cannot be drawn on.
        if (surfaceHolder.getSurface().isValid()) {
            QuavezoPlayerActivity.attachSurfaces(this.activity);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        Log.i("QUAVEZO-SUBTITLE-SURFACE", "action=create valid=" + surfaceHolder.getSurface().isValid());
        if (surfaceHolder.getSurface().isValid()) {
            QuavezoPlayerActivity.attachSurfaces(this.activity);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // Nothing is detached here. Only the validity at the time of destruction is logged.
        Log.i("QUAVEZO-SUBTITLE-SURFACE", "action=destroy valid=" + surfaceHolder.getSurface().isValid());
    }
}

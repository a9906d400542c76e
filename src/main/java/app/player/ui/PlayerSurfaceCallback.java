/*
 * Surface callback for the fullscreen video view. It links surface lifecycle events to the
 * activity and its controller. Create and change events do nothing after release or in mini-player
 * mode. Otherwise they re-attach the surfaces through attachSurfaces, and a change also sends the
 * new size to the controller. A destroy event always notifies the controller if one exists and
 * clears both surface-attached flags.
 */
package app.player.ui;

import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import app.playback2.VideoLayoutTask;
import app.playback2.VlcPlayer;

/** Tracks the fullscreen video surface and keeps the player's video layout in sync with it. */
public final class PlayerSurfaceCallback implements SurfaceHolder.Callback {

    public final QuavezoPlayerActivity activity;
    public final SurfaceView surfaceView;

    public PlayerSurfaceCallback(QuavezoPlayerActivity activity, SurfaceView surfaceView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        QuavezoPlayerActivity quavezoPlayerActivity = this.activity;
        // After release, or while the mini player owns the video, size changes from this view are
        // ignored.
        if (quavezoPlayerActivity.isReleased || quavezoPlayerActivity.isMiniPlayerMode) {
            return;
        }
        VlcPlayer vlcPlayer = quavezoPlayerActivity.controller;
        if (vlcPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // A layout task is queued to the main thread only for a real size. A zero width or height,
        // which can occur during teardown, is still logged but not passed to the player.
        if (width > 0 && height > 0) {
            vlcPlayer.runOnMain(new VideoLayoutTask(vlcPlayer, width, height));
        }
        Log.i("QUAVEZO-PLAYER", "surface-size width=" + width + " height=" + height);
        // Surfaces are re-attached after every accepted change, even one with a zero size.
        QuavezoPlayerActivity.attachSurfaces(this.activity);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        QuavezoPlayerActivity quavezoPlayerActivity = this.activity;
        if (quavezoPlayerActivity.isReleased || quavezoPlayerActivity.isMiniPlayerMode) {
            return;
        }
        Log.i("QUAVEZO-SURFACE", "owner=fullscreen viewId=" + System.identityHashCode(this.surfaceView) + " action=create");
        Log.i("QUAVEZO-PLAYER", "surface-created");
        // Logs the time elapsed since launch, measured with elapsedRealtime so that wall-clock
        // changes do not affect it.
        Log.i("QUAVEZO-PERF", "type=" + quavezoPlayerActivity.playbackType + " surface-created elapsedMs=" + (SystemClock.elapsedRealtime() - quavezoPlayerActivity.launchElapsedMs));
        QuavezoPlayerActivity.attachSurfaces(quavezoPlayerActivity);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        Log.i("QUAVEZO-SURFACE", "action=destroyed owner=fullscreen valid=" + surfaceHolder.getSurface().isValid());
        QuavezoPlayerActivity quavezoPlayerActivity = this.activity;
        VlcPlayer vlcPlayer = quavezoPlayerActivity.controller;
        // Unlike the other two callbacks, this one runs even after release. The controller may
        // legitimately be null here, so the missing case is skipped rather than thrown.
        if (vlcPlayer != null) {
            vlcPlayer.onSurfaceDestroyed();
        }
        // Both flags are cleared here, since destroying the fullscreen surface is treated as
        // detaching the subtitle surface as well.
        quavezoPlayerActivity.surfaceAttached = false;
        quavezoPlayerActivity.subtitleSurfaceAttached = false;
    }
}

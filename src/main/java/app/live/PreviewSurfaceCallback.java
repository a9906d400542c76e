/*
 * Connects a preview SurfaceView to the player through surface lifecycle callbacks. Creation
 * publishes the view and attaches it, storing the outcome in boundFlag. A size change retries the
 * attach if it is not yet bound and posts a layout task for positive sizes. Destruction tells the
 * player and resets four shared states. Timings are logged against startMs.
 */
package app.live;

import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.playback2.ProviderSession;
import app.playback2.VideoLayoutTask;
import app.playback2.VlcPlayer;
import com.quavezo.player.data.db.ChannelEntity;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public final ChannelEntity channel;
    public final long startMs;
    public final ProviderSession controller;
    public final androidx.compose.runtime.MutableState surfaceRef;
    public final androidx.compose.runtime.MutableState boundFlag;
    public final androidx.compose.runtime.MutableState attachedFlag;
    public final androidx.compose.runtime.MutableState channelIdRef;

    public PreviewSurfaceCallback(SurfaceView surfaceView, ChannelEntity channelEntity, long startMs, ProviderSession providerSession, androidx.compose.runtime.MutableState surfaceRef, androidx.compose.runtime.MutableState boundFlag, androidx.compose.runtime.MutableState attachedFlag, androidx.compose.runtime.MutableState channelIdRef) {
        this.surfaceView = surfaceView;
        this.channel = channelEntity;
        this.startMs = startMs;
        this.controller = providerSession;
        this.surfaceRef = surfaceRef;
        this.boundFlag = boundFlag;
        this.attachedFlag = attachedFlag;
        this.channelIdRef = channelIdRef;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The attach is retried only while not bound, so repeated size changes after a successful
        // attach do not attach again.
        if (!((Boolean) this.boundFlag.getValue()).booleanValue()) {
            this.boundFlag.setValue(Boolean.valueOf(((VlcPlayer) this.controller).attachSurfaces(this.surfaceView, null)));
        }
        // Zero or negative sizes, such as 0 x 1080, do not post a layout task.
        if (width > 0 && height > 0) {
            ((VlcPlayer) this.controller).runOnMain(new VideoLayoutTask((VlcPlayer) this.controller, width, height));
        }
        if (((Boolean) this.boundFlag.getValue()).booleanValue()) {
            Log.i("ORBIT-PREVIEW", "binding-accepted attached=" + ((VlcPlayer) this.controller).isViewAttached());
        }
        Log.i("ORBIT-PREVIEW", "bounds width=" + width + " height=" + height);
        // Visible here means the view's visibility is 0 (View.VISIBLE) and its alpha is above 0.
        // Alpha 0 counts as hidden even when the view itself is visible.
        Log.i("ORBIT-PREVIEW", "surfaceVisible=" + (this.surfaceView.getVisibility() == 0 && this.surfaceView.getAlpha() > 0.0f));
        Log.i("ORBIT-PREVIEW-UI", "surfaceAlpha=" + this.surfaceView.getAlpha() + " bounds=" + width + 'x' + height + " channel=" + this.channel.getId() + " overlayAboveSurface=false");
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The view is published before the attach, so readers of surfaceRef can see it even if the
        // attach fails.
        this.surfaceRef.setValue(this.surfaceView);
        Log.i("ORBIT-PREVIEW-PERF", "channel=" + this.channel.getId() + " centerToSurfaceMs=" + (SystemClock.elapsedRealtime() - this.startMs));
        Log.i("ORBIT-SURFACE", "owner=preview viewId=" + System.identityHashCode(this.surfaceView) + " action=create");
        Log.i("ORBIT-PREVIEW", "surface-created");
        // On creation the attach runs whatever boundFlag held before, and its result overwrites
        // the flag.
        this.boundFlag.setValue(Boolean.valueOf(((VlcPlayer) this.controller).attachSurfaces(this.surfaceView, null)));
        if (((Boolean) this.boundFlag.getValue()).booleanValue()) {
            Log.i("ORBIT-PREVIEW-PERF", "channel=" + this.channel.getId() + " centerToBindingAcceptMs=" + (SystemClock.elapsedRealtime() - this.startMs));
        }
        if (((Boolean) this.boundFlag.getValue()).booleanValue()) {
            Log.i("ORBIT-PREVIEW", "binding-accepted attached=" + ((VlcPlayer) this.controller).isViewAttached());
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Validity is read before the player is told the surface is gone.
        Log.i("ORBIT-SURFACE", "action=destroyed owner=preview valid=" + surfaceHolder.getSurface().isValid());
        ((VlcPlayer) this.controller).onSurfaceDestroyed();
        // Clearing boundFlag means a later surfaceChanged will attempt a fresh attach. The channel
        // id is reset to 0L, while the surface and attached states are set to null.
        this.boundFlag.setValue(Boolean.FALSE);
        this.surfaceRef.setValue(null);
        this.attachedFlag.setValue(null);
        this.channelIdRef.setValue(0L);
        Log.i("ORBIT-PREVIEW", "detached");
    }
}

/*
 * Builds the SurfaceView for a live channel preview from a given Context. It makes the view fully
 * opaque and visible, puts it on top in z-order and sets its pixel format. It then attaches a
 * PreviewSurfaceCallback that receives the channel, the active id, the provider session and four
 * Compose state holders. The view is returned with that callback already registered.
 */
package app.live;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import app.playback2.ProviderSession;
import com.quavezo.player.data.db.ChannelEntity;

public final class PreviewSurfaceFactory implements kotlin.jvm.functions.Function1 {

    public final ChannelEntity $channel;

    public final long $activeId;

    public final ProviderSession $provider;

    public final androidx.compose.runtime.MutableState $syncedNotified$delegate;

    public final androidx.compose.runtime.MutableState $started$delegate;

    public final androidx.compose.runtime.MutableState $previewAudioStarted$delegate;

    public final androidx.compose.runtime.MutableState $proGuardHeld$delegate;

    public PreviewSurfaceFactory(ChannelEntity $channel, long $activeId, ProviderSession $provider, androidx.compose.runtime.MutableState $syncedNotified$delegate, androidx.compose.runtime.MutableState $started$delegate, androidx.compose.runtime.MutableState $previewAudioStarted$delegate, androidx.compose.runtime.MutableState $proGuardHeld$delegate) {
        this.$channel = $channel;
        this.$activeId = $activeId;
        this.$provider = $provider;
        this.$syncedNotified$delegate = $syncedNotified$delegate;
        this.$started$delegate = $started$delegate;
        this.$previewAudioStarted$delegate = $previewAudioStarted$delegate;
        this.$proGuardHeld$delegate = $proGuardHeld$delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
        SurfaceView preview = new SurfaceView(ctx);
        // The identity hash lets later log lines be matched to this view instance.
        Log.i("NOVA-PREVIEW", "surface-view-created viewId=" + System.identityHashCode(preview));
        preview.setAlpha(1.0f);
        // 0 is View.VISIBLE.
        preview.setVisibility(0);
        // Draw the preview surface above the window so it stays visible
        preview.setZOrderOnTop(true);
        // -1 is PixelFormat.OPAQUE.
        preview.getHolder().setFormat(-1);
        // Added before the view is returned, so the callback is in place before the view is
        // attached and its surface is created.
        preview.getHolder().addCallback(new PreviewSurfaceCallback(preview, this.$channel, this.$activeId, this.$provider, this.$syncedNotified$delegate, this.$started$delegate, this.$previewAudioStarted$delegate, this.$proGuardHeld$delegate));
        return preview;
    }
}

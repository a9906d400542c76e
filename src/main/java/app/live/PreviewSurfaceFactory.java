package app.live;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import app.playback2.ProviderSession;
import com.quavezo.player.data.db.ChannelEntity;

/**
 * Builds a new SurfaceView and callback on every call, passing along the captured channel and
 * state holders.
 */
public final class PreviewSurfaceFactory implements fa.c_2 {

    public final ChannelEntity $channel;

    public final long $activeId;

    public final ProviderSession $provider;

    public final x0.a1_2 $syncedNotified$delegate;

    public final x0.a1_2 $started$delegate;

    public final x0.a1_2 $previewAudioStarted$delegate;

    public final x0.a1_2 $proGuardHeld$delegate;

    public PreviewSurfaceFactory(ChannelEntity $channel, long $activeId, ProviderSession $provider, x0.a1_2 $syncedNotified$delegate, x0.a1_2 $started$delegate, x0.a1_2 $previewAudioStarted$delegate, x0.a1_2 $proGuardHeld$delegate) {
        this.$channel = $channel;
        this.$activeId = $activeId;
        this.$provider = $provider;
        this.$syncedNotified$delegate = $syncedNotified$delegate;
        this.$started$delegate = $started$delegate;
        this.$previewAudioStarted$delegate = $previewAudioStarted$delegate;
        this.$proGuardHeld$delegate = $proGuardHeld$delegate;
    }

    @Override
    public final Object h(Object obj) {
        Context ctx = (Context) obj;
        ga.m_2.f(ctx, "ctx");
        SurfaceView preview = new SurfaceView(ctx);
        // The identity hash lets this particular view be told apart in logs.
        Log.i("NOVA-PREVIEW", "surface-view-created viewId=" + System.identityHashCode(preview));
        preview.setAlpha(1.0f);
        // 0 is View.VISIBLE.
        preview.setVisibility(0);
        // Draw the preview surface above the window so it stays visible
        preview.setZOrderOnTop(true);
        // -1 is PixelFormat.OPAQUE.
        preview.getHolder().setFormat(-1);
        preview.getHolder().addCallback(new PreviewSurfaceCallback(preview, this.$channel, this.$activeId, this.$provider, this.$syncedNotified$delegate, this.$started$delegate, this.$previewAudioStarted$delegate, this.$proGuardHeld$delegate));
        return preview;
    }
}

package app.live;

import android.content.Context;
import android.util.Log;
import app.handlers.ShutdownHandler;
import app.playback2.PlaybackFlags;
import app.playback2.PlayerFactory;
import app.playback2.ProviderSession;
import app.playback2.ScreenMode;
import app.playback2.VlcPlayer;
import app.tasks.ActionThunk;

/**
 * Runs when preview mode changes. Turning it on makes sure a usable player exists. Turning it off
 * asks the current player to shut down.
 */
public final class PreviewLifecycleCoroutine extends y9.i_2 implements fa.e_2 {
    public final Context context;
    public final x0.a1_2 previewController;
    public final x0.a1_2 channelId;
    public final x0.a1_2 boundFlag;
    public final x0.a1_2 readyFlag;
    public final x0.a1_2 visibleFlag;
    public final boolean isPreviewMode;

    public PreviewLifecycleCoroutine(boolean isPreviewMode, Context context, x0.a1_2 previewController, x0.a1_2 channelId, x0.a1_2 boundFlag, x0.a1_2 readyFlag, x0.a1_2 visibleFlag, w9.c_2 continuation) {
        super(2, continuation);
        this.isPreviewMode = isPreviewMode;
        this.context = context;
        this.previewController = previewController;
        this.channelId = channelId;
        this.boundFlag = boundFlag;
        this.readyFlag = readyFlag;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final w9.c_2 create(Object coroutineScope, w9.c_2 continuation) {
        return new PreviewLifecycleCoroutine(this.isPreviewMode, this.context, this.previewController, this.channelId, this.boundFlag, this.readyFlag, this.visibleFlag, continuation);
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((PreviewLifecycleCoroutine) create((ra.z_2) coroutineScope, (w9.c_2) continuation)).invokeSuspend(s9.g0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s9.g0_2 unit = s9.g0_2.a;
        m5.u_2.J(obj);
        if (isPreviewMode) {
            // A new player is created only when none is held or the held one is released, so a
            // live player is never replaced. The cast assumes the session is a VlcPlayer.
            if (this.previewController.getValue() == null || ((VlcPlayer) ((ProviderSession) this.previewController.getValue())).released) {
                x0.a1_2 state = this.previewController;
                Context applicationContext = this.context.getApplicationContext();
                PlayerFactory factory = new PlayerFactory(applicationContext, false);
                ScreenMode defaultMode = ScreenMode.PREVIEW;
                state.setValue(PlayerFactory.createPlayer(factory, false, 2));
            }
        } else {
            ProviderSession providerSession = (ProviderSession) this.previewController.getValue();
            if (providerSession != null) {
                // The global test flag is cleared before shutdown starts.
                PlaybackFlags.testEnabled = false;
                Log.i("ORBIT-PREVIEW", "shutdown-request reason=focus-leave channel=" + (Long) this.channelId.getValue());
                ((VlcPlayer) providerSession).runOnMain(new ActionThunk((VlcPlayer) providerSession, 8, new ShutdownHandler(providerSession, this.boundFlag, this.readyFlag, this.channelId, this.visibleFlag, this.previewController, 4)));
                return unit;
            }
        }
        return unit;
    }
}

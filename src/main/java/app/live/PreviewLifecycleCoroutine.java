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
public final class PreviewLifecycleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.compose.runtime.MutableState previewController;
    public final androidx.compose.runtime.MutableState channelId;
    public final androidx.compose.runtime.MutableState boundFlag;
    public final androidx.compose.runtime.MutableState readyFlag;
    public final androidx.compose.runtime.MutableState visibleFlag;
    public final boolean isPreviewMode;

    public PreviewLifecycleCoroutine(boolean isPreviewMode, Context context, androidx.compose.runtime.MutableState previewController, androidx.compose.runtime.MutableState channelId, androidx.compose.runtime.MutableState boundFlag, androidx.compose.runtime.MutableState readyFlag, androidx.compose.runtime.MutableState visibleFlag, kotlin.coroutines.Continuation continuation) {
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
    public final kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new PreviewLifecycleCoroutine(this.isPreviewMode, this.context, this.previewController, this.channelId, this.boundFlag, this.readyFlag, this.visibleFlag, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreviewLifecycleCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(obj);
        if (isPreviewMode) {
            // A new player is created only when none is held or the held one is released, so a
            // live player is never replaced. The cast assumes the session is a VlcPlayer.
            if (this.previewController.getValue() == null || ((VlcPlayer) ((ProviderSession) this.previewController.getValue())).released) {
                androidx.compose.runtime.MutableState state = this.previewController;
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

/*
 * Runs once per launch to start or stop the preview player. In preview mode it makes sure the
 * shared controller state holds a live player, creating one when it is empty or released.
 * Otherwise it queues a shutdown of the current player on the player's main-thread runner, handing
 * over the shared states for that shutdown to reset. The body never suspends, so each run returns
 * Unit directly.
 */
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
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState previewController;
    public final MutableState channelId;
    public final MutableState boundFlag;
    public final MutableState readyFlag;
    public final MutableState visibleFlag;
    public final boolean isPreviewMode;

    public PreviewLifecycleCoroutine(boolean isPreviewMode, Context context, MutableState previewController, MutableState channelId, MutableState boundFlag, MutableState readyFlag, MutableState visibleFlag, Continuation continuation) {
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
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Each launch gets a fresh instance that carries the same captured states. Those states
        // are shared, not duplicated, so changes are seen by the composable that owns them.
        return new PreviewLifecycleCoroutine(this.isPreviewMode, this.context, this.previewController, this.channelId, this.boundFlag, this.readyFlag, this.visibleFlag, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // This creates the instance and runs its body at once, so invoke completes the whole start
        // or stop step.
        return ((PreviewLifecycleCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        if (isPreviewMode) {
            // The null test comes first, so the cast is reached only for a non-null value. A value
            // that is present and not released is kept, and no second player is created.
            if (this.previewController.getValue() == null || ((VlcPlayer) ((ProviderSession) this.previewController.getValue())).released) {
                MutableState state = this.previewController;
                Context applicationContext = this.context.getApplicationContext();
                // The factory receives the application context rather than the context passed in.
                PlayerFactory factory = new PlayerFactory(applicationContext, false);
                ScreenMode defaultMode = ScreenMode.PREVIEW;
                state.setValue(PlayerFactory.createPlayer(factory, false, 2));
            }
        } else {
            ProviderSession providerSession = (ProviderSession) this.previewController.getValue();
            if (providerSession != null) {
                // The test flag is cleared before the shutdown is queued, so it is off even while
                // the old player is still running.
                PlaybackFlags.testEnabled = false;
                Log.i("ORBIT-PREVIEW", "shutdown-request reason=focus-leave channel=" + (Long) this.channelId.getValue());
                ((VlcPlayer) providerSession).runOnMain(new ActionThunk((VlcPlayer) providerSession, 8, new ShutdownHandler(providerSession, this.boundFlag, this.readyFlag, this.channelId, this.visibleFlag, this.previewController, 4)));
                // Outside preview mode with no controller, nothing happens.
                return unit;
            }
        }
        return unit;
    }
}

package app.playlist;

import android.content.Context;

import actions.RouteActionFactory;
import app.ui.AppHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import store.StoreHandle;

public final class ChannelLoader {
    public final CollectWrapper cache;
    public final Context context;

    public ChannelLoader(Context context) {
        this.context = context;
        // The cache collects the preference store's data flow with this loader and the value 5.
        this.cache = new CollectWrapper(((StoreHandle) ((RouteActionFactory) UserPrefsStore.getUserPrefsStore(context)).delegate).data(), this, 5);
    }

    public final Object loadChannel(String str, SuspendLambda suspendLambda) {
        // The suspension marker is returned as is so the caller suspends too. Any other completion
        // is reported as Unit.
        Object executeGated = AppHelpersKt.executeGated(UserPrefsStore.getUserPrefsStore(this.context), new PreferenceWriter(str, 0, null), suspendLambda);
        return executeGated == CoroutineSingletons.COROUTINE_SUSPENDED ? executeGated : Unit.INSTANCE;
    }
}

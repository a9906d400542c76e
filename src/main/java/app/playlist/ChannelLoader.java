/*
 * Works on the user-preferences DataStore. Construction wraps the store's data flow in a
 * CollectWrapper kept as cache, and loadChannel applies a PreferenceWriter for the given string
 * through AppHelpersKt.executeGated.
 */
package app.playlist;

import android.content.Context;

import app.ui.AppHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ChannelLoader extends UserPrefsRepository {
    public final CollectWrapper cache;
    public final Context context;

    public ChannelLoader(Context context) {
        super(context);
        this.context = context;
        this.cache = new CollectWrapper(UserPrefsStore.getUserPrefsStore(context).getData(), this, 5);
    }

    @Override
    public final Object loadChannel(String str, Continuation suspendLambda) {
        Object executeGated = AppHelpersKt.executeGated(UserPrefsStore.getUserPrefsStore(this.context), new PreferenceWriter(str, 0, null), suspendLambda);
        // Passes on the suspended marker while the write is pending, and otherwise returns Unit,
        // dropping any other value from executeGated.
        return executeGated == CoroutineSingletons.COROUTINE_SUSPENDED ? executeGated : Unit.INSTANCE;
    }
}

package app.playlist;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.tasks.StagedTaskCoroutine;
import app.tasks.StateMachineContinuation;
import app.ui.AppHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

/** Recent search queries, kept in the [SearchStore] DataStore under the "recent_queries" key. */
public final class RecentQueriesRepo {
    public final Context context;
    public final Preferences.Key<String> recentQueriesDs = PreferencesKeys.stringKey("recent_queries");
    public final String separator = "\u0001";
    public final CollectWrapper queriesFlow;

    public RecentQueriesRepo(Context context) {
        this.context = context;
        Flow dataFlow = ((DataStore) SearchStore.dataStoreDelegate.getValue(context, SearchStore.delegates[0])).getData();
        this.queriesFlow = new CollectWrapper(dataFlow, this, 4);
    }

    public final Object clear(Continuation continuationImpl) {
        ReadOnlyProperty preferencesDelegate = SearchStore.dataStoreDelegate;
        KProperty kProperty = SearchStore.delegates[0];
        Object result = AppHelpersKt.executeGated((DataStore) preferencesDelegate.getValue(this.context, kProperty), new StateMachineContinuation(this, null, 4), continuationImpl);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return result;
    }

    public final Object addQuery(String query, Continuation continuationImpl) {
        String trimmed = StringsKt.trim(query).toString();
        if (!StringsKt.isBlank(trimmed)) {
            ReadOnlyProperty preferencesDelegate = SearchStore.dataStoreDelegate;
            KProperty kProperty = SearchStore.delegates[0];
            Object result = AppHelpersKt.executeGated((DataStore) preferencesDelegate.getValue(this.context, kProperty), new StagedTaskCoroutine(this, trimmed, null, 3), continuationImpl);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return Unit.INSTANCE;
            }
            return result;
        }
        return Unit.INSTANCE;
    }
}

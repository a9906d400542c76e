package app.playlist;

import android.content.Context;
import app.tasks.StagedTaskCoroutine;
import app.tasks.StateMachineContinuation;

/** Recent search queries, kept in the [SearchStore] DataStore under the "recent_queries" key. */
public final class RecentQueriesRepo {
    public final Context context;
    public final g4.d_2 recentQueriesDs = z5.e_2.c0("recent_queries");
    public final String separator = "\u0001";
    public final CollectWrapper queriesFlow;

    public RecentQueriesRepo(Context context) {
        this.context = context;
        ua.j_2 dataFlow = ((c4.h_2) SearchStore.dataStoreDelegate.a(context, SearchStore.delegates[0]).g).d();
        this.queriesFlow = new CollectWrapper(dataFlow, this, 4);
    }

    public final Object clear(y9.i_2 continuationImpl) {
        f4.b_2 preferencesDelegate = SearchStore.dataStoreDelegate;
        ma.e_2 kProperty = SearchStore.delegates[0];
        Object result = a.a_2.y(preferencesDelegate.a(this.context, kProperty), new StateMachineContinuation(this, null, 4), continuationImpl);
        if (result != x9.a_2.COROUTINE_SUSPENDED) {
            return s9.g0_2.a;
        }
        return result;
    }

    public final Object addQuery(String query, y9.i_2 continuationImpl) {
        String trimmed = oa.s_2.J0(query).toString();
        if (!oa.s_2.n0(trimmed)) {
            f4.b_2 preferencesDelegate = SearchStore.dataStoreDelegate;
            ma.e_2 kProperty = SearchStore.delegates[0];
            Object result = a.a_2.y(preferencesDelegate.a(this.context, kProperty), new StagedTaskCoroutine(this, trimmed, null, 3), continuationImpl);
            if (result != x9.a_2.COROUTINE_SUSPENDED) {
                return s9.g0_2.a;
            }
            return result;
        }
        return s9.g0_2.a;
    }
}

/*
 * Runs two suspend lambdas picked by label. Label 1 launches two sibling coroutines in the
 * receiving scope that share one Lease. Label 4 finishes a navigation transition once its state
 * has settled: it hands each listed entry to the navigator and prunes a map down to the settled
 * entry's key. invoke builds a fresh instance through create, with the receiver stored in extra
 * for label 1, then runs invokeSuspend with Unit. An unknown label makes create, invoke and
 * invokeSuspend return null rather than throw.
 */
package app.tasks;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.h1_2;
import androidx.navigation.m_2;

import app.actions.DispatchTask;
import app.checks.Intrinsics;
import app.collections2.CollectionUtils;
import app.continuation.Continuation;
import app.coroutine.tasks.ComputeLambda;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines2.SuspendLambdaImpl;
import app.flow.StateFlow;
import app.functions.Function2;
import app.home.ui.Unit;
import app.http.HttpClient;
import app.http.MediaType;
import app.http.RequestBodies;
import app.http.RequestBodiesCompanion;
import app.intrinsics.CoroutineSingletons;
import tasks.SuspendActionLambda;
import app.launch.LaunchTarget;
import app.movies.ui.MoviePageState;
import app.navigation.NavigatorHolder;
import app.series.SeriesPageState;
import app.state.MutableState;
import app.state.ObjectState;
import app.state.State;
import app.subscribe.Lease;
import app.theme.AppHelpers;
import app.transition.RetryPolicy;

import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Labels of TaskCoroutine left out of the build, moved out of it unchanged, both library code merged in by R8:
 * 1 (two sibling launches sharing a lease: CoroutineTask kind 10, Compose's bring-into-view, and
 * SuspendActionLambda 11) and 4 (navigation-compose NavHost's transition cleanup).
 */
public final class TaskCoroutineRemoved extends SuspendLambdaImpl {
    /**
     * Picks the branch; the constructor shown sets 4, and create passes 1 or 4 on to the new
     * coroutine.
     */
    private int label;
    /**
     * Label 1 uses arg1 to arg4 as lease, launch target, compute lambda and dispatch task, with
     * the scope in extra. Label 4 uses extra as the retry policy and arg1 to arg4 as nav
     * controller, map, entry-list state and navigator holder.
     */
    private Object arg1, arg2, arg3, arg4, extra;

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 1:
                TaskCoroutine taskCoroutine2 = new TaskCoroutine((Lease) this.arg1, (LaunchTarget) this.arg2, (ComputeLambda) this.arg3, (DispatchTask) this.arg4, continuation, 1);
                // The scope receiver goes into extra, where invokeSuspend reads it.
                taskCoroutine2.extra = obj;
                return taskCoroutine2;

            case 4:
                return new TaskCoroutine((RetryPolicy) this.extra, (NavHostController) this.arg1, (Map) this.arg2, (State) this.arg3, (NavigatorHolder) this.arg4, continuation);

        }
        return null;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 1:
                // Label 1 returns invokeSuspend's result, which is the second launch; label 4
                // below returns Unit whatever invokeSuspend gives.
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);

            case 4:
                TaskCoroutine taskCoroutine4 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.UNIT;
                taskCoroutine4.invokeSuspend(unit4);
                return unit4;

        }
        return null;
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.arg1;
        Object obj3 = this.arg2;
        Object obj4 = this.arg3;
        Object obj5 = this.arg4;
        switch (this.label) {
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                // Both children get the same Lease obj2. The first also gets the launch target and
                // compute lambda, the second the dispatch task, and only the second launch's
                // result is returned.
                CoroutineLauncher.launch(coroutineScope, null, null, new CoroutineTask((Lease) obj2, (LaunchTarget) obj3, (ComputeLambda) obj4, null, 10), 3);
                return CoroutineLauncher.launch(coroutineScope, null, null, new SuspendActionLambda((Lease) obj2, (DispatchTask) obj5, null, 11), 3);

            case 4:
                Map map = (Map) obj3;
                NavController navController = (NavHostController) obj2;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(obj);
                RetryPolicy retryPolicy = (RetryPolicy) this.extra;
                Object currentState = retryPolicy.source.value();
                ObjectState targetState = retryPolicy.state;
                // Cleanup runs only when the policy's source has reached the state's value and
                // navController.g.k() is null or that same entry; otherwise the call just returns
                // Unit.
                if (Intrinsics.areEqual(currentState, targetState.getValue()) && (((m_2) navController.g.k()) == null || Intrinsics.areEqual(targetState.getValue(), (m_2) navController.g.k()))) {
                    Iterator it = ((List) ((State) obj4).getValue()).iterator();
                    h1_2 navigator = (NavigatorHolder) obj5;
                    while (it.hasNext()) {
                        // Every entry of the list state is passed to navigator.b().b, in list
                        // order.
                        navigator.b().b((m_2) it.next());
                    }
                    // Keys to drop are collected first so the map is not changed while its own
                    // entry set is being walked.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // With map keys {a, b, t} and the settled entry's k equal to t, a and b
                        // are collected and then removed, leaving only t.
                        if (!Intrinsics.areEqual(entry.getKey(), ((m_2) targetState.getValue()).k)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterator it2 = linkedHashMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        map.remove(((Map.Entry) it2.next()).getKey());
                    }
                }
                return Unit.UNIT;

        }
        return null;
    }

    /**
     * Builds a label-4 instance; create passes these same fields back in this order for each run.
     */
    public TaskCoroutineRemoved(RetryPolicy retryPolicy, NavHostController navHostController, Map map, State state, NavigatorHolder navigatorHolder, Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.extra = retryPolicy;
        this.arg1 = navHostController;
        this.arg2 = map;
        this.arg3 = state;
        this.arg4 = navigatorHolder;
    }
}

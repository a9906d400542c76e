package app.tasks;

import android.os.SystemClock;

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
import app.sync.TurboBootstrapProgress;
import app.sync3.BootstrapCoordinator;
import app.sync3.BootstrapUiState;
import app.sync3.ContentTypeSelector;
import app.sync3.StopReason;
import app.sync3.SyncManager;
import app.sync3.SyncSession;
import app.sync3.WindowBudget;
import app.theme.AppHelpers;
import app.transition.RetryPolicy;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One suspend lambda class shared by six unrelated bodies. The label picks the body, and what arg1
 * to arg4 and extra hold depends on that label. A value read under one label has no meaning under
 * another.
 */
public final class TaskCoroutine extends SuspendLambdaImpl implements Function2 {
    public final int label;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public Object extra;

    /**
     * This constructor is used for labels 0, 1 and 3. For these labels, extra is filled in later
     * by create with the value the lambda receives.
     */
    public TaskCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                TaskCoroutine taskCoroutine = new TaskCoroutine((String) this.arg1, (String) this.arg2, (String) this.arg3, (ContextInfo) this.arg4, continuation, 0);
                taskCoroutine.extra = obj;
                return taskCoroutine;
            case 1:
                TaskCoroutine taskCoroutine2 = new TaskCoroutine((Lease) this.arg1, (LaunchTarget) this.arg2, (ComputeLambda) this.arg3, (DispatchTask) this.arg4, continuation, 1);
                taskCoroutine2.extra = obj;
                return taskCoroutine2;
            case 2:
                // The list travels in extra, not in the received value, so the scope passed in is
                // dropped for this label.
                return new TaskCoroutine((String) this.arg1, (List) this.extra, (SeriesListViewModel) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4, continuation, 2);
            case 3:
                TaskCoroutine taskCoroutine3 = new TaskCoroutine((BootstrapCoordinator) this.arg1, (SyncSession) this.arg2, (ProviderEntity) this.arg3, (WindowBudget) this.arg4, continuation, 3);
                taskCoroutine3.extra = obj;
                return taskCoroutine3;
            case 4:
                return new TaskCoroutine((RetryPolicy) this.extra, (NavHostController) this.arg1, (Map) this.arg2, (State) this.arg3, (NavigatorHolder) this.arg4, continuation);
            default:
                return new TaskCoroutine((String) this.arg1, (List) this.extra, (MoviesViewModel) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only label 1 returns what invokeSuspend produced, which is the second launched job.
        // Every other label returns Unit whatever the body did.
        switch (this.label) {
            case 0:
                TaskCoroutine taskCoroutine = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.UNIT;
                taskCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 2:
                TaskCoroutine taskCoroutine2 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.UNIT;
                taskCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                // Label 3 is driven by progress values rather than a scope, so each emission runs
                // the body once.
                TaskCoroutine taskCoroutine3 = (TaskCoroutine) create((TurboBootstrapProgress) obj, (Continuation) obj2);
                Unit unit3 = Unit.UNIT;
                taskCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                TaskCoroutine taskCoroutine4 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.UNIT;
                taskCoroutine4.invokeSuspend(unit4);
                return unit4;
            default:
                TaskCoroutine taskCoroutine5 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.UNIT;
                taskCoroutine5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        Unit unit = Unit.UNIT;
        Object obj2 = this.arg1;
        Object obj3 = this.arg2;
        Object obj4 = this.arg3;
        Object obj5 = this.arg4;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown before any work starts.
                AppHelpers.rethrowIfFailed(obj);
                String str = (String) obj2;
                String str2 = (String) obj3;
                String str3 = (String) obj4;
                ContextInfo contextInfo = (ContextInfo) obj5;
                // Any error while building or sending the event is caught and its failure value
                // discarded. Reporting an event never throws into the caller.
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("level", str);
                    jSONObject.put("tag", str2);
                    jSONObject.put("message", str3);
                    jSONObject.put("mac", contextInfo.mac);
                    jSONObject.put("version", contextInfo.versionName);
                    jSONObject.put("versionCode", contextInfo.versionCode);
                    jSONObject.put("device", contextInfo.device);
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                    c1_2 requestBuilder = new c1_2(3);
                    requestBuilder.v("/api/event");
                    requestBuilder.p("X-Crash-Token", "");
                    RequestBodiesCompanion requestBodiesCompanion = RequestBodies.Companion;
                    MediaType mediaType = CrashLogger.jsonType;
                    requestBodiesCompanion.getClass();
                    requestBuilder.s(RequestBodiesCompanion.create(jSONObject2, mediaType));
                    ((HttpClient) CrashLogger.lazyFirst.getValue()).newCall(requestBuilder.h()).execute().close();
                } catch (Throwable th) {
                    AppHelpers.failureOf(th);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                // Two sibling jobs are started on the same scope, and both share the lease. The
                // first job's handle is not kept.
                CoroutineLauncher.launch(coroutineScope, null, null, new CoroutineTask((Lease) obj2, (LaunchTarget) obj3, (ComputeLambda) obj4, null, 10), 3);
                return CoroutineLauncher.launch(coroutineScope, null, null, new SuspendActionLambda((Lease) obj2, (DispatchTask) obj5, null, 11), 3);
            case 2:
                List list = (List) this.extra;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(obj);
                // Artwork is recovered only when the stored string differs from arg1, the page is
                // not loading, and the list is non-empty. At most the first 12 items are passed
                // on.
                if (!Intrinsics.areEqual((String) ((MutableState) obj4).getValue(), (String) obj2) && !((SeriesPageState) ((MutableState) obj5).getValue()).isLoading && (!list.isEmpty())) {
                    ((SeriesListViewModel) obj3).recoverVisibleArtwork(CollectionUtils.take(list, 12));
                }
                return unit;
            case 3:
                ProviderEntity providerEntity = (ProviderEntity) obj4;
                SyncSession syncSession = (SyncSession) obj3;
                BootstrapCoordinator bootstrapCoordinator = (BootstrapCoordinator) obj2;
                SyncManager syncManager = bootstrapCoordinator.apiClient;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(obj);
                TurboBootstrapProgress turboBootstrapProgress = (TurboBootstrapProgress) this.extra;
                // The session field stays 0 until the first progress with at least one completed
                // folder. compareAndSet from 0 keeps that first elapsedRealtime stamp, so later
                // events never move it.
                if (turboBootstrapProgress.completedFolders > 0) {
                    syncManager.getClass();
                    Intrinsics.checkNotNullParameter(syncSession, "session");
                    syncSession.completedFolders.compareAndSet(0L, SystemClock.elapsedRealtime());
                }
                // The section is marked READY once the progress reports it ready, and SAVING
                // before that.
                bootstrapCoordinator.updateStatus(providerEntity.getId(), turboBootstrapProgress.section, turboBootstrapProgress.sectionReady ? ContentTypeSelector.READY : ContentTypeSelector.SAVING);
                StateFlow stateFlow = bootstrapCoordinator.stateFlow;
                WindowBudget windowBudget = (WindowBudget) obj5;
                // Retry until the state update is applied atomically
                while (true) {
                    Object value = stateFlow.getValue();
                    BootstrapUiState bootstrapUiState = (BootstrapUiState) value;
                    // The copy is rebuilt from the freshly read value on every pass, so a
                    // concurrent update is not overwritten. The remaining window time is
                    // recomputed against the clock on each attempt.
                    if (stateFlow.compareAndSet(value, BootstrapUiState.copy(bootstrapUiState, bootstrapCoordinator.isPaused(), StopReason.INDEXING, providerEntity.getId(), providerEntity.getName(), turboBootstrapProgress.section, null, windowBudget.remainingMs(SystemClock.elapsedRealtime()), windowBudget.deadline, turboBootstrapProgress.indexedItems, 0, turboBootstrapProgress.completedFolders, turboBootstrapProgress.totalFolders, syncManager.elapsedSeconds(syncSession), null, 389664))) {
                        return unit;
                    }
                }
            case 4:
                Map map = (Map) obj3;
                NavController navController = (NavHostController) obj2;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(obj);
                RetryPolicy retryPolicy = (RetryPolicy) this.extra;
                Object currentState = retryPolicy.source.value();
                ObjectState targetState = retryPolicy.state;
                // Cleanup runs only when the source's current value equals the target state. The
                // controller's current entry must also be null or equal to that target.
                if (Intrinsics.areEqual(currentState, targetState.getValue()) && (((m_2) navController.g.k()) == null || Intrinsics.areEqual(targetState.getValue(), (m_2) navController.g.k()))) {
                    Iterator it = ((List) ((State) obj4).getValue()).iterator();
                    h1_2 navigator = (NavigatorHolder) obj5;
                    while (it.hasNext()) {
                        navigator.b().b((m_2) it.next());
                    }
                    // Keys other than the target's k are gathered first and removed afterwards.
                    // Removing from the map while iterating its entry set would throw
                    // ConcurrentModificationException. Afterwards the map holds at most the
                    // target's entry.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!Intrinsics.areEqual(entry.getKey(), ((m_2) targetState.getValue()).k)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterator it2 = linkedHashMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        map.remove(((Map.Entry) it2.next()).getKey());
                    }
                }
                return unit;
            default:
                List list2 = (List) this.extra;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(obj);
                // Same rule as label 2, but for movies: it is skipped while the page is loading,
                // the list is empty, or the strings match.
                if (!Intrinsics.areEqual((String) ((MutableState) obj4).getValue(), (String) obj2) && !((MoviePageState) ((MutableState) obj5).getValue()).loading && (!list2.isEmpty())) {
                    ((MoviesViewModel) obj3).recoverVisibleArtwork(CollectionUtils.take(list2, 12));
                }
                return unit;
        }
    }

    /**
     * Constructor for labels 2 and 5. The list goes into extra, which create later passes forward
     * unchanged.
     */
    public TaskCoroutine(String str, List list, ViewModel viewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.arg1 = str;
        this.extra = list;
        this.arg2 = viewModel;
        this.arg3 = mutableState;
        this.arg4 = mutableState2;
    }

    /**
     * Constructor for label 4 only, which is why the label is fixed here. The retry policy is kept
     * in extra.
     */
    public TaskCoroutine(RetryPolicy retryPolicy, NavHostController navHostController, Map map, State state, NavigatorHolder navigatorHolder, Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.extra = retryPolicy;
        this.arg1 = navHostController;
        this.arg2 = map;
        this.arg3 = state;
        this.arg4 = navigatorHolder;
    }
}

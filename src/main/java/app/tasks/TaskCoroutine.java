/*
 * Runs one of four suspend bodies chosen by a fixed label. These post one log event as JSON, fold
 * one sync progress report into bootstrap status and UI state, or ask a series or movies view
 * model to recover artwork for the first twelve listed items. create copies the stored values into
 * a fresh instance and, for labels 0 and 3, stores the incoming value in extra. invoke then runs
 * that instance's body at once with Unit. Nothing here suspends, so each invoke finishes its body
 * before returning.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import android.os.SystemClock;
import app.sync.SyncProgress;
import app.sync3.BootstrapCoordinator;
import app.sync3.BootstrapUiState;
import app.sync3.SectionStatus;
import app.sync3.StopReason;
import app.sync3.SyncManager;
import app.sync3.SyncSession;
import app.sync3.WindowBudget;
import com.quavezo.player.data.db.ProviderEntity;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.movies.ui.MoviePageState;
import app.series.SeriesPageState;

import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import java.util.List;

/**
 * One suspend lambda class shared by six unrelated bodies. The label picks the body, and what arg1
 * to arg4 and extra hold depends on that label. A value read under one label has no meaning under
 * another. Label 0 is CrashLogger.log's upload of one log line; label 3 the bootstrap's collector of
 * one turbo section progress (ProviderRepository.fetchCatalog's turboProgress, made by
 * BootstrapCoordinator.runBootstrap); labels 1 and 4 (library bodies) are in TaskCoroutineRemoved.
 */
public final class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Holds the value passed to create under labels 0 and 3 (the scope, or the SyncProgress that
     * label 3 reads), and the item list under labels 2 and 5; it is the only mutable field.
     */
    public Object extra;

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
                // Labels 0 and 3 use the four-value constructor and then set extra, because that
                // constructor leaves it null.
                TaskCoroutine taskCoroutine = new TaskCoroutine((String) this.arg1, (String) this.arg2, (String) this.arg3, (ContextInfo) this.arg4, continuation, 0);
                taskCoroutine.extra = obj;
                return taskCoroutine;
            case 3:
                TaskCoroutine taskCoroutine3 = new TaskCoroutine((BootstrapCoordinator) this.arg1, (SyncSession) this.arg2, (ProviderEntity) this.arg3, (WindowBudget) this.arg4, continuation, 3);
                taskCoroutine3.extra = obj;
                return taskCoroutine3;
            case 2:
                // Labels 2 and 5 carry the list over from this instance's extra; the incoming
                // value is dropped.
                return new TaskCoroutine((String) this.arg1, (List) this.extra, (SeriesListViewModel) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4, continuation, 2);
            default:
                // Any label other than 0, 2 or 3 is rebuilt with label 5 and a MoviesViewModel
                // cast, so an arg2 of another type throws ClassCastException here.
                return new TaskCoroutine((String) this.arg1, (List) this.extra, (MoviesViewModel) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                TaskCoroutine taskCoroutine = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                taskCoroutine.invokeSuspend(unit);
                return unit;
            case 3:
                // Label 3 takes a SyncProgress as its first argument; create stores it in extra
                // for the body.
                TaskCoroutine taskCoroutine3 = (TaskCoroutine) create((SyncProgress) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                taskCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 2:
                TaskCoroutine taskCoroutine2 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                taskCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                TaskCoroutine taskCoroutine5 = (TaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                taskCoroutine5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The four args are read up front and cast inside each branch, because each label gives
        // them different types.
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg1;
        Object obj3 = this.arg2;
        Object obj4 = this.arg3;
        Object obj5 = this.arg4;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = (String) obj2;
                String str2 = (String) obj3;
                String str3 = (String) obj4;
                ContextInfo contextInfo = (ContextInfo) obj5;
                try {
                    JSONObject jSONObject = new JSONObject();
                    // The event carries the level, tag and message passed in, plus the device
                    // details from the context info.
                    jSONObject.put("level", str);
                    jSONObject.put("tag", str2);
                    jSONObject.put("message", str3);
                    jSONObject.put("mac", contextInfo.mac);
                    jSONObject.put("version", contextInfo.versionName);
                    jSONObject.put("versionCode", contextInfo.versionCode);
                    jSONObject.put("device", contextInfo.device);
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("/api/event");
                    requestBuilder.header("X-Crash-Token", "");
                    RequestBody.Companion requestBodiesCompanion = RequestBody.Companion;
                    MediaType mediaType = CrashLogger.jsonMediaType;
                    requestBodiesCompanion.getClass();
                    // The call blocks until the server answers; the response is closed right away
                    // and its status is not read, so each event is sent once with no retry.
                    requestBuilder.post(requestBodiesCompanion.create(jSONObject2, mediaType));
                    ((OkHttpClient) CrashLogger.uploadClient.getValue()).newCall(requestBuilder.build()).execute().close();
                } catch (Throwable th) {
                    // Any failure is wrapped and discarded, so a failed upload ends the body
                    // normally with Unit.
                    ResultKt.createFailure(th);
                }
                return unit;
            case 3:
                ProviderEntity providerEntity = (ProviderEntity) obj4;
                SyncSession syncSession = (SyncSession) obj3;
                BootstrapCoordinator bootstrapCoordinator = (BootstrapCoordinator) obj2;
                SyncManager syncManager = bootstrapCoordinator.apiClient;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SyncProgress turboBootstrapProgress = (SyncProgress) this.extra;
                // The session's timestamp is set only while it still holds 0, so the first report
                // with at least one completed folder stamps the time and later reports leave it
                // unchanged.
                if (turboBootstrapProgress.completedFolders > 0) {
                    syncManager.getClass();
                    Intrinsics.checkNotNullParameter(syncSession, "session");
                    syncSession.completedFolders.compareAndSet(0L, SystemClock.elapsedRealtime());
                }
                // A section is marked COMPLETE once its progress says it is ready; every earlier
                // report leaves it DOWNLOADING.
                bootstrapCoordinator.updateStatus(providerEntity.getId(), turboBootstrapProgress.section, turboBootstrapProgress.sectionReady ? SectionStatus.COMPLETE : SectionStatus.DOWNLOADING);
                MutableStateFlow stateFlow = bootstrapCoordinator.stateFlow;
                WindowBudget windowBudget = (WindowBudget) obj5;
                // Retry until the state update is applied atomically
                while (true) {
                    Object value = stateFlow.getValue();
                    BootstrapUiState bootstrapUiState = (BootstrapUiState) value;
                    // Each pass rebuilds the copy from the value just read, including the
                    // remaining window time at that moment. If another writer changed the state in
                    // between, compareAndSet fails and the loop tries again, so that writer's
                    // change is not overwritten.
                    if (stateFlow.compareAndSet(value, BootstrapUiState.copy$default(bootstrapUiState, bootstrapCoordinator.isPaused(), StopReason.INDEXING, providerEntity.getId(), providerEntity.getName(), turboBootstrapProgress.section, null, windowBudget.remainingMs(SystemClock.elapsedRealtime()), windowBudget.deadlineAt, turboBootstrapProgress.indexedItems, 0, turboBootstrapProgress.completedFolders, turboBootstrapProgress.totalFolders, syncManager.elapsedSeconds(syncSession), null, 389664))) {
                        return unit;
                    }
                }
            case 2:
                List list = (List) this.extra;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Artwork is recovered only when the first state's text differs from arg1, the
                // page is not loading and the list is not empty. take caps the request at 12: a
                // 30-item list sends items 0 to 11, and a 5-item list sends all 5.
                if (!Intrinsics.areEqual((String) ((MutableState) obj4).getValue(), (String) obj2) && !((SeriesPageState) ((MutableState) obj5).getValue()).isLoading && (!list.isEmpty())) {
                    ((SeriesListViewModel) obj3).recoverVisibleArtwork(CollectionsKt.take(list, 12));
                }
                return unit;
            default:
                List list2 = (List) this.extra;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same rule for movies, keyed on MoviePageState.loading instead of isLoading.
                if (!Intrinsics.areEqual((String) ((MutableState) obj4).getValue(), (String) obj2) && !((MoviePageState) ((MutableState) obj5).getValue()).loading && (!list2.isEmpty())) {
                    ((MoviesViewModel) obj3).recoverVisibleArtwork(CollectionsKt.take(list2, 12));
                }
                return unit;
        }
    }

    /**
     * Used for labels 2 and 5: the string goes to arg1, the view model to arg2, the two states to
     * arg3 and arg4, and the list to extra.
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

}

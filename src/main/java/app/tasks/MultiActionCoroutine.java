/*
 * Runs one of several short, non-suspending jobs as a two-argument suspend lambda, picked by
 * caseIndex: gating a launch refresh, renaming or toggling ids in preference sets, copying an HTTP
 * segment body into a file, fetching a provider report status, completing a search activation,
 * resetting license and provider UI state, requesting focus, and setting a favorite. A caller
 * builds an instance holding up to four captured values. invoke calls create to copy those values
 * into a fresh instance bound to the new continuation, placing the lambda's argument into first
 * where the case uses it, and then runs invokeSuspend once. invokeSuspend reads second, third and
 * fourth into locals and switches on caseIndex; case 3 yields a Boolean, case 5 a snapshot or
 * null, and the other cases Unit. Any throwable escaping a body is rethrown unchanged through
 * sneakyThrow.
 */
package app.tasks;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.search.SearchViewModel;

import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.sync.ManagementReadState;

import app.settings.ListMode;

import app.playlist.UserPrefs;
import app.playlist.HiddenPlaylistStore;
import app.playlist.PinnedFolderStore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.internal.Ref;

import com.quavezo.player.data.recording.RecordingWorker;


import app.provider.job.ReportSubmitter;
import app.provider.job.ReportStatus;
import app.provider.job.ReportStatusSnapshot;

import app.sourceanalysis.SourceAnalysisTarget;

import app.search.feedback.SearchActivationMonitor;
import app.search.feedback.SearchFeedbackState;
import app.search.feedback.AnalyticsCategory;

import app.gates.GateState;


import kotlin.Unit;
import kotlin.Result;

import okhttp3.internal.Util;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.config.DeviceLicenseState;

import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;




import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import okhttp3.Request;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One suspend lambda that carries up to four captured values. caseIndex picks which body
 * invokeSuspend runs and how the slots are typed.
 *
 * Kind 4 went: it was a copy of Compose foundation's text-handle pointer input (CoreTextField's
 * cursor handle: coroutineScope { launch(UNDISPATCHED) { detectDownAndDragGesturesWithObserver(observer) };
 * launch(UNDISPATCHED) { detectTapGestures(onTap = ...) } } over a PointerInputScope, its children being
 * app/library/sync/FetchCoroutine variant 0 and tasks/SuspendActionLambda kind 14); the real library
 * runs it, and the app never builds kind 4.
 */
public final class MultiActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend and how create rebuilds the instance; each constructor
     * sets it once, and the case 7 and case 8 constructors fix it to 7 and 8.
     */
    public final int caseIndex;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Not final because create fills it with the lambda's argument after construction in cases 1,
     * 2, 3, 5 and 9; in the other cases it holds a captured value such as a view model or a state.
     */
    public Object first;

    /**
     * Used when all four captured values are known up front, as in cases 0, 6 and the favorite
     * case; the values are stored in argument order.
     */
    public MultiActionCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the first argument to the receiver type its body expects:
        // MutablePreferences for 1 and 2, Response for 3, CoroutineScope otherwise. Most cases
        // discard invokeSuspend's value and return Unit, while 3 and 5 pass it through.
        switch (this.caseIndex) {
            case 0:
                MultiActionCoroutine multiActionCoroutine = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                multiActionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                MultiActionCoroutine multiActionCoroutine2 = (MultiActionCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                multiActionCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MultiActionCoroutine multiActionCoroutine3 = (MultiActionCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                multiActionCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                // Passes back the Boolean from the copy loop, so a caller can tell a completed
                // segment (TRUE) from one cut short by a stopped recording (FALSE).
                return ((MultiActionCoroutine) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                // Passes back the ReportStatusSnapshot, or null when nothing usable was fetched.
                return ((MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                MultiActionCoroutine multiActionCoroutine5 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                multiActionCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 7:
                MultiActionCoroutine multiActionCoroutine6 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                multiActionCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 8:
                MultiActionCoroutine multiActionCoroutine7 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                multiActionCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 9:
                MultiActionCoroutine multiActionCoroutine8 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                multiActionCoroutine8.invokeSuspend(unit8);
                return unit8;
            // Reached by caseIndex 10 and by any other index not listed above.
            default:
                MultiActionCoroutine multiActionCoroutine9 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                multiActionCoroutine9.invokeSuspend(unit9);
                return unit9;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // None of the bodies call a suspending function, so each one runs to its end in a single
        // pass with no resume state kept between calls.
        try {
            int i = this.caseIndex;
            // Default for the trimmed remote config id in case 5; a null id stays empty and is
            // then treated as blank.
            String str = "";
            Object obj2 = null;
            Unit unit = Unit.INSTANCE;
            boolean z = false;
            // These locals alias fourth, third and second, so in every case below obj3 is fourth,
            // obj4 is third and obj5 is second.
            Object obj3 = this.fourth;
            Object obj4 = this.third;
            Object obj5 = this.second;
            switch (i) {
                case 0:
                    // Rethrows if the continuation was resumed with a failure rather than Unit;
                    // each case does this before it touches its captured values.
                    ResultKt.throwOnFailure(obj);
                    boolean z2 = ((GateState) ((MutableState) obj4).getValue()).open;
                    UserPrefs userPrefs = (UserPrefs) this.first;
                    // All three conditions must hold: the gate state in third is open, the terms
                    // are accepted, and the flag in fourth is true. If any fails, nothing happens;
                    // the auto-sync preference is passed through for the view model to act on.
                    if (z2 && userPrefs.termsAccepted && ((Boolean) ((MutableState) obj3).getValue()).booleanValue()) {
                        ((AppViewModel) obj5).maybeRunLaunchLightRefresh(userPrefs.autoSyncOnLaunch);
                        break;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    MutablePreferences dataStoreScope = (MutablePreferences) this.first;
                    HiddenPlaylistStore hiddenPlaylistStore = (HiddenPlaylistStore) obj5;
                    String str2 = (String) obj4;
                    // A missing key reads as null and becomes an empty set, so renaming an id that
                    // was never hidden writes nothing.
                    Set set = (Set) dataStoreScope.get(hiddenPlaylistStore.getKey());
                    if (set == null) {
                        set = SetsKt.emptySet();
                    }
                    // Renames the id in third to the id in fourth, but only when it is present:
                    // for {"a","b"} with "a" renamed to "c", the stored set becomes {"b","c"}. If
                    // the new id is already hidden, set semantics keep a single copy.
                    if (set.contains(str2)) {
                        dataStoreScope.set(hiddenPlaylistStore.getKey(), SetsKt.plus(SetsKt.minus(set, str2), (String) obj3));
                        break;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    MutablePreferences dataStoreScope2 = (MutablePreferences) this.first;
                    PinnedFolderStore pinnedFolderStore = (PinnedFolderStore) obj5;
                    Ref.BooleanRef booleanFlag = (Ref.BooleanRef) obj4;
                    String str4 = (String) obj3;
                    Set set2 = (Set) dataStoreScope2.get(pinnedFolderStore.getPinnedIdsKey());
                    // Copies into a mutable set so the stored value is not changed in place; a
                    // missing key starts from an empty set.
                    Set q2 = CollectionsKt.toMutableSet((Iterable) (set2 != null ? set2 : SetsKt.emptySet()));
                    // Toggles the id. If it is present it is unpinned and the flag stays false; if
                    // it is absent it is pinned and the flag becomes true. For {"x"}, toggling "x"
                    // stores {} with false, and toggling "y" stores {"x","y"} with true.
                    if (q2.contains(str4)) {
                        q2.remove(str4);
                    } else {
                        q2.add(str4);
                        z = true;
                    }
                    // The shared BooleanRef carries the new pinned state out of the edit to
                    // whoever holds the same reference.
                    booleanFlag.element = z;
                    // Written back on every run, so the key exists after the first toggle even
                    // when the set is empty.
                    dataStoreScope2.set(pinnedFolderStore.getPinnedIdsKey(), q2);
                    break;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    Response response = (Response) this.first;
                    // A non-2xx status fails at once with the code in the message, before any byte
                    // reaches the file.
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException(("segment HTTP " + response.code()).toString());
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        throw new IOException("Missing HLS segment body");
                    }
                    InputStream byteStream = responseBody.byteStream();
                    try {
                        RecordingWorker recordingSession = (RecordingWorker) obj5;
                        FileOutputStream fileOutputStream = (FileOutputStream) obj4;
                        Ref.LongRef progressRef = (Ref.LongRef) obj3;
                        // Copies in 64 KiB chunks. A 150000-byte segment could arrive as 65536 +
                        // 65536 + 18928, though read may return fewer bytes per call.
                        byte[] bArr = new byte[65536];
                        while (true) {
                            int read = byteStream.read(bArr);
                            // A read of -1 (end of stream) or 0 ends the copy as complete and
                            // yields TRUE.
                            if (read <= 0) {
                                Boolean bool = Boolean.TRUE;
                                byteStream.close();
                                obj2 = bool;
                                break;
                            } else {
                                // Throws CancellationException if the job was cancelled. The check
                                // runs once per chunk, before writing, so a cancelled copy stops
                                // within one buffer.
                                JobKt.ensureActive(getContext());
                                // A stopped recording ends the copy with FALSE and leaves the
                                // chunk just read unwritten.
                                if (!recordingSession.isStopped()) {
                                    fileOutputStream.write(bArr, 0, read);
                                    // Running byte count shared through the LongRef; it grows by
                                    // exactly the number of bytes written to the file.
                                    progressRef.element += read;
                                } else {
                                    Boolean bool2 = Boolean.FALSE;
                                    byteStream.close();
                                    obj2 = bool2;
                                    break;
                                }
                            }
                        }
                        return obj2;
                    } catch (Throwable th) {
                        // Close the stream, then rethrow the original failure
                        try {
                            throw th;
                        } finally {
                            // closeFinally attaches any close failure to the original throwable as
                            // suppressed, so the first error is the one that propagates.
                            CloseableKt.closeFinally(byteStream, th);
                        }
                    }
                // Returns null without making a request unless the provider is remotely managed
                // and has a non-blank trimmed remote config id.
                case 5:
                    SourceAnalysisTarget sourceAnalysisTarget = (SourceAnalysisTarget) obj3;
                    ReportSubmitter reportSubmitter = (ReportSubmitter) obj4;
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    ProviderEntity providerEntity = (ProviderEntity) obj5;
                    String remoteConfigId = providerEntity.getRemoteConfigId();
                    if (remoteConfigId != null) {
                        str = StringsKt.trim((CharSequence) remoteConfigId).toString();
                    }
                    if (providerEntity.getRemoteManaged() && !StringsKt.isBlank(str)) {
                        HttpUrl.Builder f = HttpUrl.get(app.config.BackendUrls.base("https://api.service.example") + "/v1/provider/reports/status").newBuilder();
                        // Uppercased with Locale.ROOT so the result does not depend on the device
                        // locale.
                        String upperCase = reportSubmitter.deviceMac.getDerivedMac().toUpperCase(Locale.ROOT);
                        f.addQueryParameter("mac", upperCase);
                        f.addQueryParameter("remote_config_id", str);
                        // SERIES_EPISODE is sent as EPISODE; every other kind is sent as its enum
                        // name unchanged.
                        f.addQueryParameter("content_kind", Intrinsics.areEqual(sourceAnalysisTarget.kind.name(), "SERIES_EPISODE") ? "EPISODE" : sourceAnalysisTarget.kind.name());
                        f.addQueryParameter("content_remote_id", sourceAnalysisTarget.remoteId);
                        HttpUrl c = f.build();
                        Map emptyMap = new LinkedHashMap();
                        Headers.Builder requestBuilder = new Headers.Builder();
                        requestBuilder.add("Accept", "application/json");
                        requestBuilder.add("User-Agent", "MediaClient-Android");
                        Headers f2 = requestBuilder.build();
                        byte[] bArr2 = Util.EMPTY_BYTE_ARRAY;
                        // A GET with no body and an empty tag map.
                        Request request = new Request(c, "GET", f2, null, emptyMap.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(emptyMap)));
                        Object result;
                        try {
                            // Runs the call on the current thread. Any failure, including I/O
                            // errors from execute, is caught below and turned into a null result.
                            Response reportResponse = reportSubmitter.httpClient.newCall(request).execute();
                            try {
                                int code = reportResponse.code();
                                // 204 and 404 give null, as does any code outside 2xx.
                                if (code != 204 && code != 404 && reportResponse.isSuccessful()) {
                                    Object parsed;
                                    try {
                                        ResponseBody body = reportResponse.body();
                                        String text = body != null ? body.string() : null;
                                        // A missing body parses the empty string, which throws, so
                                        // this also gives null rather than an exception.
                                        parsed = new JSONObject(text != null ? text : "");
                                    } catch (Throwable th2) {
                                        parsed = ResultKt.createFailure(th2);
                                    }
                                    JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                                    if (json != null) {
                                        Object statusValue;
                                        try {
                                            String status = json.optString("status");
                                            // optString returns "" when the key is absent, and
                                            // valueOf then throws, so a missing or unknown status
                                            // yields null. A status of "ready" is looked up as
                                            // READY.
                                            statusValue = ReportStatus.valueOf(status.toUpperCase(Locale.ROOT));
                                        } catch (Throwable th2) {
                                            statusValue = ResultKt.createFailure(th2);
                                        }
                                        ReportStatus reportStatus = (ReportStatus) (statusValue instanceof Result.Failure ? null : statusValue);
                                        if (reportStatus != null) {
                                            String reportId = json.optString("report_id");
                                            // Falls back to the id key when report_id is absent or
                                            // blank; if both are empty, the snapshot carries an
                                            // empty id.
                                            if (StringsKt.isBlank(reportId)) {
                                                reportId = json.optString("id");
                                            }
                                            String message = json.optString("provider_message");
                                            if (StringsKt.isBlank(message)) {
                                                message = json.optString("message");
                                            }
                                            // The message, taken from provider_message or else
                                            // from message, is trimmed and cut to at most 600
                                            // characters.
                                            String trimmed = StringsKt.take(StringsKt.trim((CharSequence) message).toString(), 600);
                                            result = new ReportStatusSnapshot(reportId, reportStatus, trimmed);
                                        } else {
                                            result = null;
                                        }
                                    } else {
                                        result = null;
                                    }
                                } else {
                                    result = null;
                                }
                            } catch (Throwable th) {
                                // Close the response, then rethrow the original failure
                                try {
                                    // Rethrown to the outer catch, which records it as a failure,
                                    // so the method still returns null.
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(reportResponse, th);
                                }
                            }
                            // Closed explicitly on the normal path; the catch above closes it only
                            // when reading or parsing throws.
                            reportResponse.close();
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        // Only a snapshot gets through; a recorded failure is replaced by null.
                        if (!(result instanceof Result.Failure)) {
                            obj2 = result;
                        }
                        return obj2;
                    }
                    return null;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    SearchViewModel searchViewModel = (SearchViewModel) this.first;
                    // Sets the search context from second, third and fourth before checking the
                    // activation.
                    searchViewModel.setContext((String) obj5, (String) obj4, (String) obj3);
                    StateFlow readOnlyStateFlow = SearchActivationMonitor.stateReader;
                    // Completes the pending activation only when the latest feedback state is a
                    // navigation with a non-zero id; an id of zero is treated as no activation.
                    if (((SearchFeedbackState) readOnlyStateFlow.getValue()).kind == AnalyticsCategory.NAVIGATION && ((SearchFeedbackState) readOnlyStateFlow.getValue()).activationId != 0) {
                        SearchActivationMonitor.complete(((SearchFeedbackState) readOnlyStateFlow.getValue()).activationId);
                        break;
                    }
                    break;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    DeviceLicenseState deviceLicenseState = (DeviceLicenseState) this.first;
                    // Resets only when both flags, in third and fourth, are on and the license is
                    // expired or explicitly inactive. The status match ignores case, so "License
                    // Expired" counts; an active value of null does not count, only FALSE does.
                    if (((Boolean) ((MutableState) obj4).getValue()).booleanValue() && ((Boolean) ((MutableState) obj3).getValue()).booleanValue() && (StringsKt.contains(deviceLicenseState.status, "expired", true) || Intrinsics.areEqual(deviceLicenseState.active, Boolean.FALSE))) {
                        // Turns off both flags and clears the string state held in second.
                        Boolean bool3 = Boolean.FALSE;
                        ((MutableState) obj4).setValue(bool3);
                        ((MutableState) obj3).setValue(bool3);
                        ((MutableState) obj5).setValue("");
                        break;
                    }
                    break;
                case 8:
                    // third holds the management read state and fourth holds the selected
                    // provider.
                    State state = (MutableState) obj3;
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) obj4;
                    ProviderEntity providerEntity2 = (ProviderEntity) mutableState.getValue();
                    ProviderIdentity fromProvider = providerEntity2 != null ? ProviderIdentityFactory.fromProvider(providerEntity2) : null;
                    // Acts only for a selected provider after a finished, error-free load; while
                    // loading or after an error, the selection is kept.
                    if (fromProvider != null && !((ManagementReadState) state.getValue()).loading && ((ManagementReadState) state.getValue()).error == null) {
                        List list = ((ManagementReadState) state.getValue()).rows;
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // If any loaded row matches the selected provider's identity, the
                                // method returns and nothing changes.
                                if (fromProvider.matches(((ProviderEntity) it.next()))) {
                                    return unit;
                                }
                            }
                        }
                        // No row matched, or the list was empty: the selection is cleared, and the
                        // states in first and second fall back to LIVE and ListMode.PLAYLIST.
                        mutableState.setValue(null);
                        ((MutableState) this.first).setValue("LIVE");
                        ((MutableState) this.second).setValue(ListMode.PLAYLIST);
                        break;
                    }
                    break;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                    // Requests focus only when the flag in third is true and the list in second
                    // has items.
                    if (((Boolean) ((MutableState) obj4).getValue()).booleanValue() && !((List) obj5).isEmpty()) {
                        FocusRequester scrollState = (FocusRequester) obj3;
                        try {
                            ComposeUiCompat.requestFocus(scrollState);
                        } catch (Throwable th) {
                            // A failed focus request is recorded and discarded, so the lambda
                            // still completes with Unit.
                            ResultKt.createFailure(th);
                        }
                    }
                    return unit;
                default:
                    // Passes second, third and fourth to the favorite view model's set call.
                    ResultKt.throwOnFailure(obj);
                    ((FavoriteToggleViewModel) this.first).set((String) obj5, (String) obj4, (Long) obj3);
                    break;
            }
            return unit;
        } catch (Throwable undeclared) {
            // The same throwable is rethrown, so checked exceptions such as the IOException from
            // case 3 reach the caller without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new MultiActionCoroutine((UserPrefs) this.first, (AppViewModel) this.second, (MutableState) this.third, (MutableState) this.fourth, continuation, 0);
            case 1:
                MultiActionCoroutine multiActionCoroutine = new MultiActionCoroutine((HiddenPlaylistStore) this.second, (String) this.third, (String) this.fourth, continuation, 1);
                multiActionCoroutine.first = obj;
                return multiActionCoroutine;
            case 2:
                MultiActionCoroutine multiActionCoroutine2 = new MultiActionCoroutine((PinnedFolderStore) this.second, (Ref.BooleanRef) this.third, (String) this.fourth, continuation, 2);
                multiActionCoroutine2.first = obj;
                return multiActionCoroutine2;
            case 3:
                MultiActionCoroutine multiActionCoroutine3 = new MultiActionCoroutine((RecordingWorker) this.second, (FileOutputStream) this.third, (Ref.LongRef) this.fourth, continuation, 3);
                multiActionCoroutine3.first = obj;
                return multiActionCoroutine3;
            case 5:
                MultiActionCoroutine multiActionCoroutine5 = new MultiActionCoroutine((ProviderEntity) this.second, (ReportSubmitter) this.third, (SourceAnalysisTarget) this.fourth, continuation, 5);
                multiActionCoroutine5.first = obj;
                return multiActionCoroutine5;
            case 6:
                return new MultiActionCoroutine((SearchViewModel) this.first, (String) this.second, (String) this.third, (String) this.fourth, continuation, 6);
            case 7:
                // The case 7 and case 8 constructors take their values in a different order, so
                // the arguments here are permuted to put each value back in the same field.
                return new MultiActionCoroutine((DeviceLicenseState) this.first, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.second, continuation);
            case 8:
                return new MultiActionCoroutine((MutableState) this.third, (MutableState) this.fourth, (MutableState) this.first, (MutableState) this.second, continuation);
            case 9:
                MultiActionCoroutine multiActionCoroutine6 = new MultiActionCoroutine((List) this.second, (MutableState) this.third, (FocusRequester) this.fourth, continuation, 9);
                multiActionCoroutine6.first = obj;
                return multiActionCoroutine6;
            default:
                return new MultiActionCoroutine((FavoriteToggleViewModel) this.first, (String) this.second, (String) this.third, (Long) this.fourth, continuation, 10);
        }
    }

    /**
     * Leaves first null; create sets it to the receiver right after construction.
     */
    public MultiActionCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * Fixes caseIndex to 7 and maps its parameters to first, third, fourth and second, in that
     * order.
     */
    public MultiActionCoroutine(DeviceLicenseState deviceLicenseState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 7;
        this.first = deviceLicenseState;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.second = mutableState3;
    }

    /**
     * Fixes caseIndex to 8 and maps its parameters to third, fourth, first and second, in that
     * order.
     */
    public MultiActionCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 8;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.first = mutableState3;
        this.second = mutableState4;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so it never fails. The method always throws,
        // and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

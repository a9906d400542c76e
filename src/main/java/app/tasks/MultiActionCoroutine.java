package app.tasks;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.app.AppViewModel;
import com.quavezo.player.feature.search.SearchViewModel;

import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.sync.RequestBuilder;
import app.sync.ManagementReadState;

import app.settings.Languages;
import app.settings.ListMode;

import app.playlist.UserPrefs;
import app.playlist.HiddenPlaylistStore;
import app.playlist.PinnedFolderStore;

import app.preferences.DataStoreScope;

import app.checks.BooleanFlag;
import app.checks.ProgressRef;
import app.checks.Intrinsics;

import app.recording.RecordingSession;

import app.library.sync.SyncItem;
import app.library.sync.FetchCoroutine;

import app.provider.job.ReportSubmitter;
import app.provider.job.ProviderReportComponents;
import app.provider.job.ReportStatus;
import app.provider.job.ReportStatusSnapshot;

import app.sourceanalysis.SourceAnalysisTarget;

import app.search.feedback.SearchActivationMonitor;
import app.search.feedback.SearchFeedbackState;
import app.search.feedback.AnalyticsCategory;

import app.gates.GateState;

import app.theme.AppHelpers;

import app.home.ui.Unit;
import app.home.ui.Failure;

import app.concurrent.EmptyBytes;

import app.collections2.CollectionUtils;
import app.collections2.DownloadPriority;
import app.collections2.EmptyMap;
import app.collections2.SetOps;

import app.config.DeviceLicenseState;

import app.text2.StringUtils;
import app.text2.StringMatchUtils;

import app.coroutines2.SuspendLambdaImpl;

import tasks.SuspendActionLambda;

import app.library.LibrarySource;

import app.selection.SelectionHolder;

import app.scroll.ScrollState;

import app.flow.ReadOnlyStateFlow;

import app.continuation.Continuation;

import app.functions.Function2;

import app.jobs.CoroutineScope;
import app.jobs.CoroutineStart;
import app.jobs.CoroutineLauncher;

import app.state.MutableState;
import app.state.State;

import app.http.ClientContext;
import app.http.HttpUrl;
import app.http.HttpUrlBuilder;
import app.http.HttpUrlFactory;
import app.http.Response;
import app.http.ResponseBody;
import app.http.Headers;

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

/**
 * One suspend lambda that carries up to four captured values. caseIndex picks which body
 * invokeSuspend runs and how the slots are typed.
 */
public final class MultiActionCoroutine extends SuspendLambdaImpl implements Function2 {
    public final int caseIndex;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public Object first;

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
        switch (this.caseIndex) {
            case 0:
                MultiActionCoroutine multiActionCoroutine = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.UNIT;
                multiActionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                MultiActionCoroutine multiActionCoroutine2 = (MultiActionCoroutine) create((DataStoreScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.UNIT;
                multiActionCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MultiActionCoroutine multiActionCoroutine3 = (MultiActionCoroutine) create((DataStoreScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.UNIT;
                multiActionCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                return ((MultiActionCoroutine) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 4:
                MultiActionCoroutine multiActionCoroutine4 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.UNIT;
                multiActionCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 5:
                return ((MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 6:
                MultiActionCoroutine multiActionCoroutine5 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.UNIT;
                multiActionCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 7:
                MultiActionCoroutine multiActionCoroutine6 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.UNIT;
                multiActionCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 8:
                MultiActionCoroutine multiActionCoroutine7 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.UNIT;
                multiActionCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 9:
                MultiActionCoroutine multiActionCoroutine8 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.UNIT;
                multiActionCoroutine8.invokeSuspend(unit8);
                return unit8;
            default:
                MultiActionCoroutine multiActionCoroutine9 = (MultiActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.UNIT;
                multiActionCoroutine9.invokeSuspend(unit9);
                return unit9;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.caseIndex;
            String str = "";
            Object obj2 = null;
            Unit unit = Unit.UNIT;
            boolean z = false;
            // The locals are named against the slots: obj5 is second, obj4 is third and obj3 is
            // fourth. Each case below casts them to its own types, so a slot change in create or a
            // constructor must be matched here.
            Object obj3 = this.fourth;
            Object obj4 = this.third;
            Object obj5 = this.second;
            switch (i) {
                case 0:
                    AppHelpers.rethrowIfFailed(obj);
                    boolean z2 = ((GateState) ((MutableState) obj4).getValue()).open;
                    UserPrefs userPrefs = (UserPrefs) this.first;
                    // The launch refresh runs only when the gate is open, the terms are accepted
                    // and the fourth state is true.
                    if (z2 && userPrefs.termsAccepted && ((Boolean) ((MutableState) obj3).getValue()).booleanValue()) {
                        ((AppViewModel) obj5).maybeRunLaunchLightRefresh(userPrefs.autoSyncOnLaunch);
                        break;
                    }
                    break;
                case 1:
                    AppHelpers.rethrowIfFailed(obj);
                    DataStoreScope dataStoreScope = (DataStoreScope) this.first;
                    HiddenPlaylistStore hiddenPlaylistStore = (HiddenPlaylistStore) obj5;
                    String str2 = (String) obj4;
                    Set set = (Set) dataStoreScope.get(hiddenPlaylistStore.key);
                    if (set == null) {
                        set = DownloadPriority.EMPTY;
                    }
                    // A rename is written only when the old id is in the hidden set; otherwise the
                    // store is left untouched. A missing set counts as empty.
                    if (set.contains(str2)) {
                        // The old id is removed before the new one is added, so renaming an id to
                        // itself keeps it in the set.
                        dataStoreScope.put(hiddenPlaylistStore.key, SetOps.plus(SetOps.minus(set, str2), (String) obj3));
                        break;
                    }
                    break;
                case 2:
                    AppHelpers.rethrowIfFailed(obj);
                    DataStoreScope dataStoreScope2 = (DataStoreScope) this.first;
                    PinnedFolderStore pinnedFolderStore = (PinnedFolderStore) obj5;
                    BooleanFlag booleanFlag = (BooleanFlag) obj4;
                    String str4 = (String) obj3;
                    Set set2 = (Set) dataStoreScope2.get(pinnedFolderStore.pinnedIdsKey);
                    Set q2 = CollectionUtils.toMutableSet((Iterable) (set2 != null ? set2 : DownloadPriority.EMPTY));
                    if (q2.contains(str4)) {
                        q2.remove(str4);
                    } else {
                        q2.add(str4);
                        z = true;
                    }
                    // The flag is true only when the id was just pinned, and false when it was
                    // unpinned.
                    booleanFlag.enabled = z;
                    // The set is written back on every call, whether the id was added or removed.
                    dataStoreScope2.put(pinnedFolderStore.pinnedIdsKey, q2);
                    break;
                case 3:
                    AppHelpers.rethrowIfFailed(obj);
                    Response response = (Response) this.first;
                    if (!response.isSuccessful()) {
                        // Any non-success status fails the segment, and the code is included in
                        // the message.
                        throw new IllegalStateException(("segment HTTP " + response.statusCode).toString());
                    }
                    ResponseBody responseBody = response.body;
                    if (responseBody == null) {
                        throw new IOException("Missing HLS segment body");
                    }
                    InputStream byteStream = responseBody.byteStream();
                    // Only the input stream is closed here. The output stream and its closing stay
                    // with the caller.
                    try {
                        RecordingSession recordingSession = (RecordingSession) obj5;
                        FileOutputStream fileOutputStream = (FileOutputStream) obj4;
                        ProgressRef progressRef = (ProgressRef) obj3;
                        byte[] bArr = new byte[65536];
                        while (true) {
                            int read = byteStream.read(bArr);
                            // A read of 0 or less ends the copy with TRUE, so a read returning 0
                            // is treated like end of stream.
                            if (read <= 0) {
                                Boolean bool = Boolean.TRUE;
                                byteStream.close();
                                obj2 = bool;
                                break;
                            } else {
                                // Cancellation of the coroutine throws here, before the chunk is
                                // written, so a cancelled copy writes nothing more.
                                CoroutineLauncher.ensureActive(getContext());
                                // When the session's cancel flag is set, the pending chunk is
                                // dropped and the copy returns FALSE instead of throwing.
                                if (!((Boolean) recordingSession.cancelFlag.get()).booleanValue()) {
                                    fileOutputStream.write(bArr, 0, read);
                                    // This counts only bytes actually written to the file.
                                    progressRef.bytesCopied += read;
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
                            // The stream is closed with the original failure attached, and then
                            // that failure continues upward.
                            android.support.v4.media.session.a_2.d0(byteStream, th);
                        }
                    }
                case 4:
                    AppHelpers.rethrowIfFailed(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    // UNDISPATCHED starts each child in the current thread until its first
                    // suspension. This case then returns without waiting for either child.
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    LibrarySource librarySource = (LibrarySource) obj5;
                    CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new FetchCoroutine(librarySource, (SyncItem) obj4, null, 0), 1);
                    CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new SuspendActionLambda(librarySource, (SelectionHolder) obj3, null, 14), 1);
                    return unit;
                case 5:
                    SourceAnalysisTarget sourceAnalysisTarget = (SourceAnalysisTarget) obj3;
                    ReportSubmitter reportSubmitter = (ReportSubmitter) obj4;
                    AppHelpers.rethrowIfFailed(obj);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    ProviderEntity providerEntity = (ProviderEntity) obj5;
                    String remoteConfigId = providerEntity.getRemoteConfigId();
                    if (remoteConfigId != null) {
                        str = StringUtils.trim(remoteConfigId).toString();
                    }
                    // The check uses the trimmed id, so an id made only of whitespace counts as
                    // blank and no request is made.
                    if (providerEntity.getRemoteManaged() && !StringUtils.isBlank(str)) {
                        HttpUrlBuilder f = HttpUrlFactory.get("https://api.service.example/v1/provider/reports/status").newBuilder();
                        // Locale.ROOT keeps upper-casing independent of the device locale; Turkish
                        // casing of "i", for example, would change the value.
                        String upperCase = reportSubmitter.deviceMac.asString().toUpperCase(Locale.ROOT);
                        f.addQueryParameter("mac", upperCase);
                        f.addQueryParameter("remote_config_id", str);
                        List reportComponents = ProviderReportComponents.INSTANCE;
                        // Only SERIES_EPISODE is renamed, to EPISODE. Every other kind is sent by
                        // its enum name as it is.
                        f.addQueryParameter("content_kind", Intrinsics.areEqual(sourceAnalysisTarget.kind.name(), "SERIES_EPISODE") ? "EPISODE" : sourceAnalysisTarget.kind.name());
                        f.addQueryParameter("content_remote_id", sourceAnalysisTarget.remoteId);
                        HttpUrl c = f.build();
                        Map emptyMap = new LinkedHashMap();
                        RequestBuilder requestBuilder = new RequestBuilder(1);
                        requestBuilder.setPair("Accept", "application/json");
                        requestBuilder.setPair("User-Agent", "MediaClient-Android");
                        Headers f2 = requestBuilder.build();
                        byte[] bArr2 = EmptyBytes.bytes;
                        ClientContext request = new ClientContext(c, "GET", f2, null, emptyMap.isEmpty() ? EmptyMap.EMPTY : Collections.unmodifiableMap(new LinkedHashMap(emptyMap)));
                        Object result;
                        try {
                            Response reportResponse = reportSubmitter.client.newCall(request).execute();
                            try {
                                int code = reportResponse.statusCode;
                                // A 204, a 404 or any unsuccessful code yields null, which means
                                // no report status, rather than an error.
                                if (code != 204 && code != 404 && reportResponse.isSuccessful()) {
                                    Object parsed;
                                    try {
                                        ResponseBody body = reportResponse.body;
                                        String text = body != null ? body.string() : null;
                                        // A null body becomes "", which JSONObject rejects. That
                                        // lands in the Failure branch and ends as null.
                                        parsed = new JSONObject(text != null ? text : "");
                                    } catch (Throwable th2) {
                                        parsed = AppHelpers.failureOf(th2);
                                    }
                                    JSONObject json = (JSONObject) (parsed instanceof Failure ? null : parsed);
                                    if (json != null) {
                                        Object statusValue;
                                        try {
                                            String status = json.optString("status");
                                            // optString gives "" for a missing key, and valueOf
                                            // throws for "" or any unknown name, so an
                                            // unrecognised status yields null.
                                            statusValue = ReportStatus.valueOf(status.toUpperCase(Locale.ROOT));
                                        } catch (Throwable th2) {
                                            statusValue = AppHelpers.failureOf(th2);
                                        }
                                        ReportStatus reportStatus = (ReportStatus) (statusValue instanceof Failure ? null : statusValue);
                                        if (reportStatus != null) {
                                            // A blank "report_id" falls back to "id", and a blank
                                            // "provider_message" falls back to "message" in the
                                            // same way.
                                            String reportId = json.optString("report_id");
                                            if (StringUtils.isBlank(reportId)) {
                                                reportId = json.optString("id");
                                            }
                                            String message = json.optString("provider_message");
                                            if (StringUtils.isBlank(message)) {
                                                message = json.optString("message");
                                            }
                                            // The message is trimmed, then cut to at most 600
                                            // characters. A 1000-character message keeps its first
                                            // 600.
                                            String trimmed = StringUtils.take(600, StringUtils.trim(message).toString());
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
                                    throw th;
                                } finally {
                                    // The response is closed with the original failure attached,
                                    // and then the failure is rethrown to the outer catch.
                                    android.support.v4.media.session.a_2.d0(reportResponse, th);
                                }
                            }
                            reportResponse.close();
                        } catch (Throwable th) {
                            // Network, parse or close failures all become a Failure, so this case
                            // returns null instead of throwing.
                            result = AppHelpers.failureOf(th);
                        }
                        if (!(result instanceof Failure)) {
                            obj2 = result;
                        }
                        return obj2;
                    }
                    return null;
                case 6:
                    AppHelpers.rethrowIfFailed(obj);
                    SearchViewModel searchViewModel = (SearchViewModel) this.first;
                    searchViewModel.setContext((String) obj5, (String) obj4, (String) obj3);
                    ReadOnlyStateFlow readOnlyStateFlow = SearchActivationMonitor.stateReader;
                    // The activation is marked ready only for a NAVIGATION state with a nonzero
                    // activation id.
                    if (((SearchFeedbackState) readOnlyStateFlow.flow.getValue()).kind == AnalyticsCategory.NAVIGATION && ((SearchFeedbackState) readOnlyStateFlow.flow.getValue()).activationId != 0) {
                        SearchActivationMonitor.markReady(((SearchFeedbackState) readOnlyStateFlow.flow.getValue()).activationId);
                        break;
                    }
                    break;
                case 7:
                    AppHelpers.rethrowIfFailed(obj);
                    DeviceLicenseState deviceLicenseState = (DeviceLicenseState) this.first;
                    List languages = Languages.INSTANCE;
                    // Both toggles must be on. The license counts as lapsed if its status contains
                    // "expired", ignoring case, or if active is exactly FALSE; a null active does
                    // not count.
                    if (((Boolean) ((MutableState) obj4).getValue()).booleanValue() && ((Boolean) ((MutableState) obj3).getValue()).booleanValue() && (StringMatchUtils.contains(deviceLicenseState.status, "expired", true) || Intrinsics.areEqual(deviceLicenseState.active, Boolean.FALSE))) {
                        Boolean bool3 = Boolean.FALSE;
                        ((MutableState) obj4).setValue(bool3);
                        ((MutableState) obj3).setValue(bool3);
                        ((MutableState) obj5).setValue("");
                        break;
                    }
                    break;
                case 8:
                    State state = (MutableState) obj3;
                    AppHelpers.rethrowIfFailed(obj);
                    MutableState mutableState = (MutableState) obj4;
                    List languages2 = Languages.INSTANCE;
                    ProviderEntity providerEntity2 = (ProviderEntity) mutableState.getValue();
                    ProviderIdentity fromProvider = providerEntity2 != null ? ProviderIdentityFactory.fromProvider(providerEntity2) : null;
                    // Nothing happens while the rows are loading, after an error, or when no
                    // provider is selected.
                    if (fromProvider != null && !((ManagementReadState) state.getValue()).loading && ((ManagementReadState) state.getValue()).error == null) {
                        List list = ((ManagementReadState) state.getValue()).rows;
                        // An empty row list counts as no match, so the selection is reset.
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (fromProvider.matches(((ProviderEntity) it.next()))) {
                                    return unit;
                                }
                            }
                        }
                        // The selection is cleared and the view goes back to "LIVE" and PLAYLIST
                        // only when no loaded row matches the selected provider.
                        mutableState.setValue(null);
                        ((MutableState) this.first).setValue("LIVE");
                        ((MutableState) this.second).setValue(ListMode.PLAYLIST);
                        break;
                    }
                    break;
                case 9:
                    AppHelpers.rethrowIfFailed(obj);
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                    List languages3 = Languages.INSTANCE;
                    // Scrolling happens only when the flag is on and the list has items. A failed
                    // scroll is turned into a Failure and then dropped.
                    if (((Boolean) ((MutableState) obj4).getValue()).booleanValue() && !((List) obj5).isEmpty()) {
                        ScrollState scrollState = (ScrollState) obj3;
                        try {
                            ScrollState.scrollToEnd(scrollState);
                        } catch (Throwable th) {
                            AppHelpers.failureOf(th);
                        }
                    }
                    return unit;
                default:
                    AppHelpers.rethrowIfFailed(obj);
                    ((FavoriteToggleViewModel) this.first).set((String) obj5, (String) obj4, (Long) obj3);
                    break;
            }
            return unit;
        } catch (Throwable undeclared) {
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
                MultiActionCoroutine multiActionCoroutine2 = new MultiActionCoroutine((PinnedFolderStore) this.second, (BooleanFlag) this.third, (String) this.fourth, continuation, 2);
                multiActionCoroutine2.first = obj;
                return multiActionCoroutine2;
            case 3:
                MultiActionCoroutine multiActionCoroutine3 = new MultiActionCoroutine((RecordingSession) this.second, (FileOutputStream) this.third, (ProgressRef) this.fourth, continuation, 3);
                multiActionCoroutine3.first = obj;
                return multiActionCoroutine3;
            case 4:
                MultiActionCoroutine multiActionCoroutine4 = new MultiActionCoroutine((LibrarySource) this.second, (SyncItem) this.third, (SelectionHolder) this.fourth, continuation, 4);
                multiActionCoroutine4.first = obj;
                return multiActionCoroutine4;
            case 5:
                MultiActionCoroutine multiActionCoroutine5 = new MultiActionCoroutine((ProviderEntity) this.second, (ReportSubmitter) this.third, (SourceAnalysisTarget) this.fourth, continuation, 5);
                multiActionCoroutine5.first = obj;
                return multiActionCoroutine5;
            case 6:
                return new MultiActionCoroutine((SearchViewModel) this.first, (String) this.second, (String) this.third, (String) this.fourth, continuation, 6);
            case 7:
                // Arguments are passed in the order the case-7 constructor expects, so each slot
                // keeps its value: first, third, fourth, then second.
                return new MultiActionCoroutine((DeviceLicenseState) this.first, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.second, continuation);
            case 8:
                // Arguments are passed in the order the case-8 constructor expects, so each slot
                // keeps its value: third, fourth, first, then second.
                return new MultiActionCoroutine((MutableState) this.third, (MutableState) this.fourth, (MutableState) this.first, (MutableState) this.second, continuation);
            case 9:
                MultiActionCoroutine multiActionCoroutine6 = new MultiActionCoroutine((List) this.second, (MutableState) this.third, (ScrollState) this.fourth, continuation, 9);
                multiActionCoroutine6.first = obj;
                return multiActionCoroutine6;
            default:
                return new MultiActionCoroutine((FavoriteToggleViewModel) this.first, (String) this.second, (String) this.third, (Long) this.fourth, continuation, 10);
        }
    }

    /**
     * This constructor leaves first unset. create fills it with the receiver before the body runs.
     */
    public MultiActionCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * The parameter order does not follow the field order: the third argument goes to fourth and
     * the last one goes to second.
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
     * The parameters go to third, fourth, first and second, in that order, so callers must follow
     * this order rather than the slot names.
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
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}

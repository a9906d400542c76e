/*
 * Suspend lambda that runs one of two separate jobs from one set of shared fields. Kind 0 checks
 * that the playlist is provider managed, builds a JSON report from provider, device, app, content,
 * reasons, notes and stream analysis, and posts it synchronously through the submitter's client.
 * It then turns the reply into a SubmitAck, which invoke returns. Kind 1 re-selects a saved series
 * category and arms focus restoration, or re-arms it for the current category, and returns Unit.
 * The constructor fixes the kind, and create copies every field into a fresh instance for each
 * run.
 */
package app.provider.job;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import app.work.Dimensions;
import app.snapshot.Snapshot;
import app.sourceanalysis.SourceAnalysisResult;
import app.sourceanalysis.SourceAnalysisTarget;
import app.config.BackendUrls;
import app.ui.search.ScreenArea;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

// Kind 0 submits a provider report, kind 1 restores the series screen after returning to it.
public final class SubmitReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 comes from the submit constructor and 1 from the restore constructor. Any non-zero value
     * takes the restore path.
     */
    public final int kind;
    /**
     * Each field below holds the kind 0 value or the kind 1 value that its name pairs, and
     * invokeSuspend casts it back to that type. A value of the other kind's type fails with
     * ClassCastException.
     */
    public final Object providerOrViewModel;
    public final Object submitterOrCategory;
    public final Object analysisOrScreenArea;
    public final Object targetOrFocusCategory;
    public final Object reasonsOrRestoreMode;
    public final Object notesOrPendingFlag;
    /**
     * For kind 0, the CoroutineScope that create assigns. For kind 1, the saved Snapshot set by
     * the constructor, where null selects the fallback path.
     */
    public Object receiverOrPosition;

    /**
     * Submit constructor. receiverOrPosition stays unset until create assigns the scope.
     */
    public SubmitReportCoroutine(ProviderEntity provider, ReportSubmitter reportSubmitter, SourceAnalysisResult analysis, SourceAnalysisTarget target, Set reasons, String notes, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.providerOrViewModel = provider;
        this.submitterOrCategory = reportSubmitter;
        this.analysisOrScreenArea = analysis;
        this.targetOrFocusCategory = target;
        this.reasonsOrRestoreMode = reasons;
        this.notesOrPendingFlag = notes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                {
                    // Copies the captured submit inputs and attaches the receiver scope for this
                    // run.
                    SubmitReportCoroutine coroutine = new SubmitReportCoroutine((ProviderEntity) this.providerOrViewModel, (ReportSubmitter) this.submitterOrCategory, (SourceAnalysisResult) this.analysisOrScreenArea, (SourceAnalysisTarget) this.targetOrFocusCategory, (Set) this.reasonsOrRestoreMode, (String) this.notesOrPendingFlag, completion);
                    coroutine.receiverOrPosition = value;
                    return coroutine;
                }
            default:
                // The restore copy keeps the captured Snapshot. The value passed to create is not
                // stored in this branch.
                return new SubmitReportCoroutine((Snapshot) this.receiverOrPosition, (SeriesListViewModel) this.providerOrViewModel, (MutableState) this.submitterOrCategory, (MutableState) this.analysisOrScreenArea, (MutableState) this.targetOrFocusCategory, (MutableState) this.reasonsOrRestoreMode, (MutableState) this.notesOrPendingFlag, completion);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // Kind 0 returns the body's result, so the caller receives the SubmitAck.
                return ((SubmitReportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    SubmitReportCoroutine coroutine = (SubmitReportCoroutine) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    // Kind 1 drops the body's result and returns Unit.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        ReportSubmitter submitter = (ReportSubmitter) this.submitterOrCategory;
                        Context context = submitter.context;
                        SourceAnalysisTarget target = (SourceAnalysisTarget) this.targetOrFocusCategory;
                        SourceAnalysisResult analysis = (SourceAnalysisResult) this.analysisOrScreenArea;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // A failed resume value is rethrown before any work starts.
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.receiverOrPosition;
                        ProviderEntity entity = (ProviderEntity) this.providerOrViewModel;
                        String remoteConfigId = entity.getRemoteConfigId();
                        String configId;
                        // A null id and an all-space id both end up blank, because null becomes
                        // the empty string. An id such as "  abc  " is trimmed to "abc", and that
                        // trimmed form is what gets sent.
                        if (remoteConfigId != null) {
                            configId = StringsKt.trim((CharSequence) remoteConfigId).toString();
                        } else {
                            configId = null;
                        }
                        if (configId == null) {
                            configId = "";
                        }
                        // Throws IllegalArgumentException when the provider is not remote managed
                        // or the trimmed id is blank. The check runs before any package lookup or
                        // network call.
                        if (!entity.getRemoteManaged() || StringsKt.isBlank(configId)) {
                            throw new IllegalArgumentException("Playlist is not provider managed");
                        }
                        // Looks up this app's own package to read its versionName. getPackageInfo
                        // declares a checked NameNotFoundException, which leaves the method
                        // through rethrowUnchecked.
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        // The stream analysis becomes a nested object, with severity sent as its
                        // enum name. Android's JSONObject.put removes a key whose value is null,
                        // so estimated_required_mbps and headroom are left out.
                        JSONObject analysisJson = new JSONObject().put("route", analysis.route).put("source_host", analysis.sourceHost)
                                .put("connection_ms", analysis.connectionMs).put("http_code", analysis.httpCode).put("first_byte_ms", analysis.firstByteMs)
                                .put("startup_ms", analysis.startupMs).put("width", analysis.width).put("height", analysis.height).put("quality", analysis.quality)
                                .put("speed_mbps", analysis.speedMbps).put("estimated_required_mbps", null).put("headroom", null)
                                .put("bytes_read", analysis.bytesRead).put("severity", analysis.severity.name()).put("diagnosis", analysis.diagnosis);
                        JSONObject json = new JSONObject().put("remote_config_id", configId)
                                .put("provider_id", entity.getId());
                        // Upper-casing with Locale.ROOT keeps the MAC the same whatever the device
                        // language.
                        String mac = submitter.deviceMac.getDerivedMac().toUpperCase(Locale.ROOT);
                        JSONObject withUser = json.put("mac", mac).put("username", entity.getUsername())
                                .put("platform", "ANDROID");
                        String manufacturer = Build.MANUFACTURER;
                        // Build values may be null and are capped before sending: manufacturer at
                        // 80 characters, model at 120 and the release string at 40. For example, a
                        // 100-character manufacturer is cut to its first 80.
                        JSONObject withManufacturer = withUser.put("manufacturer", StringsKt.take(manufacturer == null ? "" : manufacturer, 80));
                        String model = Build.MODEL;
                        JSONObject withModel = withManufacturer.put("model", StringsKt.take(model == null ? "" : model, 120));
                        String release = Build.VERSION.RELEASE;
                        JSONObject withRelease = withModel.put("android_version", StringsKt.take(release == null ? "" : release, 40))
                                .put("sdk", Build.VERSION.SDK_INT);
                        String versionName = packageInfo.versionName;
                        // A null versionName is sent as the empty string.
                        JSONObject withVersion = withRelease.put("app_version", versionName == null ? "" : versionName);
                        // SERIES_EPISODE is sent as EPISODE, and every other content kind under
                        // its own name. The title is capped at 240 characters, and notes are
                        // trimmed, then capped at 600. The reason set is copied into a JSON array
                        // in iteration order, and expires_after_hours is fixed at 48.
                        String payload = withVersion.put("content_kind",
                                Intrinsics.areEqual(target.kind.name(), "SERIES_EPISODE") ? "EPISODE" : target.kind.name())
                                .put("content_remote_id", target.remoteId).put("content_title", StringsKt.take(target.title, 240))
                                .put("season", target.season).put("episode", target.episode)
                                .put("reasons", new JSONArray(CollectionsKt.toList((Iterable) (Set) this.reasonsOrRestoreMode)))
                                .put("notes", StringsKt.take(StringsKt.trim((CharSequence) this.notesOrPendingFlag).toString(), 600)).put("analysis", analysisJson)
                                .put("expires_after_hours", 48).toString();
                        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                        RequestBody requestBody = RequestBody.create(payload, mediaType);
                        Request.Builder requestBuilder = new Request.Builder();
                        // The endpoint path is appended to whatever base BackendUrls.base
                        // resolves.
                        requestBuilder.url(BackendUrls.base("https://api.reports.example") + "/v1/provider/reports");
                        requestBuilder.header("Accept", "application/json");
                        requestBuilder.header("User-Agent", "Example-Client-Android");
                        requestBuilder.post(requestBody);
                        Request request = requestBuilder.build();
                        // execute() blocks the current thread until the reply arrives. Connection
                        // and timeout failures surface here as IOException.
                        Response response = submitter.httpClient.newCall(request).execute();
                        SubmitAck ack;
                        try {
                            // The body is read in full before the status check. A non-2xx code
                            // then throws IllegalStateException carrying the code, for example
                            // "Report submit failed (500)".
                            ResponseBody responseBody = response.body();
                            String bodyText;
                            if (responseBody != null) {
                                bodyText = responseBody.string();
                            } else {
                                bodyText = null;
                            }
                            String text = bodyText == null ? "" : bodyText;
                            if (!response.isSuccessful()) {
                                throw new IllegalStateException("Report submit failed (" + response.code() + ")");
                            }
                            Object parsed;
                            // A body that is not a JSON object, including an empty body, is
                            // replaced by an empty object. The lookups below then fall back to
                            // their defaults instead of failing.
                            try {
                                parsed = new JSONObject(text);
                            } catch (Throwable e) {
                                parsed = ResultKt.createFailure(e);
                            }
                            JSONObject responseJson = (JSONObject) (parsed instanceof Result.Failure ? new JSONObject() : parsed);
                            Object statusResult;
                            try {
                                // A missing status defaults to NOT_READ. Any value that names no
                                // ReportStatus constant after upper-casing also becomes NOT_READ.
                                String statusText = responseJson.optString("status", "NOT_READ");
                                String statusName = statusText.toUpperCase(Locale.ROOT);
                                statusResult = ReportStatus.valueOf(statusName);
                            } catch (Throwable e) {
                                statusResult = ResultKt.createFailure(e);
                            }
                            ReportStatus fallback = ReportStatus.NOT_READ;
                            ReportStatus status = (ReportStatus) (statusResult instanceof Result.Failure ? fallback : statusResult);
                            // optString gives an empty string for a missing key. The id comes from
                            // report_id and falls back to id when that is blank, and if both are
                            // missing the id is empty.
                            String reportId = responseJson.optString("report_id");
                            if (StringsKt.isBlank(reportId)) {
                                reportId = responseJson.optString("id");
                            }
                            String message = responseJson.optString("provider_message");
                            // The provider message is trimmed and capped at 600 characters.
                            String providerMessage = StringsKt.take(StringsKt.trim((CharSequence) message).toString(), 600);
                            ack = new SubmitAck(reportId, status, providerMessage);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(response, e);
                            }
                        }
                        response.close();
                        return ack;
                    }
                default:
                    {
                        MutableState pendingFlag = (MutableState) this.notesOrPendingFlag;
                        MutableState restoreMode = (MutableState) this.reasonsOrRestoreMode;
                        MutableState focusCategory = (MutableState) this.targetOrFocusCategory;
                        MutableState screenArea = (MutableState) this.analysisOrScreenArea;
                        SeriesListViewModel viewModel = (SeriesListViewModel) this.providerOrViewModel;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Snapshot position = (Snapshot) this.receiverOrPosition;
                        // With a saved position, both the view model and the local category state
                        // switch to its category. The content area becomes active with focus aimed
                        // at that category, restore mode is set, and the pending flag is raised
                        // through Dimensions.updateFlag. One log line records the category, remote
                        // id and grid index.
                        if (position != null) {
                            String categoryId = position.categoryId;
                            viewModel.selectCategory(categoryId);
                            MutableState selectedCategory = (MutableState) this.submitterOrCategory;
                            selectedCategory.setValue(categoryId);
                            screenArea.setValue(ScreenArea.CONTENT);
                            focusCategory.setValue(categoryId);
                            restoreMode.setValue("RESTORE");
                            Dimensions.updateFlag(pendingFlag, true);
                            String remoteId = position.remoteId;
                            int index = position.gridIndex;
                            Log.i("EXAMPLE-RETURN",
                                    new StringBuilder("screen=SERIES event=restore category=").append(categoryId).append(" remoteId=").append(remoteId).append(" index=")
                                    .append(index).toString());
                        } else {
                            // Without a saved position, restoration is re-armed only when the
                            // content area is already active, aiming focus at the view model's
                            // selected category. In any other area nothing changes.
                            if ((ScreenArea) screenArea.getValue() == ScreenArea.CONTENT) {
                                focusCategory.setValue(viewModel.getSelectedCategory().getValue());
                                restoreMode.setValue("RESTORE");
                                Dimensions.updateFlag(pendingFlag, true);
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable error) {
            // Every throwable, checked or not, leaves unchanged through rethrowUnchecked. The
            // outer throw only satisfies the compiler, since that call never returns.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Restore constructor. position may be null, which selects the fallback branch of the body.
     */
    public SubmitReportCoroutine(Snapshot position, SeriesListViewModel viewModel, MutableState selectedCategory, MutableState screenArea, MutableState focusCategory, MutableState restoreMode, MutableState pendingFlag, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.receiverOrPosition = position;
        this.providerOrViewModel = viewModel;
        this.submitterOrCategory = selectedCategory;
        this.analysisOrScreenArea = screenArea;
        this.targetOrFocusCategory = focusCategory;
        this.reasonsOrRestoreMode = restoreMode;
        this.notesOrPendingFlag = pendingFlag;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.tasks;

import android.os.Debug;
import android.os.SystemClock;
import android.util.Log;

import androidx.navigation.r0;

import com.quavezo.player.QuavezoApp;
import com.quavezo.player.data.maintenance.CacheMaintenanceWorker;
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;
import com.quavezo.player.feature.app.AppViewModel;

import app.settings.ResumePositionContinuation;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.scope.Job;
import app.coroutines.Continuation;
import app.coroutines.CoroutineSingletons;
import app.coroutines2.SuspendLambdaImpl;
import app.checks.Intrinsics;
import app.text2.StringUtils;
import app.home.ui.Unit;
import app.scope.CoroutineScope;
import app.flow.FlowCollector;
import app.fn.Function2;
import app.playback.BandwidthMonitor;
import app.cache.DiskCache;
import app.coroutine.tasks.ApiHelper;
import app.details.CastMember;
import app.details.DetailsScreenKt;
import app.details.TmdbDetail;
import app.collections2.CollectionUtils;
import app.collections2.LiveScreenSupport;
import app.buffers.ItemBuffer;
import app.collect.ValueCollector;
import app.memory.CacheMaintenanceCompanion;
import app.memory.MemoryStats;
import app.io.Buffers;
import app.io.MemoryBuffer;
import app.strings.StringHelpers;
import app.theme.AppHelpers;
import app.sync3.BootstrapCoordinator;
import app.feed.FeedLoader;
import app.ui.UiMode;
import app.work.BlurRenderer;
import constraints.tracking.ConstraintTrackingKt;
import work.coroutine.Logger;
import work.coroutine.WorkManager;
import work.coroutine.WorkManagerProvider;
import work.coroutine.OneTimeWorkRequestBuilder;
import app.work.WorkSpec;

/* Suspend lambda bodies shared by several call sites; the body is chosen by variant. */
public final class SuspendTask extends SuspendLambdaImpl implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * The variant picks the body run by create, invoke and invokeSuspend; the target must have the
     * type that variant casts it to, or create throws ClassCastException.
     */
    public SuspendTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SuspendTask((r0) this.target, continuation, 0);
            case 1:
                return new SuspendTask((AppViewModel) this.target, continuation, 1);
            case 2:
                return new SuspendTask((QuavezoApp) this.target, continuation, 2);
            case 3:
                return new SuspendTask((Callable) this.target, continuation, 3);
            case 4:
                return new SuspendTask((Job) this.target, continuation, 4);
            case 5:
                return new SuspendTask((WorkSpec) this.target, continuation, 5);
            case 6:
                return new SuspendTask((BandwidthMonitor) this.target, continuation, 6);
            case 7:
                return new SuspendTask((DiskCache) this.target, continuation, 7);
            case 8:
                return new SuspendTask((ResumePositionContinuation) this.target, continuation, 8);
            case 9:
                return new SuspendTask((AtomicInteger) this.target, continuation, 9);
            case 10:
                return new SuspendTask((SourceAnalysisViewModel) this.target, continuation, 10);
            case 11:
                return new SuspendTask((String) this.target, continuation, 11);
            case 12:
                return new SuspendTask((BlurRenderer) this.target, continuation, 12);
            case 13:
                return new SuspendTask((BootstrapCoordinator) this.target, continuation, 13);
            // Any variant outside 0 to 13 is treated as 14 and its target is cast to FeedLoader.
            default:
                return new SuspendTask((FeedLoader) this.target, continuation, 14);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variants 3, 7, 9, 11, 12 and 13 return what their body produces; all other
                // variants run their body and return Unit.
                SuspendTask suspendTask = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.UNIT;
                suspendTask.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask suspendTask2 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.UNIT;
                suspendTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask suspendTask3 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.UNIT;
                suspendTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 4:
                SuspendTask suspendTask4 = (SuspendTask) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit4 = Unit.UNIT;
                suspendTask4.invokeSuspend(unit4);
                return unit4;
            case 5:
                SuspendTask suspendTask5 = (SuspendTask) create((ValueCollector) obj, (Continuation) obj2);
                Unit unit5 = Unit.UNIT;
                suspendTask5.invokeSuspend(unit5);
                return unit5;
            case 6:
                SuspendTask suspendTask6 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.UNIT;
                suspendTask6.invokeSuspend(unit6);
                return unit6;
            case 7:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 8:
                SuspendTask suspendTask7 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.UNIT;
                suspendTask7.invokeSuspend(unit7);
                return unit7;
            case 9:
                return ((SuspendTask) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 10:
                SuspendTask suspendTask8 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.UNIT;
                suspendTask8.invokeSuspend(unit8);
                return unit8;
            case 11:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 12:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            case 13:
                return ((SuspendTask) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.UNIT);
            default:
                SuspendTask suspendTask9 = (SuspendTask) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit9 = Unit.UNIT;
                suspendTask9.invokeSuspend(unit9);
                return unit9;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject jSONObject;
        JSONArray jSONArray;
        JSONArray optJSONArray;
        JSONObject jSONObject2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            Unit unit = Unit.UNIT;
            switch (this.variant) {
                case 0:
                    AppHelpers.rethrowIfFailed(obj);
                    ((r0) this.target).n();
                    return unit;
                case 1:
                    AppHelpers.rethrowIfFailed(obj);
                    ((AppViewModel) this.target).setUiMode(UiMode.TV);
                    return unit;
                case 2:
                    AppHelpers.rethrowIfFailed(obj);
                    CacheMaintenanceCompanion companion = CacheMaintenanceWorker.Companion;
                    QuavezoApp quavezoApp = (QuavezoApp) this.target;
                    companion.getClass();
                    MemoryStats memoryStats = CacheMaintenanceCompanion.getMemoryStats(quavezoApp);
                    // Schedule maintenance when free space is at most 256 MiB or 5% of the total
                    if (memoryStats != null && memoryStats.isLowMemory() && memoryStats.available <= Math.min(256 * 1048576, memoryStats.total / 20L)) {
                        WorkManager.Companion.getClass();
                        // The request is enqueued under a fixed name, so every low-memory check
                        // uses the same work name.
                        WorkManagerProvider.getInstance(quavezoApp).enqueueUnique("quavezo-cache-maintenance-pressure", new OneTimeWorkRequestBuilder(CacheMaintenanceWorker.class).build());
                    }
                    return unit;
                case 3:
                    AppHelpers.rethrowIfFailed(obj);
                    return ((Callable) this.target).call();
                case 4:
                    AppHelpers.rethrowIfFailed(obj);
                    ((Job) this.target).start();
                    return unit;
                case 5:
                    AppHelpers.rethrowIfFailed(obj);
                    String str = ConstraintTrackingKt.TAG;
                    Logger.getInstance().info(str, "Constraints changed for " + ((WorkSpec) this.target));
                    return unit;
                case 6:
                    AppHelpers.rethrowIfFailed(obj);
                    BandwidthMonitor bandwidthMonitor = (BandwidthMonitor) this.target;
                    try {
                        bandwidthMonitor.lastEstimateMbps = Debug.getPss() / 1024.0;
                    } catch (RuntimeException unused) {
                        // keep the previous value when sampling fails
                    } finally {
                        // The finally block always schedules the next sample one second ahead and
                        // clears the refreshing flag, even when sampling throws, so a later
                        // refresh can start.
                        bandwidthMonitor.nextSampleAtMs = SystemClock.elapsedRealtime() + 1000;
                        bandwidthMonitor.refreshing.set(false);
                    }
                    return unit;
                case 7:
                    AppHelpers.rethrowIfFailed(obj);
                    DiskCache diskCache = (DiskCache) this.target;
                    // All trimming runs while holding the cache's lock; nothing is done once the
                    // cache is not open or has been closed.
                    synchronized (diskCache) {
                        if (diskCache.open && !diskCache.closed) {
                            try {
                                diskCache.trimToSize();
                            } catch (IOException unused2) {
                                // A failed trim is only recorded; compaction is still attempted
                                // afterwards.
                                diskCache.trimToSizeFailed = true;
                            }
                            try {
                                // Compaction runs only once the cache holds 2000 or more entries.
                                if (diskCache.entryCount >= 2000) {
                                    diskCache.compact();
                                }
                            } catch (IOException unused3) {
                                diskCache.compactFailed = true;
                                // After a failed compaction the journal is replaced by an
                                // in-memory buffer, so later journal writes go to memory.
                                diskCache.journal$delegate = Buffers.create(new MemoryBuffer());
                                return unit;
                            }
                        }
                        return unit;
                    }
                case 8:
                    AppHelpers.rethrowIfFailed(obj);
                    Log.i("QUAVEZO-SETTINGS-FOCUS", "event=stage-enter section=SETUP stage=" + ((ResumePositionContinuation) this.target).name());
                    return unit;
                case 9:
                    AppHelpers.rethrowIfFailed(obj);
                    // Only the caller that finds the counter at 0 moves it to 2 and gets true; a
                    // counter already at 1 or 2 is left unchanged and gives false.
                    return Boolean.valueOf(((AtomicInteger) this.target).compareAndSet(0, 2));
                case 10:
                    AppHelpers.rethrowIfFailed(obj);
                    ((SourceAnalysisViewModel) this.target).start();
                    return unit;
                case 11:
                    AppHelpers.rethrowIfFailed(obj);
                    // The id has the form "<type>-<number>", e.g. "movie-603" splits into "movie"
                    // and "603". With a limit of 2, "tv-1-2" gives "1-2", which then fails in
                    // Integer.parseInt.
                    List split = StringUtils.split((String) this.target, new String[]{"-"}, 2);
                    if (split.size() != 2) {
                        throw new IllegalArgumentException("Invalid TMDB id");
                    }
                    String str2 = (String) split.get(0);
                    String str3 = (Intrinsics.areEqual(str2, "movie") || Intrinsics.areEqual(str2, "tv")) ? str2 : null;
                    if (str3 == null) {
                        throw new IllegalStateException("Invalid media type");
                    }
                    // A non-numeric id part throws NumberFormatException, which leaves this method
                    // through the catch below like the other failures.
                    int parseInt = Integer.parseInt((String) split.get(1));
                    JSONObject fetchMetadata = DetailsScreenKt.fetchMetadata("/" + str3 + "/" + parseInt + "?language=en-US&append_to_response=credits,videos");
                    String optString = str3.equals("movie") ? fetchMetadata.optString("title") : fetchMetadata.optString("name");
                    String optString2 = fetchMetadata.optString(str3.equals("movie") ? "release_date" : "first_air_date");
                    // For tv, only the first entry of episode_run_time is used; a missing or empty
                    // array gives 0, which is later turned into no runtime.
                    int optInt = str3.equals("movie") ? fetchMetadata.optInt("runtime") : ((optJSONArray = fetchMetadata.optJSONArray("episode_run_time")) != null && optJSONArray.length() > 0) ? optJSONArray.optInt(0) : 0;
                    String joinGenreNames = DetailsScreenKt.joinGenreNames(fetchMetadata.optJSONArray("genres"));
                    String joinGenreNames2;
                    if (str3.equals("movie")) {
                        joinGenreNames2 = DetailsScreenKt.joinGenreNames(fetchMetadata.optJSONArray("production_countries"));
                    } else {
                        JSONArray originCountries = fetchMetadata.optJSONArray("origin_country");
                        if (originCountries == null) {
                            // A show with no origin_country array gets an empty country text.
                            joinGenreNames2 = "";
                        } else {
                            ItemBuffer countries = LiveScreenSupport.newBuffer();
                            int countryCount = originCountries.length();
                            for (int i = 0; i < countryCount; i++) {
                                String country = originCountries.optString(i);
                                Intrinsics.checkNotNull(country);
                                // Blank country codes are dropped before joining.
                                if (StringUtils.isBlank(country)) {
                                    country = null;
                                }
                                if (country != null) {
                                    countries.add(country);
                                }
                            }
                            joinGenreNames2 = CollectionUtils.joinToString(LiveScreenSupport.markDetached(countries), ", ", null, null, null, 62);
                        }
                    }
                    jSONObject = fetchMetadata.optJSONObject("credits");
                    if (jSONObject == null || (jSONArray = jSONObject.optJSONArray("cast")) == null) {
                        jSONArray = new JSONArray();
                    }
                    ItemBuffer newBuffer = LiveScreenSupport.newBuffer();
                    // At most the first six cast entries are used; entries that are not objects
                    // are skipped, so fewer than six may remain.
                    int min = Math.min(jSONArray.length(), 6);
                    for (int i = 0; i < min; i++) {
                        JSONObject optJSONObject = jSONArray.optJSONObject(i);
                        if (optJSONObject != null) {
                            String optString3 = optJSONObject.optString("name");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            newBuffer.add(new CastMember(optString3, DetailsScreenKt.buildPosterUrl(optJSONObject.optString("profile_path"))));
                        }
                    }
                    ItemBuffer markDetached = LiveScreenSupport.markDetached(newBuffer);
                    String joinToString;
                    if (str3.equals("movie")) {
                        JSONArray crew;
                        if (jSONObject == null || (crew = jSONObject.optJSONArray("crew")) == null) {
                            crew = new JSONArray();
                        }
                        ItemBuffer directors = LiveScreenSupport.newBuffer();
                        int crewCount = crew.length();
                        for (int i = 0; i < crewCount; i++) {
                            JSONObject crewMember = crew.optJSONObject(i);
                            if (crewMember != null && Intrinsics.areEqual(crewMember.optString("job"), "Director")) {
                                directors.add(crewMember.optString("name"));
                            }
                        }
                        // The same name listed twice with the Director job appears only once.
                        joinToString = CollectionUtils.joinToString(CollectionUtils.distinct(LiveScreenSupport.markDetached(directors)), ", ", null, null, null, 62);
                    } else {
                        joinToString = DetailsScreenKt.joinGenreNames(fetchMetadata.optJSONArray("created_by"));
                    }
                    jSONObject2 = fetchMetadata.optJSONObject("videos");
                    if (jSONObject2 == null || (jSONArray = jSONObject2.optJSONArray("results")) == null) {
                        jSONArray = new JSONArray();
                    }
                    // First official YouTube trailer, if any
                    String trailerUrl = null;
                    int videoCount = jSONArray.length();
                    for (int i = 0; i < videoCount; i++) {
                        JSONObject video = jSONArray.optJSONObject(i);
                        if (video != null && (Intrinsics.areEqual(video.optString("site"), "YouTube")
                                && Intrinsics.areEqual(video.optString("type"), "Trailer")
                                && video.optBoolean("official", true))) {
                            trailerUrl = StringHelpers.concat("https://www.youtube.com/watch?v=", video.optString("key"));
                            break;
                        }
                    }
                    Intrinsics.checkNotNull(optString);
                    String buildPosterUrl = DetailsScreenKt.buildPosterUrl(fetchMetadata.optString("poster_path"));
                    String optString4 = fetchMetadata.optString("backdrop_path");
                    // A JSON null read through optString comes back as the text "null", so it is
                    // filtered out here along with blank values.
                    String str4 = (optString4 == null || StringUtils.isBlank(optString4) || optString4.equals("null")) ? null : "https://image.tmdb.org/t/p/original".concat(optString4);
                    Intrinsics.checkNotNull(optString2);
                    // Keeps the year only when the date has at least four characters, e.g.
                    // "2023-05-01" gives "2023"; an empty date gives no year.
                    String take = StringUtils.take(4, optString2);
                    String str5 = take.length() == 4 ? take : null;
                    if (StringUtils.isBlank(optString2)) {
                        optString2 = null;
                    }
                    Integer valueOf = Integer.valueOf(optInt);
                    // Zero or negative runtimes are treated as unknown.
                    if (valueOf.intValue() <= 0) {
                        valueOf = null;
                    }
                    // Formats minutes as "1h 45m" or "45m"
                    String runtimeText;
                    if (valueOf != null) {
                        int minutes = valueOf.intValue();
                        StringBuilder builder;
                        // Exactly 60 minutes gives "1h 0m"; 105 gives "1h 45m".
                        if (minutes >= 60) {
                            int hours = minutes / 60;
                            minutes %= 60;
                            builder = new StringBuilder();
                            builder.append(hours);
                            builder.append("h ");
                        } else {
                            builder = new StringBuilder();
                        }
                        runtimeText = builder.append(minutes).append("m").toString();
                    } else {
                        runtimeText = null;
                    }
                    double optDouble = fetchMetadata.optDouble("vote_average");
                    Double d2 = new Double(optDouble);
                    // optDouble yields NaN when vote_average is missing or not numeric, so that
                    // case becomes null instead of a rating.
                    if (Double.isNaN(d2.doubleValue())) {
                        d2 = null;
                    }
                    String optString5 = fetchMetadata.optString("overview");
                    Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                    return new TmdbDetail(parseInt, str3, optString, buildPosterUrl, str4, str5, optString2, runtimeText, d2, joinGenreNames, joinGenreNames2, joinToString, optString5, markDetached, trailerUrl);
                case 12:
                    AppHelpers.rethrowIfFailed(obj);
                    BlurRenderer blurRenderer = (BlurRenderer) this.target;
                    // The new session is stored on the renderer and also returned.
                    return blurRenderer.session = ApiHelper.createTextClassificationSession(blurRenderer.context, blurRenderer.config);
                case 13:
                    AppHelpers.rethrowIfFailed(obj);
                    // Returns the state value current at the time of the call.
                    return ((BootstrapCoordinator) this.target).stateFlow.getValue();
                default:
                    AppHelpers.rethrowIfFailed(obj);
                    ((FeedLoader) this.target).getClass();
                    return unit;
            }
        } catch (Throwable th) {
            // Every Throwable, checked or not, leaves unchanged; sneakyThrow always throws, so the
            // throw here only ends the method.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

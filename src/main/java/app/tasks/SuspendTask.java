/*
 * Packs many small coroutine bodies into one two-argument suspend lambda, where the integer
 * variant picks which body runs against the single target object. The caller builds an instance
 * with its target, and the coroutine machinery calls invoke. invoke calls create to make a fresh
 * copy bound to the new continuation, and that copy's invokeSuspend runs the chosen body. The
 * bodies range from one-line calls (popping navigation, setting a UI mode, starting a job) to a
 * low-memory check that enqueues cache maintenance, a sampling step that updates a monitor's
 * fields, and a parse of a TMDB details response into a TmdbDetail. No body suspends: each returns
 * directly, and any throwable is rethrown unchanged through sneakyThrow.
 */
package app.tasks;

import android.os.Debug;
import android.os.SystemClock;
import android.util.Log;

import androidx.navigation.NavHostController;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quavezo.player.QuavezoApp;
import com.quavezo.player.data.maintenance.CacheMaintenanceWorker;
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;
import com.quavezo.player.feature.app.AppViewModel;


import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import app.playback.BandwidthMonitor;
import app.details.CastMember;
import app.details.DetailsScreenKt;
import app.details.TmdbDetail;
import kotlin.collections.CollectionsKt;
import com.quavezo.player.data.maintenance.MemoryStats;
import app.reminders.ReminderHolder;
import kotlin.text.StringsKt;
import kotlin.collections.builders.ListBuilder;
import app.sync3.BootstrapCoordinator;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/* Suspend lambda bodies shared by several call sites; the body is chosen by variant. */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 4, 6, 8 to 11 and 13 have
     * bodies; any other value ends in IllegalStateException from invokeSuspend, including 5, 7 and
     * 12, which invoke still accepts.
     */
    public final int variant;
    /**
     * Input for the selected body. Its runtime type must match the cast that the variant's case in
     * create applies, or create throws ClassCastException before any body runs.
     */
    public final Object target;

    public SuspendTask(Object obj, Continuation continuation, int i) {
        // The 2 is the lambda's arity and matches the two arguments of invoke. The continuation
        // may be null for an instance that is only copied later by create.
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    /** Kind 4: starts [job] (SyncLauncher's onStart). */
    public SuspendTask(Job job) {
        // The null continuation is replaced when invoke builds the running copy through create.
        this(job, null, 4);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies this task with the same variant and target but the caller's continuation, so the
        // instance given to callers is never run directly. The first argument is not stored by any
        // case.
        switch (this.variant) {
            case 0:
                return new SuspendTask((NavHostController) this.target, continuation, 0);
            case 1:
                return new SuspendTask((AppViewModel) this.target, continuation, 1);
            case 2:
                return new SuspendTask((QuavezoApp) this.target, continuation, 2);
            case 3:
                return new SuspendTask((Callable) this.target, continuation, 3);
            case 4:
                return new SuspendTask((Job) this.target, continuation, 4);
            case 6:
                return new SuspendTask((BandwidthMonitor) this.target, continuation, 6);
            case 8:
                return new SuspendTask((Enum) this.target, continuation, 8);
            case 9:
                return new SuspendTask((AtomicInteger) this.target, continuation, 9);
            case 10:
                return new SuspendTask((SourceAnalysisViewModel) this.target, continuation, 10);
            case 11:
                return new SuspendTask((String) this.target, continuation, 11);
            case 13:
                return new SuspendTask((BootstrapCoordinator) this.target, continuation, 13);
            // Variants without a typed case keep the target uncast. For 5, 7, 12 and any unknown
            // value, the copy then fails in invokeSuspend.
            default:
                return new SuspendTask(this.target, continuation, this.variant);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case runs a fresh copy made by create. Cases 3, 7, 9, 11, 12 and 13 return what
        // invokeSuspend produced (the Callable result, a Boolean, a TmdbDetail, the budget value).
        // The others discard it and return Unit.
        switch (this.variant) {
            case 0:
                SuspendTask suspendTask = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                suspendTask.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask suspendTask2 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                suspendTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask suspendTask3 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                suspendTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                // Passes the Callable's result through, so the awaiting coroutine receives it as
                // the lambda's value.
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                SuspendTask suspendTask4 = (SuspendTask) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                suspendTask4.invokeSuspend(unit4);
                return unit4;
            case 5:
                SuspendTask suspendTask5 = (SuspendTask) create(obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                suspendTask5.invokeSuspend(unit5);
                return unit5;
            case 6:
                SuspendTask suspendTask6 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                suspendTask6.invokeSuspend(unit6);
                return unit6;
            case 7:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                SuspendTask suspendTask7 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                suspendTask7.invokeSuspend(unit7);
                return unit7;
            case 9:
                return ((SuspendTask) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                SuspendTask suspendTask8 = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                suspendTask8.invokeSuspend(unit8);
                return unit8;
            case 11:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTask) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Variants not listed above, such as 14, expect a FlowCollector as the first
                // argument. A different type fails the cast here before the body is reached.
                SuspendTask suspendTask9 = (SuspendTask) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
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
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                case 0:
                    // Rethrows if the resumed value is a failed Result. Every body does this
                    // first, so an earlier failure is not mistaken for a fresh start.
                    ResultKt.throwOnFailure(obj);
                    ((NavHostController) this.target).popBackStack();
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((AppViewModel) this.target).setUiMode(ReminderHolder.TV);
                    return unit;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    CacheMaintenanceWorker.Companion companion = CacheMaintenanceWorker.Companion;
                    QuavezoApp quavezoApp = (QuavezoApp) this.target;
                    companion.getClass();
                    // A null result means no stats were available, and the check below then
                    // schedules nothing.
                    MemoryStats memoryStats = CacheMaintenanceWorker.getMemoryStats(quavezoApp);
                    // Schedule maintenance when free space is at most 256 MiB or 5% of the total
                    if (memoryStats != null && memoryStats.isLowMemory() && memoryStats.getAvailable() <= Math.min(256 * 1048576, memoryStats.getTotal() / 20L)) {
                        // Example: with 8 GiB total, total/20 is about 410 MiB, so the bound is
                        // 256 MiB; with 2 GiB total it is about 102 MiB. KEEP leaves an already
                        // enqueued or running request of this unique name in place, so repeated
                        // checks do not pile up work.
                        WorkManager.getInstance(quavezoApp).enqueueUniqueWork("quavezo-cache-maintenance-pressure", ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(CacheMaintenanceWorker.class).build());
                    }
                    return unit;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    return ((Callable) this.target).call();
                case 4:
                    ResultKt.throwOnFailure(obj);
                    ((Job) this.target).start();
                    return unit;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    BandwidthMonitor bandwidthMonitor = (BandwidthMonitor) this.target;
                    try {
                        // Debug.getPss reports the process's proportional set size in kilobytes,
                        // so the stored value is that size divided by 1024.
                        bandwidthMonitor.lastEstimateMbps = Debug.getPss() / 1024.0;
                    } catch (RuntimeException unused) {
                        // keep the previous value when sampling fails
                    } finally {
                        // The finally block runs whether or not sampling throws. It always moves
                        // the next sample one second past now on the elapsedRealtime clock and
                        // clears the refreshing flag, so a later refresh can start.
                        bandwidthMonitor.nextSampleAtMs = SystemClock.elapsedRealtime() + 1000;
                        bandwidthMonitor.refreshing.set(false);
                    }
                    return unit;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    // name() gives the enum constant's declared name; a constant FOO logs
                    // stage=FOO.
                    Log.i("QUAVEZO-SETTINGS-FOCUS", "event=stage-enter section=SETUP stage=" + ((Enum) this.target).name());
                    return unit;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    // Succeeds only while the counter holds 0 and switches it to 2 in one atomic
                    // step. Any other value stays unchanged and yields false, so among racing
                    // callers only one sees true.
                    return Boolean.valueOf(((AtomicInteger) this.target).compareAndSet(0, 2));
                case 10:
                    ResultKt.throwOnFailure(obj);
                    ((SourceAnalysisViewModel) this.target).start();
                    return unit;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    // The limit of 2 splits at the first hyphen only: "movie-603" gives ["movie",
                    // "603"], and "tv-12-3" gives ["tv", "12-3"]. A string without a hyphen gives
                    // one element and is rejected below.
                    List split = StringsKt.split((String) this.target, new String[]{"-"}, false, 2);
                    if (split.size() != 2) {
                        throw new IllegalArgumentException("Invalid TMDB id");
                    }
                    String str2 = (String) split.get(0);
                    // Only the exact lowercase words movie and tv pass. Later branches test str3
                    // against "movie" alone, so every non-movie path is the tv path.
                    String str3 = (Intrinsics.areEqual(str2, "movie") || Intrinsics.areEqual(str2, "tv")) ? str2 : null;
                    if (str3 == null) {
                        throw new IllegalStateException("Invalid media type");
                    }
                    // A non-numeric second part such as "12-3" makes this throw
                    // NumberFormatException, which escapes through the catch below.
                    int parseInt = Integer.parseInt((String) split.get(1));
                    // For "movie-603" this requests
                    // "/movie/603?language=en-US&append_to_response=credits,videos". The appended
                    // credits and videos let one response supply the cast, crew and trailers read
                    // below.
                    JSONObject fetchMetadata = DetailsScreenKt.fetchMetadata("/" + str3 + "/" + parseInt + "?language=en-US&append_to_response=credits,videos");
                    String optString = str3.equals("movie") ? fetchMetadata.optString("title") : fetchMetadata.optString("name");
                    String optString2 = fetchMetadata.optString(str3.equals("movie") ? "release_date" : "first_air_date");
                    // A movie uses its single runtime field. A show uses the first entry of
                    // episode_run_time, or 0 when the array is missing or empty; 0 later becomes a
                    // null runtime.
                    int optInt = str3.equals("movie") ? fetchMetadata.optInt("runtime") : ((optJSONArray = fetchMetadata.optJSONArray("episode_run_time")) != null && optJSONArray.length() > 0) ? optJSONArray.optInt(0) : 0;
                    String joinGenreNames = DetailsScreenKt.joinGenreNames(fetchMetadata.optJSONArray("genres"));
                    String joinGenreNames2;
                    if (str3.equals("movie")) {
                        // Movies join their production countries with the same helper used for
                        // genres. Shows build the list from the plain-string origin_country array
                        // instead.
                        joinGenreNames2 = DetailsScreenKt.joinGenreNames(fetchMetadata.optJSONArray("production_countries"));
                    } else {
                        JSONArray originCountries = fetchMetadata.optJSONArray("origin_country");
                        if (originCountries == null) {
                            joinGenreNames2 = "";
                        } else {
                            List countries = CollectionsKt.createListBuilder();
                            int countryCount = originCountries.length();
                            for (int i = 0; i < countryCount; i++) {
                                String country = originCountries.optString(i);
                                Intrinsics.checkNotNull(country);
                                // Blank codes are dropped, so ["US", "", "GB"] yields "US, GB".
                                if (StringsKt.isBlank(country)) {
                                    country = null;
                                }
                                if (country != null) {
                                    countries.add(country);
                                }
                            }
                            // A limit of -1 turns off truncation, so the "..." marker is never
                            // appended.
                            joinGenreNames2 = CollectionsKt.joinToString(CollectionsKt.build(countries), ", ", "", "", -1, "...", null);
                        }
                    }
                    jSONObject = fetchMetadata.optJSONObject("credits");
                    // Missing credits or cast fall back to an empty array, so the cast loop runs
                    // zero times and the cast list is empty.
                    if (jSONObject == null || (jSONArray = jSONObject.optJSONArray("cast")) == null) {
                        jSONArray = new JSONArray();
                    }
                    List newBuffer = CollectionsKt.createListBuilder();
                    // Looks at no more than the first six entries. Non-object entries among them
                    // are skipped, so the list can hold fewer than six even when more cast exist.
                    int min = Math.min(jSONArray.length(), 6);
                    for (int i = 0; i < min; i++) {
                        JSONObject optJSONObject = jSONArray.optJSONObject(i);
                        if (optJSONObject != null) {
                            String optString3 = optJSONObject.optString("name");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            newBuffer.add(new CastMember(optString3, DetailsScreenKt.buildPosterUrl(optJSONObject.optString("profile_path"))));
                        }
                    }
                    List markDetached = CollectionsKt.build(newBuffer);
                    String joinToString;
                    if (str3.equals("movie")) {
                        JSONArray crew;
                        if (jSONObject == null || (crew = jSONObject.optJSONArray("crew")) == null) {
                            crew = new JSONArray();
                        }
                        List directors = CollectionsKt.createListBuilder();
                        int crewCount = crew.length();
                        for (int i = 0; i < crewCount; i++) {
                            JSONObject crewMember = crew.optJSONObject(i);
                            // Only crew whose job is exactly "Director" are kept. distinct below
                            // removes repeats while keeping first-seen order, so two "Director"
                            // rows for the same name give one entry.
                            if (crewMember != null && Intrinsics.areEqual(crewMember.optString("job"), "Director")) {
                                directors.add(crewMember.optString("name"));
                            }
                        }
                        joinToString = CollectionsKt.joinToString(CollectionsKt.distinct(CollectionsKt.build(directors)), ", ", "", "", -1, "...", null);
                    } else {
                        // Shows list their creators in place of directors, joined by the same
                        // helper used for genres.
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
                        // The first video that is a YouTube trailer wins. A video with no official
                        // field counts as official because the default is true; one marked false
                        // is skipped.
                        if (video != null && (Intrinsics.areEqual(video.optString("site"), "YouTube")
                                && Intrinsics.areEqual(video.optString("type"), "Trailer")
                                && video.optBoolean("official", true))) {
                            trailerUrl = "https://www.youtube.com/watch?v=" + video.optString("key");
                            break;
                        }
                    }
                    Intrinsics.checkNotNull(optString);
                    String buildPosterUrl = DetailsScreenKt.buildPosterUrl(fetchMetadata.optString("poster_path"));
                    String optString4 = fetchMetadata.optString("backdrop_path");
                    // The backdrop URL is built only from a non-blank path that is not the literal
                    // text "null"; otherwise it stays null. The poster goes through buildPosterUrl
                    // instead.
                    String str4 = (optString4 == null || StringsKt.isBlank(optString4) || optString4.equals("null")) ? null : "https://image.tmdb.org/t/p/original".concat(optString4);
                    Intrinsics.checkNotNull(optString2);
                    // Keeps the first four characters as the year: "2010-07-16" gives "2010". An
                    // empty or shorter date gives null.
                    String take = StringsKt.take(optString2, 4);
                    String str5 = take.length() == 4 ? take : null;
                    // Cleared only after the year is taken, so a blank date yields both a null
                    // year and a null date.
                    if (StringsKt.isBlank(optString2)) {
                        optString2 = null;
                    }
                    Integer valueOf = Integer.valueOf(optInt);
                    // A runtime of 0 or less, including the tv fallback, is treated as unknown.
                    if (valueOf.intValue() <= 0) {
                        valueOf = null;
                    }
                    // Formats minutes as "1h 45m" or "45m"
                    String runtimeText;
                    if (valueOf != null) {
                        int minutes = valueOf.intValue();
                        StringBuilder builder;
                        // Example: 105 becomes "1h 45m", and 120 becomes "2h 0m" because the
                        // minutes are always printed.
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
                    // org.json's optDouble returns NaN when the field is absent or not numeric,
                    // and that NaN is turned into a null rating.
                    double optDouble = fetchMetadata.optDouble("vote_average");
                    Double d2 = new Double(optDouble);
                    if (Double.isNaN(d2.doubleValue())) {
                        d2 = null;
                    }
                    String optString5 = fetchMetadata.optString("overview");
                    Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                    // The order of arguments is id, media type, title, poster, backdrop, year,
                    // full date, runtime text, rating, genres, countries, directors or creators,
                    // overview, cast and trailer.
                    return new TmdbDetail(parseInt, str3, optString, buildPosterUrl, str4, str5, optString2, runtimeText, d2, joinGenreNames, joinGenreNames2, joinToString, optString5, (ListBuilder) markDetached, trailerUrl);
                case 13:
                    ResultKt.throwOnFailure(obj);
                    // Returns the flow's value at this moment; later changes to the flow are not
                    // seen by the caller.
                    return ((BootstrapCoordinator) this.target).getBudgetFlow().getValue();
                default:
                    // Kinds 5, 7, 12 and 14 were library lambdas (WorkManager constraint tracking,
                    // the disk cache trim, text classification, a feed loader) merged into this class.
                    throw new IllegalStateException("Unknown suspend task " + this.variant);
            }
        } catch (Throwable th) {
            // Every failure, including checked ones from Callable.call, leaves unwrapped, so
            // callers catch the original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}

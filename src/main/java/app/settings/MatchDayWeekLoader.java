/*
 * Runs one of two one-shot coroutine bodies, chosen by the constructor: a guarded focus request
 * (id 0) or loading a week of football matches into a view model's UI state (id 1). invoke builds
 * a fresh copy through create, which also stores its argument in L$0, and runs invokeSuspend once
 * with Unit. The loader reads a per-day cache kept by the view model, and fetches and re-caches
 * the body when the cache is stale or the load is forced. It then parses the body and publishes
 * either the matches with league extras or an error message to the model's MutableStateFlow.
 */
package app.settings;

import android.os.SystemClock;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.collections2.NetworkDiagnosticsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.matches.League;
import app.matches.UiState;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MatchDayWeekLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Id 0: must be true for the focus request to run; id 1: when true, the cache is bypassed.
     */
    public final boolean $force;
    /**
     * Id 0: the FocusRequester, possibly null; id 1: the MatchDayViewModel whose cache and UI flow
     * are used.
     */
    public final Object $model;
    /**
     * Id 0: the item label used only in the log line; id 1: the day key compared with the cached
     * day.
     */
    public final String $today;
    /**
     * Id 0: the MutableState recording whether focus was accepted; id 1: the week end date string.
     */
    public final Object $to;
    /**
     * Id 0: a State flag that must be true before focus is requested; id 1: the week start string.
     */
    public final Object $weekStart;
    public final int $id;
    /**
     * Receives the create argument; neither body reads it.
     */
    public Object L$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean force = this.$force;
        Object target = this.$model;
        Object weekStartArg = this.$weekStart;
        Object toArg = this.$to;
        String today = this.$today;
        switch (this.$id) {
            case 0: {
                MutableState attached = (MutableState) toArg;
                FocusRequester focusRequester = (FocusRequester) target;
                ResultKt.throwOnFailure(obj);
                // A null requester or force=false skips the request entirely.
                if (force && focusRequester != null) {
                    State active = (State) weekStartArg;
                    // Requests focus only while active and not yet attached, so after an accepted
                    // request later runs do nothing, while a rejected one leaves attached false
                    // and can be retried.
                    if (((Boolean) active.getValue()).booleanValue() && !((Boolean) attached.getValue()).booleanValue()) {
                        Object result;
                        try {
                            result = ComposeUiCompat.requestFocus(focusRequester);
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        // A throw from requestFocus is treated as not accepted instead of
                        // propagating.
                        Boolean accepted = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                        boolean booleanValue = accepted.booleanValue();
                        attached.setValue(accepted);
                        // Spaces in the item become underscores in the log, so "Match Day" is
                        // logged as Match_Day.
                        Log.i("ACME-SETTINGS-FOCUS", "event=request item=" + StringsKt.replace(today, ' ', '_', false) + " attached=true accepted=" + booleanValue);
                    }
                }
                return unit;
            }
            default: {
                String to = (String) toArg;
                String weekStart = (String) weekStartArg;
                ResultKt.throwOnFailure(obj);
                MatchDayViewModel model = (MatchDayViewModel) target;
                String cachedDay = model.cache.getString("cache_day", null);
                String cachedWeekStart = model.cache.getString("week_start", null);
                String cachedWeekEnd = model.cache.getString("week_end", null);
                String body = model.cache.getString("body", null);
                // The cache is used only when not forced, all three keys match today's day and
                // week bounds, and the body is present and not blank; a new day or a different
                // week end forces a fetch.
                boolean fromCache = !force && Intrinsics.areEqual(cachedDay, today) && Intrinsics.areEqual(cachedWeekStart, weekStart)
                        && Intrinsics.areEqual(cachedWeekEnd, to) && body != null && !StringsKt.isBlank(body);
                // Start time for elapsedMs, which covers the fetch or cache read, the cache write,
                // the parse and the UI update.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object result;
                try {
                    if (fromCache) {
                        Intrinsics.checkNotNull(body);
                    } else {
                        body = NetworkDiagnosticsKt.fetchFootballMatches(weekStart, to);
                    }
                    if (!fromCache) {
                        // The whole cache is cleared before the write, so it holds only the latest
                        // week; because it is written before parsing, a body that fails to parse
                        // stays cached for the next unforced load that day.
                        model.cache.edit().clear().putString("cache_day", today).putString("week_start", weekStart)
                                .putString("week_end", to).putString("body", body).apply();
                    }
                    result = NetworkDiagnosticsKt.parseMatches(body);
                } catch (Throwable th) {
                    // Fetch, cache and parse failures all become a Failure result handled below
                    // rather than escaping the coroutine.
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Result.Failure)) {
                    // A successful parse yields the match list plus a map from league id to an
                    // extra value.
                    Pair pair = (Pair) result;
                    List matches = (List) pair.getFirst();
                    Map valuesById = (Map) pair.getSecond();
                    UiState value = (UiState) ((MutableStateFlow) model._ui).getValue();
                    Iterable competitions = NetworkDiagnosticsKt.getCompetitions();
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(competitions, 10));
                    // Every known competition is rebuilt with the value mapped to its id, or with
                    // null when the map has no entry for it.
                    for (League league : (Iterable<League>) competitions) {
                        String extra = (String) valuesById.get(league.id);
                        list.add(new League(league.id, league.name, league.countryCode, league.countryName, extra));
                    }
                    // Publishes a copy of the current state carrying the rebuilt leagues, the
                    // matches and "DAILY_CACHE" or "NETWORK_ONCE" as the source label.
                    UiState uiState = UiState.copy(value, false, list, null, null, null, null, matches, null, fromCache ? "DAILY_CACHE" : "NETWORK_ONCE", 121);
                    ((MutableStateFlow) model._ui).setValue(uiState);
                    // Called only on success, after the new state has been set.
                    model.applyFilter();
                    String source = fromCache ? "CACHE" : "NETWORK";
                    int size = matches.size();
                    Log.i("ACME-MATCH",
                            new StringBuilder("event=week-ready source=").append(source).append(" from=").append(weekStart)
                                    .append(" to=").append(to).append(" matches=").append(size).append(" elapsedMs=").append(SystemClock.elapsedRealtime() - elapsedRealtime).toString());
                }
                // Exactly one of the success and failure paths runs, because result is either a
                // Failure or the parsed pair.
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    UiState value = (UiState) ((MutableStateFlow) model._ui).getValue();
                    String message = error.getMessage();
                    // Falls back to "Could not load Match Day" when the exception has no message.
                    UiState copy = UiState.copy(value, false, null, null, null, null, null, null, message != null ? message : "Could not load Match Day", null, 765);
                    ((MutableStateFlow) model._ui).setValue(copy);
                    Log.w("ACME-MATCH", "event=week-failed from=" + weekStart + " to=" + to + " error=" + error.getClass().getSimpleName() + ":" + error.getMessage());
                }
                return unit;
            }
        }
    }

    /**
     * Builds the week loader, id 1.
     */
    public MatchDayWeekLoader(MatchDayViewModel matchDayViewModel, boolean force, String today, String weekStart, String to, Continuation continuation) {
        super(2, continuation);
        this.$id = 1;
        this.$model = matchDayViewModel;
        this.$force = force;
        this.$today = today;
        this.$weekStart = weekStart;
        this.$to = to;
    }

    @Override // fa.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                // Both branches run a fresh instance from create, so this instance's fields are
                // never changed by a run.
                return ((MatchDayWeekLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MatchDayWeekLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds the focus request, id 0.
     */
    public MatchDayWeekLoader(boolean force, FocusRequester focusRequester, String item, MutableState active, MutableState attached, Continuation continuation) {
        super(2, continuation);
        this.$id = 0;
        this.$force = force;
        this.$model = focusRequester;
        this.$today = item;
        this.$weekStart = active;
        this.$to = attached;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies the captured values into a new instance for the given continuation
        // and keeps obj in L$0.
        switch (this.$id) {
            case 0: {
                MatchDayWeekLoader matchDayWeekLoader = new MatchDayWeekLoader(this.$force, (FocusRequester) this.$model, this.$today, (MutableState) this.$weekStart, (MutableState) this.$to, continuation);
                matchDayWeekLoader.L$0 = obj;
                return matchDayWeekLoader;
            }
            default: {
                MatchDayWeekLoader matchDayWeekLoader = new MatchDayWeekLoader((MatchDayViewModel) this.$model, this.$force, this.$today, (String) this.$weekStart, (String) this.$to, continuation);
                matchDayWeekLoader.L$0 = obj;
                return matchDayWeekLoader;
            }
        }
    }
}

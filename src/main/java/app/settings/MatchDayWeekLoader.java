package app.settings;

import android.os.SystemClock;
import android.util.Log;

import app.checks.Intrinsics;
import app.collections2.CollectionsKt;
import app.collections2.NetworkDiagnosticsKt;
import app.coroutines2.SuspendLambda;
import app.home.ui.Failure;
import app.home.ui.Pair;
import app.home.ui.Result;
import app.home.ui.Unit;
import app.matches.League;
import app.matches.UiState;
import app.theme.AppHelpers;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import fa.Function2;
import w9.Continuation;
import x0.MutableState;
import x0.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Suspend block with two variants chosen by $id: 0 requests focus, and 1 loads a match week from
 * cache or network into the view model's UI state. The fields hold different types per variant.
 */
public final class MatchDayWeekLoader extends SuspendLambda implements Function2 {
    public final boolean $force;
    public final Object $model;
    public final String $today;
    public final Object $to;
    public final Object $weekStart;
    public final int $id;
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
                q1.z_2 focusRequester = (q1.z_2) target;
                // A failed resume result is rethrown before any work is done.
                AppHelpers.rethrowIfFailed(obj);
                // Focus is requested only when force is set, a requester exists, active is true
                // and attached is still false.
                if (force && focusRequester != null) {
                    State active = (State) weekStartArg;
                    List check = AccountSettings.check;
                    if (((Boolean) active.getValue()).booleanValue() && !((Boolean) attached.getValue()).booleanValue()) {
                        Object result;
                        try {
                            // Any throwable from the request counts as not accepted instead of
                            // escaping the block.
                            result = q1.z_2.a(focusRequester);
                        } catch (Throwable th) {
                            result = AppHelpers.failureOf(th);
                        }
                        Boolean accepted = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                        boolean booleanValue = accepted.booleanValue();
                        // Once a request is accepted, attached stays true and later runs skip it.
                        // A refused request leaves attached false, so a later run tries again.
                        attached.setValue(accepted);
                        Log.i("ACME-SETTINGS-FOCUS", "event=request item=" + oa.z_2.T(today, ' ', '_') + " attached=true accepted=" + booleanValue);
                    }
                }
                return unit;
            }
            default: {
                String to = (String) toArg;
                String weekStart = (String) weekStartArg;
                AppHelpers.rethrowIfFailed(obj);
                MatchDayViewModel model = (MatchDayViewModel) target;
                String cachedDay = model.cache.getString("cache_day", null);
                String cachedWeekStart = model.cache.getString("week_start", null);
                String cachedWeekEnd = model.cache.getString("week_end", null);
                String body = model.cache.getString("body", null);
                // The cache is used only when force is false, the stored day, week start and week
                // end all equal the requested ones, and a body is present. Any mismatch goes to
                // the network.
                boolean fromCache = !force && Intrinsics.areEqual(cachedDay, today) && Intrinsics.areEqual(cachedWeekStart, weekStart)
                        && Intrinsics.areEqual(cachedWeekEnd, to) && body != null && !oa.s_2.n0(body);
                // Timing starts before the cache read or fetch, so elapsedMs covers loading and
                // parsing.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object result;
                try {
                    if (fromCache) {
                        Intrinsics.checkNotNull(body);
                    } else {
                        // A failed fetch throws into the catch below before anything is written,
                        // so the old cache entries stay.
                        body = NetworkDiagnosticsKt.fetchFootballMatches(weekStart, to);
                    }
                    if (!fromCache) {
                        // Clearing first drops every other stored key, so entries from two
                        // different weeks never mix.
                        model.cache.edit().clear().putString("cache_day", today).putString("week_start", weekStart)
                                .putString("week_end", to).putString("body", body).apply();
                    }
                    result = NetworkDiagnosticsKt.parseMatches(body);
                } catch (Throwable th) {
                    result = AppHelpers.failureOf(th);
                }
                if (!(result instanceof Failure)) {
                    Pair pair = (Pair) result;
                    List matches = (List) pair.first;
                    Map valuesById = (Map) pair.second;
                    UiState value = (UiState) ((ua.o1_2) model._ui).getValue();
                    Iterable competitions = NetworkDiagnosticsKt.getCompetitions();
                    // Each configured competition is copied with the extra value parsed for its
                    // id. Ids missing from the map get null.
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(competitions, 10));
                    for (League league : (Iterable<League>) competitions) {
                        String extra = (String) valuesById.get(league.id);
                        list.add(new League(league.id, league.name, league.countryCode, league.countryName, extra));
                    }
                    // The source label records whether this week came from the daily cache or a
                    // single network fetch.
                    UiState uiState = UiState.copy$default(value, false, list, null, null, null, null, matches, null, fromCache ? "DAILY_CACHE" : "NETWORK_ONCE", 121);
                    ((ua.o1_2) model._ui).j(null, uiState);
                    // Filtering runs after the new state is published, so it works on the fresh
                    // matches and leagues.
                    model.applyFilter();
                    String source = fromCache ? "CACHE" : "NETWORK";
                    int size = matches.size();
                    f2.q_2.L(SystemClock.elapsedRealtime() - elapsedRealtime, "ACME-MATCH",
                            new StringBuilder("event=week-ready source=").append(source).append(" from=").append(weekStart)
                                    .append(" to=").append(to).append(" matches=").append(size).append(" elapsedMs="));
                }
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    UiState value = (UiState) ((ua.o1_2) model._ui).getValue();
                    String message = error.getMessage();
                    // A failure with no message still shows a readable text.
                    UiState copy = UiState.copy$default(value, false, null, null, null, null, null, null, message != null ? message : "Could not load Match Day", null, 765);
                    ((ua.o1_2) model._ui).j(null, copy);
                    Log.w("ACME-MATCH", "event=week-failed from=" + weekStart + " to=" + to + " error=" + error.getClass().getSimpleName() + ":" + error.getMessage());
                }
                return unit;
            }
        }
    }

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
                return ((MatchDayWeekLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MatchDayWeekLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public MatchDayWeekLoader(boolean force, q1.z_2 focusRequester, String item, MutableState active, MutableState attached, Continuation continuation) {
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
        switch (this.$id) {
            case 0: {
                MatchDayWeekLoader matchDayWeekLoader = new MatchDayWeekLoader(this.$force, (q1.z_2) this.$model, this.$today, (MutableState) this.$weekStart, (MutableState) this.$to, continuation);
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

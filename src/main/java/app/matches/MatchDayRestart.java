package app.matches;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.quavezo.player.feature.matchday.MatchDayViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of MatchDayScreenKt composables (the release build had them in merged classes): kind 9
 * runs matchBody again with the same state, focus targets and callbacks, kind 26 matchRow with the same
 * match, kind 1 topBar, 13 matchContent, 14 leagueSelector, 15 leagueList, 27 leagueHeader, 28
 * matchDayScreen (kinds 13-15, 27, 28 were the same kinds of app.actions.RetainedLambda,
 * app.tasks.ComposeContentLambda and app.tasks.LambdaDispatcher, which still hold them).
 */
public final class MatchDayRestart implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Kind 9: matchBody(state, focusTargets, onSelectDay, onRetry, composer, changed). */
    public MatchDayRestart(UiState state, List focusTargets, Function1 onSelectDay, Function0 onRetry, int changed) {
        this.kind = 9;
        this.changed = changed;
        this.first = state;
        this.second = focusTargets;
        this.third = onSelectDay;
        this.fourth = onRetry;
    }

    /** Kind 26: matchRow(match, composer, changed). */
    public MatchDayRestart(int changed, int kind, Match match) {
        this.kind = kind;
        this.changed = changed;
        this.first = match;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    /** Kinds 14, 15: leagueSelector(state, onSelectLeague, onMoveFocus) / leagueList(state, focusTargets, onSelectDay). */
    public MatchDayRestart(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    /** Kinds 13, 27, 28: matchContent(state, onRetry) / leagueHeader(league, modifier) / matchDayScreen(onBack, model). */
    public MatchDayRestart(Object first, Object second, int changed, int kind) {
        this(first, second, null, changed, kind);
    }

    /** Kind 1: topBar(onBack). */
    public MatchDayRestart(Object first, int changed, int kind) {
        this(first, null, null, changed, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 9) {
            MatchDayScreenKt.matchBody((UiState) this.first, (List) this.second, (Function1) this.third, (Function0) this.fourth, composer, flags);
        } else if (this.kind == 1) {
            MatchDayScreenKt.topBar((Function0) this.first, composer, flags);
        } else if (this.kind == 13) {
            MatchDayScreenKt.matchContent((UiState) this.first, (Function0) this.second, composer, flags);
        } else if (this.kind == 14) {
            MatchDayScreenKt.leagueSelector((UiState) this.first, (Function1) this.second, (Function0) this.third, composer, flags);
        } else if (this.kind == 15) {
            MatchDayScreenKt.leagueList((UiState) this.first, (List) this.second, (Function1) this.third, composer, flags);
        } else if (this.kind == 27) {
            MatchDayScreenKt.leagueHeader((League) this.first, (Modifier) this.second, composer, flags);
        } else if (this.kind == 28) {
            MatchDayScreenKt.matchDayScreen((Function0) this.first, (MatchDayViewModel) this.second, composer, flags);
        } else {
            MatchDayScreenKt.matchRow((Match) this.first, composer, flags);
        }
        return Unit.INSTANCE;
    }
}

package app.matches;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.parental.LockedChannelsContent;
import app.tasks.NavContentRenderer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The LazyColumn contents of the match-day screen (the release build had these builders in merged
 * classes: the league panel's as the default kind of app.tasks.RelaySession, listed; the match list's as
 * kind 27 of a class the tree lacks; their key functions as app.live.LiveMappingFunction kinds 3 and 4).
 * League panel (MatchDayScreenKt.leagueSelector): one item a row of [rows] (country headers and league
 * rows), keyed "country:<name>" / "league:<name>", drawn by LockedChannelsContent's match-day kind.
 * Match list (kind 27, MatchDayScreenKt.matchBody): one item a match of the state's filtered matches,
 * keyed by the match id, drawn by NavContentRenderer's match-row kind.
 */
public final class MatchListContent implements Function1<LazyListScope, Unit> {
    public final int kind;
    public final List rows;
    public final UiState state;
    public final Function1 onSelectLeague;
    public final Function0 onMoveFocus;

    /** The league panel. */
    public MatchListContent(List rows, UiState state, Function1 onSelectLeague, Function0 onMoveFocus) {
        this.kind = 19;
        this.rows = rows;
        this.state = state;
        this.onSelectLeague = onSelectLeague;
        this.onMoveFocus = onMoveFocus;
    }

    /** Kind 27: the match list of [state]. */
    public MatchListContent(int kind, UiState state) {
        this.kind = kind;
        this.rows = state.matches;
        this.state = state;
        this.onSelectLeague = null;
        this.onMoveFocus = null;
    }

    /** The key of a row: its kind and name for the league panel, the match id for the match list. */
    static Object key(Object row) {
        if (row instanceof Match) {
            return ((Match) row).id;
        }
        if (row instanceof Country) {
            return "country:" + ((Country) row).name;
        }
        return "league:" + ((LeagueItem) row).league.name;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        List entries = this.rows;
        Function4 content;
        if (this.kind == 27) {
            content = new NavContentRenderer(27, entries);
        } else {
            content = new LockedChannelsContent(entries, this.state, this.onSelectLeague, this.onMoveFocus);
        }
        scope.items(entries.size(), (Function1<Integer, Object>) index -> key(entries.get(index)), (Function1<Integer, Object>) index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(this.kind == 27 ? 596881590 : 802480018, true, content));
        return Unit.INSTANCE;
    }
}

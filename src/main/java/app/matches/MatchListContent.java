package app.matches;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.tasks.NavContentRenderer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The match list's LazyColumn content of the match-day screen (MatchDayScreenKt.matchBody; the release build had it as
 * kind 27 of a merged class the tree lacks, its key function as app.live.LiveMappingFunction kind 4): one item a match
 * of the state's filtered matches, keyed by the match id, drawn by NavContentRenderer's match-row kind. (The league
 * panel's content is the first commit's app.tasks.RelaySession, default kind.)
 */
public final class MatchListContent implements Function1<LazyListScope, Unit> {
    public final int kind;
    public final List rows;
    public final UiState state;

    /** Kind 27: the match list of [state]. */
    public MatchListContent(int kind, UiState state) {
        this.kind = kind;
        this.rows = state.matches;
        this.state = state;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        List entries = this.rows;
        Function4 content = new NavContentRenderer(27, entries);
        scope.items(entries.size(), (Function1<Integer, Object>) index -> ((Match) entries.get(index)).id, (Function1<Integer, Object>) index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(596881590, true, content));
        return Unit.INSTANCE;
    }
}

package app.parental;

import app.matches.Country;
import app.matches.League;
import app.matches.LeagueItem;
import app.matches.MatchDayScreenKt;
import app.matches.ProcessingSession;
import app.matches.UiState;

import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Lazy list item content; {@code caseIndex} selects provider rows, category rows,
 * channel rows or match-day list entries.
 */
public final class LockedChannelsContent implements Function4 {
    /**
     * Values 0 and 1 come only from the first constructor and need a LockedChannelsViewModel as
     * context. Value 2 renders channel rows; 3 and any other value fall through to the match-list
     * default branch.
     */
    public final int caseIndex;
    public final List items;
    public final Object context;
    public final Object state;
    public final Object modifier;

    public LockedChannelsContent(List list, UiState uiState, Function1 context, Function0 modifier) {
        this.caseIndex = 3;
        this.items = list;
        this.state = uiState;
        this.context = context;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int caseIndex = this.caseIndex;
        List list = this.items;
        Object modifierArg = this.modifier;
        Object stateArg = this.state;
        Object contextArg = this.context;
        switch (caseIndex) {
            default: {
                LazyItemScope focusPair = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Function1 onLeagueSelected = (Function1) contextArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ProcessingSession item = (ProcessingSession) list.get(index);
                composer.startReplaceGroup(390508798);
                // Country entries become headers and LeagueItem entries become selectable rows.
                // Any other MatchListItem closes its group and throws k5.c_2.
                if (item instanceof Country) {
                    composer.startReplaceGroup(390553220);
                    String str = ((Country) item).name;
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    // Uppercasing uses the device default locale, so the header text can differ
                    // per locale, for example with the Turkish dotted and dotless i.
                    String upperCase = str.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    long headerColor = ComposeUiCompat.copy(MatchDayScreenKt.primaryColor, 0.78f);
                    long headerSize = TextUnitKt.getSp(11);
                    FontWeight headerWeight = FontWeight.Companion.getBold();
                    TvMaterialCompat.Text(upperCase, ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 10, 9, 0.0f, 3, 4), headerColor, headerSize, 0, headerWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024, composer, 200112, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(item instanceof LeagueItem)) {
                        composer.startReplaceGroup(-957234267);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-957219994);
                    LeagueItem leagueItem = (LeagueItem) item;
                    League league = leagueItem.league;
                    League selectedLeague = ((UiState) stateArg).selectedLeague;
                    // With no selected league, null is compared with league.id.
                    boolean selected = Intrinsics.areEqual(selectedLeague != null ? selectedLeague.id : null, league.id);
                    composer.startReplaceGroup(-957214673);
                    boolean callbackChanged = composer.changed(onLeagueSelected);
                    // The click action depends on both the item and the callback, and a change to
                    // either replaces the cached ReportStep.
                    boolean changed = composer.changedInstance(item) | callbackChanged;
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new ActionTask(onLeagueSelected, 8, leagueItem);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.endReplaceGroup();
                    MatchDayScreenKt.leagueItem(league, selected, action, (Function0) modifierArg, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}

package app.matches;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The league panel's onMoveFocus (MatchDayScreenKt.matchDayScreen): moves focus from a league row
 * to the day tab of the selected day. focusTargets are the tabs' requesters, one per day position
 * (leagueList indexes them the same way); with no selected day the first tab takes focus.
 */
public final class DayFocusAction implements Function0<Unit> {
    public final List focusTargets;
    public final State uiState;

    public DayFocusAction(List focusTargets, State uiState) {
        this.focusTargets = focusTargets;
        this.uiState = uiState;
    }

    @Override
    public Unit invoke() {
        UiState state = (UiState) this.uiState.getValue();
        int index = state.selectedDay == null ? 0 : Math.max(0, state.days.indexOf(state.selectedDay));
        if (index < this.focusTargets.size()) {
            ComposeUiCompat.requestFocus((FocusRequester) this.focusTargets.get(index));
        }
        return Unit.INSTANCE;
    }
}

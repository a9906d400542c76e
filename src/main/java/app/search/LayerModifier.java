package app.search;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search panel's focus listener (SearchScreenContent, kind 23 of the release build's merged
 * lambda): once focus is in the panel (keyboard, query, modes) no focus restore is pending for the
 * results, so a newer batch does not pull focus back into the grid.
 */
public final class LayerModifier implements Function1<FocusState, Unit> {
    public final int kind;
    public final SearchFormState state;

    public LayerModifier(int kind, SearchFormState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(FocusState focusState) {
        if (focusState.getHasFocus()) {
            this.state.suggestionsVisible = false;
        }
        return Unit.INSTANCE;
    }
}

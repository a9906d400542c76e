package app.search;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The keyboard-language button of the search panel (SearchScreenContent, kind 11 of the release
 * build's merged lambda): moves to the next layout of SearchScreenKt.keyboardLayouts, wrapping
 * after the last, and drops a pending focus restore as a typed key does.
 */
public final class StateAction implements Function0<Unit> {
    public final SearchFormState state;
    public final int kind;
    public final MutableState selectedIndex;

    public StateAction(SearchFormState state, int kind, MutableState selectedIndex) {
        this.state = state;
        this.kind = kind;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Unit invoke() {
        this.state.suggestionsVisible = false;
        int next = (((Number) this.selectedIndex.getValue()).intValue() + 1) % SearchScreenKt.keyboardLayouts.size();
        this.selectedIndex.setValue(next);
        return Unit.INSTANCE;
    }
}

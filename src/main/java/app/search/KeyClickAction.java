package app.search;

import com.quavezo.player.feature.search.SearchViewModel;

public final class KeyClickAction implements kotlin.jvm.functions.Function0 {
    public final SearchFormState $state;
    public final SearchViewModel $searchModel;
    public final char $key;

    public KeyClickAction(SearchFormState searchFormState, SearchViewModel searchViewModel, char c) {
        this.$state = searchFormState;
        this.$searchModel = searchViewModel;
        this.$key = c;
    }

    @Override
    public final Object invoke() {
        // The pending focus restore is cleared before the append. A typed key therefore leaves the focused-key
        // state even though the chip keeps focus.
        this.$state.suggestionsVisible = false;
        // The key is lowercased, so 'A' is appended as 'a'. Digits and characters with no
        // lowercase form pass through unchanged.
        this.$searchModel.append(Character.toLowerCase(this.$key));
        return kotlin.Unit.INSTANCE;
    }
}

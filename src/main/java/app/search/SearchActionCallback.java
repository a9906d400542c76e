/*
 * Zero-argument callback that turns a search form button press into a SearchViewModel call, chosen
 * by variant. Each branch first hides suggestions by clearing suggestionsVisible on the shared
 * SearchFormState. It then edits the query, submits it or switches the search mode. It always
 * returns Unit.
 */
package app.search;

import com.quavezo.player.feature.search.SearchViewModel;

public final /* synthetic */ class SearchActionCallback implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ SearchFormState searchFormState;
    public final /* synthetic */ SearchViewModel searchViewModel;

    public /* synthetic */ SearchActionCallback(SearchFormState searchFormState, SearchViewModel searchViewModel, int variant) {
        this.variant = variant;
        this.searchFormState = searchFormState;
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        SearchMode searchMode;
        SearchViewModel searchViewModel = this.searchViewModel;
        // Variants 0 to 3 return right after their call: 0 appends a space, 1 deletes, 2 clears
        // and 3 submits. Variant 4 and any other value break out of the switch and reach setMode.
        switch (this.variant) {
            case 0:
                this.searchFormState.suggestionsVisible = false;
                searchViewModel.append(' ');
                return kotlin.Unit.INSTANCE;
            case 1:
                this.searchFormState.suggestionsVisible = false;
                searchViewModel.backspace();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.searchFormState.suggestionsVisible = false;
                searchViewModel.clear();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.searchFormState.suggestionsVisible = false;
                searchViewModel.submitSearch();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.searchFormState.suggestionsVisible = false;
                searchMode = SearchMode.CURRENT_FOLDER;
                break;
            // Any variant other than 0 to 4, for example 9, selects ALL_FOLDERS.
            default:
                this.searchFormState.suggestionsVisible = false;
                searchMode = SearchMode.ALL_FOLDERS;
                break;
        }
        searchViewModel.setMode(searchMode);
        return kotlin.Unit.INSTANCE;
    }
}

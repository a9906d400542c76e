/*
 * Holds one suspended call of SearchViewModel.visibleSearchRows, with slots for a view model,
 * SearchResults, a String, a Set and a long. On resume it stores the value in result, sets the
 * sign bit of label and calls visibleSearchRows with 0L, null, null and itself.
 */
package app.search;

import com.quavezo.player.feature.search.SearchViewModel;

import app.sync.SearchResults;

import java.util.Set;

public final class VisibleRowsContinuation extends y9.c_2 {
    public SearchViewModel L$0;
    public SearchResults L$1;
    public String L$2;
    public Set L$3;
    public long J$0;
    public Object result;
    public int label;
    public final /* synthetic */ SearchViewModel this$0;

    public VisibleRowsContinuation(SearchViewModel searchViewModel, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.visibleSearchRows(0L, null, null, this);
    }
}

/*
 * Holds one suspended call of SearchViewModel.scopeReady, with slots for a view model, a
 * SearchScope and a long. On resume it saves the value in result, sets the sign bit of label and
 * calls scopeReady again with 0L, null and itself.
 */
package app.search;

import com.quavezo.player.feature.search.SearchViewModel;

public final class ScopeReadyContinuation extends y9.c_2 {
    public SearchViewModel L$0;
    public SearchScope L$1;
    public long J$0;
    public Object result;
    public int label;
    public final /* synthetic */ SearchViewModel this$0;

    public ScopeReadyContinuation(SearchViewModel searchViewModel, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scopeReady(0L, null, this);
    }
}

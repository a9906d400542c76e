/*
 * Holds one suspended call of SearchViewModel.runCurrentFolderSearch, with slots for an object, a
 * SearchScope and two longs. invokeSuspend records the resume value, sets the sign bit of label
 * and calls runCurrentFolderSearch again with null and itself.
 */
package app.search;

import com.quavezo.player.feature.search.SearchViewModel;

public final class CurrentFolderSearchContinuation extends y9.c_2 {
    public Object L$0;
    public SearchScope L$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final /* synthetic */ SearchViewModel this$0;

    public CurrentFolderSearchContinuation(SearchViewModel searchViewModel, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCurrentFolderSearch(null, this);
    }
}

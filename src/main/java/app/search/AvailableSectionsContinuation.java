/*
 * Holds one suspended call of SearchViewModel.searchAvailableSections: the view model, the value
 * it is resumed with, an int label, and public slots for objects, a List, a Collection and a long.
 */
package app.search;

import com.quavezo.player.feature.search.SearchViewModel;

import java.util.Collection;
import java.util.List;

public final class AvailableSectionsContinuation extends y9.c_2 {
    public Object L$0;
    public Object L$1;
    public List L$2;
    public Collection L$3;
    public Object L$4;
    public Object L$5;
    public long J$0;
    public Object result;
    public int label;
    public final /* synthetic */ SearchViewModel this$0;

    public AvailableSectionsContinuation(SearchViewModel searchViewModel, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAvailableSections(0L, null, this);
    }
}

/*
 * Suspension state for ContentFilterViewModel.loadFilteredPage. Its fields hold the owning view
 * model, the locals saved across a suspension, the last result and the resume label.
 */
package app.filter;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadFilteredPageContinuation extends ContinuationImpl {
    public ContentFilterViewModel L$0;
    public List L$1;
    public Set L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public long J$0;
    public long J$1;
    public double D$0;
    public Object result;
    public int label;
    public final ContentFilterViewModel this$0;

    public LoadFilteredPageContinuation(ContentFilterViewModel contentFilterViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = contentFilterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call to loadFilteredPage as a resumption. The
        // call runs with this continuation, which carries the saved state and the result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFilteredPage(0, false, 0L, 0, this);
    }
}

/*
 * Continuation for ProviderRepository.loadIterator, with public slots for a repository, an
 * iterator, a string, a set, a long and an int, plus the last result received.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import java.util.Iterator;
import java.util.Set;

public final class IteratorLoadContinuation extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderRepository L$0;
    public Iterator L$1;
    public String L$2;
    public Set L$3;
    public long J$0;
    public int I$0;
    public Object result;

    public IteratorLoadContinuation(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls loadIterator again with 0L and this object, which holds those slots.
        return this.this$0.loadIterator(0L, this);
    }
}

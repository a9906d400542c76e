/*
 * Continuation for Lease.forEachLocked that keeps a Lease, an e_2, an Iterator, an untyped value
 * and an a_2; resuming stores the result, sets bit 31 of label and calls forEachLocked(null, null,
 * this).
 */
package app.sync;

import ab.a_2;
import app.work.Lease;
import fa.e_2;
import app.coroutines2.c_2;

import java.util.Iterator;

public final class SequenceContinuation extends c_2 {
    public Lease L$0;
    public e_2 L$1;
    public Iterator L$2;
    public Object L$3;
    public a_2 L$4;
    public Object result;
    public int label;
    public final Lease this$0;

    public SequenceContinuation(Lease lease, c_2 completion) {
        super(completion);
        this.this$0 = lease;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.forEachLocked(null, null, this);
    }
}

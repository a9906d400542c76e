/*
 * Continuation for Lease.saveEntries, keeping a Lease, a List and a long; on resume it stores the
 * result, sets bit 31 of label and calls saveEntries(0L, null, this).
 */
package app.sync;

import app.work.Lease;
import app.coroutines2.c_2;

import java.util.List;

public final class SaveEntriesContinuation extends c_2 {
    public Lease L$0;
    public List L$1;
    public long J$0;
    public Object result;
    public int label;
    public final Lease this$0;

    public SaveEntriesContinuation(Lease lease, c_2 completion) {
        super(completion);
        this.this$0 = lease;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveEntries(0L, null, this);
    }
}

/*
 * Continuation for the static ProviderRepository.syncAllChannels, with the same slot layout:
 * ChannelCounter, iterator, list, untyped value, Mutex, long and int; invokeSuspend calls
 * syncAllChannels again.
 */
package app.sync;

import app.checks.ChannelCounter;
import app.coroutines2.SuspendContinuation;
import app.locks.Mutex;

import java.util.Iterator;
import java.util.List;

public final class ListSyncContinuation2 extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderRepository L$0;
    public ChannelCounter L$1;
    public Iterator L$2;
    public List L$3;
    public Object L$4;
    public Mutex L$5;
    public long J$0;
    public int I$0;
    public Object result;

    public ListSyncContinuation2(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // syncAllChannels is static, so the owning repository goes first, then 0L, null and this
        // continuation.
        return ProviderRepository.syncAllChannels(this.this$0, 0L, null, this);
    }
}

/*
 * Saved state of BootstrapCoordinator.enqueueMetadataJobs, keeping a coordinator, a state slot, a
 * pending ArrayList, an offset, the last result and the label across suspensions; resuming calls
 * that method again with this frame.
 */
package app.sync3;

import java.util.ArrayList;

public final class ProviderSyncContinuation2 extends y9.c_2 {
    public BootstrapCoordinator provider;

    public Object state;

    public ArrayList pending;

    public long offset;

    public Object result;

    public int label;

    public final BootstrapCoordinator this$0;

    public ProviderSyncContinuation2(BootstrapCoordinator BootstrapCoordinator, y9.c_2 continuation) {
        super(continuation);
        this.this$0 = BootstrapCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueueMetadataJobs(null, this);
    }
}

/*
 * Holds resume state for HiddenPlaylistStore.loadHidden, keeping a ProviderEntity in L$0 and a
 * HiddenPlaylistStore in L$1 across the suspension. On resume, invokeSuspend stores the result,
 * sets the top bit of label and calls loadHidden again with a null argument plus this
 * continuation.
 */
package app.playlist;

import com.quavezo.player.data.db.ProviderEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderSyncContinuation extends ContinuationImpl {
    public HiddenPlaylistStore L$1;
    public ProviderEntity L$0;
    public int label;
    public Object result;
    public final HiddenPlaylistStore this$0;

    public ProviderSyncContinuation(HiddenPlaylistStore hiddenPlaylistStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = hiddenPlaylistStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHidden(null, this);
    }
}

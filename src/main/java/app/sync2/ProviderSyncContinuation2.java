/*
 * Continuation for the client's suspending refreshAccountAllowed call: on resume it saves the
 * incoming result, marks label, and re-enters that method with a null first argument and itself as
 * the continuation.
 */
package app.sync2;

import com.quavezo.player.data.db.ProviderEntity;

import app.coroutines2.SuspendContinuation;

public final class ProviderSyncContinuation2 extends SuspendContinuation {
    public Object result;
    public int label;
    public XtreamCatalogClient owner;
    public ProviderEntity provider;
    public final XtreamCatalogClient client;

    public ProviderSyncContinuation2(XtreamCatalogClient client, SuspendContinuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit sets the top bit of label and leaves its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return this.client.refreshAccountAllowed(null, this);
    }
}

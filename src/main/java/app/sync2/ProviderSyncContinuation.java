/*
 * State of a suspended XtreamCatalogClient.refreshIfNeeded call. The provider entity, a
 * GatedSource request, the provider id, key and expiry strings, a timestamp, an index and a
 * Function2 callback survive each suspension. Because refreshIfNeeded is static, the owning client
 * is passed to it explicitly on resumption.
 */
package app.sync2;

import app.vpn.GatedSource;
import com.quavezo.player.data.db.ProviderEntity;
import app.coroutines2.SuspendContinuation;
import functions.Function2;

public final class ProviderSyncContinuation extends SuspendContinuation {
    public ProviderEntity provider;
    public GatedSource request;
    public String providerId;
    public Function2 flow;
    public String key;
    public String expiry;
    public long timestamp;
    public int index;
    public XtreamCatalogClient repository;
    public Object result;
    public int label;
    public final XtreamCatalogClient owner;

    public ProviderSyncContinuation(final XtreamCatalogClient owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return XtreamCatalogClient.refreshIfNeeded(owner, null, null, null, null, this);
    }
}

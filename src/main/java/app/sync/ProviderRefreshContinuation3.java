/*
 * Resume object for ProviderRepository.refreshProvider, with slots for a ProviderEntity, two
 * lists, an iterator, an index and several strings and objects. invokeSuspend stores its argument
 * and calls refreshProvider with eight nulls and this object.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.Iterator;
import java.util.List;

public final class ProviderRefreshContinuation3 extends y9.c_2 {
    public Object channelId;
    public List channelIds;
    public List episodeId;
    public Iterator iterator;
    public ProviderEntity json;
    public Object owner;
    public String ownerPath;
    public Object result;
    public final ProviderRepository repo;
    public int state;
    public Object title;
    public String value;
    public String endpointHost;
    public String url;
    public String query;
    public String xtreamHost;
    public int index;

    public ProviderRefreshContinuation3(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with bit 31: a state of 0 becomes -2147483648 and a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.repo.refreshProvider(null, null, null, null, null, null, null, null, this);
    }
}

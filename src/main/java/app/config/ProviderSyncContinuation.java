/*
 * Resume frame for DeviceConfigRepository.updateManualDns. It keeps a token, playlist, provider
 * list, an Iterator, the current provider, a url and a server, plus the resume value and step
 * label, across suspensions. On resume it calls that method again with null as the first argument
 * and itself as the continuation.
 */
package app.config;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderSyncContinuation extends ContinuationImpl {
    public Object drawableResId;
    public String token;
    public ServerRepository playlist;
    public List providers;
    /**
     * Holds an Iterator, so the owner can keep a position in a sequence across a suspension.
     */
    public Iterator title;
    public ProviderEntity provider;
    public String url;
    public ServerRepository currentServer;
    public Object result;
    /**
     * Step number inside the owner's state machine; the sign bit is also set on resume.
     */
    public int label;
    public final DeviceConfigRepository owner;

    public ProviderSyncContinuation(DeviceConfigRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner's state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.updateManualDns(null, this);
    }
}

/*
 * Keeps a suspended ProviderRepository.loadChannelIds call's state, including an iterator and
 * index, between resumptions.
 */
package app.sync;

import java.util.Iterator;

public final class ChannelIdsContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public final ProviderRepository receiver;
    public ProviderRepository savedReceiver;
    public Object current;
    public Iterator iterator;
    public int index;
    public long result;

    public ChannelIdsContinuation(ProviderRepository providerRepository, y9.c_2 continuation) {
        super(continuation);
        this.receiver = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters loadChannelIds with this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.loadChannelIds(0L, this);
    }
}

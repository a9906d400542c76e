/*
 * Keeps a suspended ProviderRepository.syncEach call's state, including a collection and an
 * iterator, between resumptions.
 */
package app.sync;

import java.util.Collection;
import java.util.Iterator;

public final class IteratorSyncContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public final ProviderRepository receiver;
    public Collection collection;
    public Iterator iterator;
    public ProviderRepository repository;
    public long result;

    public IteratorSyncContinuation(ProviderRepository providerRepository, y9.c_2 continuation) {
        super(continuation);
        this.receiver = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters syncEach with this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.syncEach(0L, null, this);
    }
}

/*
 * Holds the paused state of ProviderRepository.syncCollections between resumptions: the
 * repository, the provider and its id, a callback, the current element, three collections being
 * worked through, and the last result. invokeSuspend re-enters syncCollections with this object as
 * its continuation.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

public final class CollectionContinuation2 extends ContinuationImpl
{
    public final ProviderRepository repository;
    public ProviderRepository savedRepository;
    public ProviderEntity provider;
    public long providerId;
    public fa.c_2 callback;
    public Object current;
    public Collection items;
    public Collection filtered;
    public Collection remaining;
    public Object result;
    public int label;
    
    public CollectionContinuation2(final ProviderRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label lets the re-entered function tell a resume from a first
        // call, while the low bits keep the step it stopped at.
        this.label |= Integer.MIN_VALUE;
        return ProviderRepository.syncCollections(this.repository, 0L, null, this);
    }
}

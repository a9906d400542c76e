/*
 * Keeps the paused state of ProviderRepository.syncProvider between resumptions: the repository, a
 * list of items, a batch list, the provider, its id, a key, a count and the last result.
 * invokeSuspend resumes syncProvider with this object as the continuation.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ProvidersContinuation extends ContinuationImpl
{
    public final ProviderRepository repository;
    public ProviderRepository savedRepository;
    public ArrayList items;
    public ProviderEntity provider;
    public long providerId;
    public Object result;
    public String key;
    public ArrayList batch;
    public int count;
    public int label;
    
    public ProvidersContinuation(final ProviderRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label lets syncProvider see it is resuming. The lower bits keep
        // its step.
        this.label |= Integer.MIN_VALUE;
        return ProviderRepository.syncProvider(this.repository, null, null, this);
    }
}

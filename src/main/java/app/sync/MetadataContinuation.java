/*
 * Keeps the paused state of ProviderRepository.loadMetadata between resumptions: the repository,
 * key, name, provider id, timestamp and last result. invokeSuspend hands control back to
 * loadMetadata with this object as its continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataContinuation extends ContinuationImpl
{
    public final ProviderRepository repository;
    public ProviderRepository savedRepository;
    public String key;
    public String name;
    public long providerId;
    public long timestamp;
    public Object result;
    public int label;
    
    public MetadataContinuation(final ProviderRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label tells loadMetadata that it is resuming and not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadMetadata(0L, null, 0L, this);
    }
}

/*
 * Keeps the paused state of ProviderRepository.loadProgress: the repository, a saved id and the
 * last result. invokeSuspend resumes loadProgress by passing itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl
{
    public final ProviderRepository repository;
    public ProviderRepository savedRepository;
    public long savedId;
    public Object result;
    public int label;
    
    public ProgressContinuation(final ProviderRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resume for loadProgress.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadProgress(0L, this);
    }
}

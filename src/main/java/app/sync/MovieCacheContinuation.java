/*
 * Resume object for the static ProviderRepository.loadMovieCache: invokeSuspend stores the value
 * and calls it with repo, 0L and this object.
 */
package app.sync;

public final class MovieCacheContinuation extends y9.c_2 {
    public long episode;
    public ProviderRepository owner;
    public Object result;
    public final ProviderRepository repo;
    public int state;

    public MovieCacheContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing bit 31 turns a state of 5 into -2147483643.
        this.state |= Integer.MIN_VALUE;
        return ProviderRepository.loadMovieCache(this.repo, 0L, this);
    }
}

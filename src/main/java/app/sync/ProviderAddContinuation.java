/*
 * Frame of ProviderRepository.addProvider built on the standard Kotlin ContinuationImpl. It keeps
 * the call's intermediate values and re-enters addProvider with null arguments and itself on
 * resumption.
 */
package app.sync;


public final class ProviderAddContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object name;
    public Object title;
    public final ProviderRepository owner;
    public Object url;
    public String token;
    public Object label;
    public Object value;
    public Object item;
    public Object result;
    public int state;

    public ProviderAddContinuation(ProviderRepository providerRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.addProvider(null, null, null, null, null, this);
    }
}

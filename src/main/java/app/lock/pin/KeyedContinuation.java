package app.lock.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Coroutine continuation for [PinVerifier.verifyPin].
 */
public final class KeyedContinuation extends ContinuationImpl {

    /** Back-reference to the owning [PinVerifier]. */
    public final PinVerifier owner;

    /** String saved across suspension points. */
    public String pin;

    /** String saved across suspension points. */
    public String key;

    /** Reference to the [PinVerifier] service. */
    public PinVerifier service;

    /** Result passed in on resumption. */
    public Object result;

    /** Current state and marker for resumption. */
    public int state;

    public KeyedContinuation(PinVerifier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this continuation as being resumed. The OR leaves the lower
        // state bits untouched, so the current step survives the flag.
        this.state |= Integer.MIN_VALUE;
        // Re-enters verifyPin with this continuation and a null pin argument. Values needed after
        // resuming are held in this object's fields.
        return this.owner.verifyPin((String) null, this);
    }
}

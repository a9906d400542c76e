package app.lock.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for [PinVerifier.readStoredPinHash].
 */
public final class SimpleContinuation extends ContinuationImpl {

    /** Back-reference to the owning [PinVerifier]. */
    public final PinVerifier owner;

    /** Result passed in on resumption. */
    public Object result;

    /** Current state and marker for resumption. */
    public int state;

    public SimpleContinuation(PinVerifier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit as a resume flag and leaves the lower state bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        // Resumes readStoredPinHash by passing this continuation back in.
        return this.owner.readStoredPinHash(this);
    }
}

package app.lock.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for [PinVerifier.matchesStoredPin].
 */
public final class KeyedValueContinuation extends ContinuationImpl {

    /** Back-reference to the owning [PinVerifier]. */
    public final PinVerifier owner;

    /** String saved across suspension points. */
    public String key;

    /** Value saved across suspension points. */
    public Object value;

    /** Result passed in on resumption. */
    public Object result;

    /** Current state and marker for resumption. */
    public int state;

    public KeyedValueContinuation(PinVerifier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. The lower bits keep the step reached before suspending.
        this.state |= Integer.MIN_VALUE;
        // Re-enters matchesStoredPin with a null key argument. The key and value saved in this
        // object carry the data across the suspension.
        return this.owner.savePin((String) null, this);
    }
}

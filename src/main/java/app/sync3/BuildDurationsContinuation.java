/*
 * Keeps the collections, iterator, counters and resume point of the static
 * BootstrapCoordinator.buildDurations while it is suspended, and re-enters it on resume.
 */
package app.sync3;

import app.continuations.Continuation;
import app.coroutines2.SuspendContinuation;

import java.util.Collection;
import java.util.Iterator;

// Saved state of a suspended BootstrapCoordinator.buildDurations call.
public final class BuildDurationsContinuation extends SuspendContinuation {

    public Collection firstCollection;

    public BootstrapCoordinator savedCoordinator;

    public Collection secondCollection;

    public Iterator savedIterator;

    public long savedLong;

    public int savedInt;

    public Object result;

    public int label;

    public BuildDurationsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the resume point in the lower bits, before calling
        // the static method with nulls for its inputs and this object.
        this.label |= Integer.MIN_VALUE;
        return BootstrapCoordinator.buildDurations(null, null, this);
    }
}

/*
 * Keeps the coordinator, a Mutex, three object slots, seven int slots and the resume point of
 * BootstrapCoordinator.runIdleSlice across a suspension.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;
import app.locks.Mutex;

// Saved state of a suspended BootstrapCoordinator.runIdleSlice call.
public final class RunIdleSliceContinuation extends SuspendContinuation {

    public Object result;

    public BootstrapCoordinator savedCoordinator;

    public Mutex savedMutex;

    public Object firstObject;

    public Object secondObject;

    public Object thirdObject;

    public int firstInt;

    public int secondInt;

    public int thirdInt;

    public int fourthInt;

    public int fifthInt;

    public int sixthInt;

    public int seventhInt;

    public int label;

    public final BootstrapCoordinator coordinator;

    public RunIdleSliceContinuation(BootstrapCoordinator bootstrapCoordinator, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.coordinator = bootstrapCoordinator;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the resume point in its lower bits, then re-enters
        // runIdleSlice on the coordinator given at construction with only this object.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.runIdleSlice(this);
    }
}

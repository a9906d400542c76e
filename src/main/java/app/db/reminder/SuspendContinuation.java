/*
 * Continuation state for ProgramGuide.schedule: it keeps the reminder and the progress label
 * across a suspension, and on resumption it stores the result and calls schedule again with
 * itself.
 */
package app.db.reminder;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public ProgramGuide owner;
    public final ProgramGuide owner2;
    public ReminderEntity reminder;
    public Object result;

    public SuspendContinuation(ProgramGuide owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner2.schedule(this.reminder, this);
    }
}

package app.db.reminder;

/**
 * Keeps a suspended call's state across a resume: the step label, the reminder in progress and the
 * value passed back in result.
 */
public final class SuspendContinuation extends y9.c_2 {
    public int label;
    public FolderContinuation owner;
    public final FolderContinuation owner2;
    public ReminderEntity reminder;
    public Object result;

    public SuspendContinuation(FolderContinuation owner, y9.c_2 completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner2.a(null, this);
    }
}

/*
 * Continuation object for FolderContinuation.load. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and re-enters load with a null first argument and itself, so load can
 * continue from its saved state.
 */
package app.config;

public final class SuspendContinuation extends y9.c_2 {
    public final FolderContinuation owner;

    public FolderContinuation savedOwner;

    public String savedKey;

    public Object result;

    public int label;

    public SuspendContinuation(FolderContinuation owner, y9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

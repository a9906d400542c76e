package app.metadata;

import app.coroutines2.c_2;

public final class ProcessContinuation extends c_2 {
    public int label;

    public ProcessContinuation(MetadataCoordinator $outer, c_2 $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets label's sign bit so clearCaches treats this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearCaches(this);
    }

    public Object result;

    /**
     * This field survives suspension.
     */
    public MetadataCoordinator coordinator;
    public final MetadataCoordinator owner;
}

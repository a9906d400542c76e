/*
 * Saved state for MetadataCoordinator.clearCaches while suspended, holding a resume label, the
 * resumed result and a coordinator reference. invokeSuspend records the result, sets the label's
 * sign bit and re-enters clearCaches with itself.
 */
package app.metadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;

    public ProcessContinuation(MetadataCoordinator $outer, ContinuationImpl $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearCaches(this);
    }

    public Object result;

    public MetadataCoordinator coordinator;
    public final MetadataCoordinator owner;
}

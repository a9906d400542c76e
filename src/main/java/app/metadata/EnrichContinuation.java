/*
 * Saves the suspended state of MetadataCoordinator.requestDetail: the resume label, the resumed
 * result and its locals (a coordinator, two strings, a long and a flag). invokeSuspend stores the
 * result, sets the label's sign bit and re-enters requestDetail with this object.
 */
package app.metadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnrichContinuation extends ContinuationImpl
{
    public int label;

    public EnrichContinuation(MetadataCoordinator $outer, ContinuationImpl $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestDetail(0L, null, null, false, this);
    }

    public MetadataCoordinator coordinator;
    public String firstString;
    public String secondString;
    public long longValue;
    public boolean flag;
    public Object result;
    public final MetadataCoordinator owner;
}

/*
 * Saved state for MetadataCoordinator.repairLegacyRetries while suspended: a resume label, the
 * resumed result, three mutable object references, an iterator held across suspensions, two longs
 * and a nullable Long. invokeSuspend stores the result, sets the label's sign bit and calls
 * repairLegacyRetries again with this object.
 */
package app.metadata;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ScanContinuation extends ContinuationImpl {
    public int label;

    public ScanContinuation(MetadataCoordinator $outer, ContinuationImpl $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.repairLegacyRetries(0L,  0L, this);
    }

    public Object result;
    public MetadataCoordinator coordinator;
    public Ref.ObjectRef firstHolder;
    public Ref.ObjectRef secondHolder;
    public Ref.ObjectRef thirdHolder;
    public Iterator iterator;
    public long secondLong;
    public Long nullableLong;
    public long firstLong;
    public final MetadataCoordinator owner;
}

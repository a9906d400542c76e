package app.metadata;

import app.text2.q_2;
import app.coroutines2.c_2;

import java.util.Iterator;

public final class ScanContinuation extends c_2 {
    public int label;

    public ScanContinuation(MetadataCoordinator $outer, c_2 $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets label's sign bit so repairLegacyRetries resumes with its saved iterator position.
        this.label |= Integer.MIN_VALUE;
        return MetadataCoordinator.repairLegacyRetries(this.owner, 0L,  0L, this);
    }

    /**
     * These fields keep the scan's locals across suspension points.
     */
    public Object result;
    public MetadataCoordinator coordinator;
    public q_2 firstHolder;
    public q_2 secondHolder;
    public q_2 thirdHolder;
    public Iterator iterator;
    public long secondLong;
    public Long nullableLong;
    public long firstLong;
    public final MetadataCoordinator owner;
}

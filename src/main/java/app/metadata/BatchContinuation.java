package app.metadata;

import ab.a_2;
import app.coroutines2.c_2;

import java.io.Serializable;

public final class BatchContinuation extends c_2 {
    public int label;

    public BatchContinuation(MetadataCoordinator $outer, c_2 $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets label's sign bit so queueMetadataJobs resumes here.
        this.label |= Integer.MIN_VALUE;
        return MetadataCoordinator.queueMetadataJobs(this.owner, 0L, 0,  null, false, this);
    }

    /**
     * These fields keep the method's locals, including the held lock, across suspension points.
     */
    public Object result;
    public Object firstObject;
    public Object secondObject;
    public Object thirdObject;
    public Serializable serializable;
    public Object fourthObject;
    public int intValue;
    public long longValue;
    public boolean flag;
    public a_2 lock;
    public final MetadataCoordinator owner;
}

/*
 * Holds the suspended state of MetadataCoordinator.processBatch between suspension points: a
 * resume label, the last resumed result and saved locals, including a Mutex, a Serializable, a
 * long, an int and a flag. When resumed, invokeSuspend stores the incoming result, marks the label
 * and calls processBatch again with this object so it can continue from the saved label and
 * fields.
 */
package app.metadata;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class BatchContinuation extends ContinuationImpl {
    public int label;

    public BatchContinuation(MetadataCoordinator $outer, ContinuationImpl $completion) {
        super($completion);
        this.owner = $outer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets label's sign bit so processBatch resumes here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processBatch(0L, 0,  null, false, this);
    }

    public Object result;
    public Object firstObject;
    public Object secondObject;
    public Object thirdObject;
    public Serializable serializable;
    public Object fourthObject;
    public int intValue;
    public long longValue;
    public boolean flag;
    public Mutex lock;
    public final MetadataCoordinator owner;
}

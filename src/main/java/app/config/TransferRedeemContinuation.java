/*
 * Resume frame for DeviceConfigRepository.importConfig. It keeps that method's locals, such as
 * lists, iterators, mapped values, the current NormalizedSpec and a loop index, plus the resume
 * value and step label, across suspensions. On resume it calls importConfig again with null for
 * the four ordinary arguments and itself as the continuation.
 */
package app.config;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferRedeemContinuation extends ContinuationImpl {
    public Object collection;
    public Object drawableResId;
    public Object firstSheetCell;
    public Object element;
    public Object item;
    public Object iterable;
    public List body;
    public AbstractCollection destination;
    public Object current;
    public List fileList;
    public Object entry;
    public Object value;
    public Object mapped;
    /**
     * The NormalizedSpec being worked on when the suspension happened.
     */
    public NormalizedSpec spec;
    public Collection extra;
    /**
     * Saved loop index, restored when the frame resumes.
     */
    public int index;
    public Object result;
    /**
     * Step number inside the owner's state machine; the sign bit is also set on resume.
     */
    public int label;
    public final DeviceConfigRepository owner;

    public TransferRedeemContinuation(DeviceConfigRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner's state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.importConfig(null, null, null, null, this);
    }
}

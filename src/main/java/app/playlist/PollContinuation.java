/*
 * Holds resume state for OrderRepository.saveOrder, including an ObjectRef kept in L$0 across the
 * suspension. On resume, invokeSuspend stores the result, flags the label and calls saveOrder
 * again with zero and null arguments plus this continuation.
 */
package app.playlist;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Ref.ObjectRef L$0;
    public int label;
    public final OrderRepository this$0;
    public Object result;

    public PollContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveOrder(0L, null, null, null, null, null, this);
    }
}

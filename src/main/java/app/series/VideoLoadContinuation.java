/*
 * Resume object owned by a FlowEmitLambda: invokeSuspend stores the resume value, sets the top bit
 * of label and calls the owner's o with null and itself.
 */
package app.series;

import app.parental.FlowEmitLambda;

public final class VideoLoadContinuation extends y9.c_2 {
    public Object result;
    public int label;
    public final FlowEmitLambda this$0;

    public VideoLoadContinuation(FlowEmitLambda flowEmitLambda, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = flowEmitLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.o(null, this);
    }
}

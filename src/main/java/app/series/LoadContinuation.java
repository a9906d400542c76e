/*
 * Resume object owned by a FeatureSuspendLambda: invokeSuspend keeps the resume value in result,
 * sets the top bit of label and calls the owner's o with null and itself.
 */
package app.series;

import app.parental.FeatureSuspendLambda;

public final class LoadContinuation extends y9.c_2 {
    public Object result;
    public int label;
    public final FeatureSuspendLambda this$0;

    public LoadContinuation(FeatureSuspendLambda owner, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.o(null, this);
    }
}

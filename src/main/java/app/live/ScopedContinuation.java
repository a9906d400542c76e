/*
 * Keeps the suspended state of a call to o on its owner. Each resume stores the result, sets the
 * top bit of label and calls o again with null and itself.
 */
package app.live;

public final class ScopedContinuation extends y9.c_2 {

    public Object result;

    public int label;

    public final ua.a0_2 owner;

    public ScopedContinuation(ua.a0_2 owner, w9.c_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}

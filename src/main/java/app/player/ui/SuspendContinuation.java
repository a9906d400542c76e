/*
 * Holds resume state for a suspending call on the captured GestureInputHandler, re-entering its
 * invoke with null and this object when resumed.
 */
package app.player.ui;

public final class SuspendContinuation extends y9.c_2 {
    public GestureInputHandler savedHandler;
    public Object result;
    public int label;
    public final GestureInputHandler this$0;

    public SuspendContinuation(GestureInputHandler gestureInputHandler, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = gestureInputHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label on each resume before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}

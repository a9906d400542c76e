/*
 * Wraps an int and a one-argument callback as a no-argument function. Invoking it passes the
 * stored value to the callback and returns Unit, so the call can wait until later.
 */
package app.series;

public final class DeferredValueDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    /**
     * The value comes before the kind in the argument list, which is the reverse of the field
     * order.
     */
    public DeferredValueDispatcher(kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 2:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 3:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 4:
                // Kind 4 is the only case that widens the value to a Double, so 7 arrives as 7.0.
                // Every other kind, including unknown ones, passes an Integer.
                this.callback.invoke(Double.valueOf(this.value));
                break;
            case 5:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

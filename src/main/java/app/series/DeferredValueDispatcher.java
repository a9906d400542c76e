package app.series;

/**
 * Delivers a stored int to a callback when run. The kind decides the boxed type.
 */
public final class DeferredValueDispatcher implements fa.a_2 {
    public final int kind;
    public final fa.c_2 callback;
    public final int value;

    public DeferredValueDispatcher(fa.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.h(Integer.valueOf(this.value));
                break;
            case 1:
                this.callback.h(Integer.valueOf(this.value));
                break;
            case 2:
                this.callback.h(Integer.valueOf(this.value));
                break;
            case 3:
                this.callback.h(Integer.valueOf(this.value));
                break;
            case 4:
                // Only kind 4 passes the value as a Double. Every other kind passes an Integer.
                this.callback.h(Double.valueOf(this.value));
                break;
            case 5:
                this.callback.h(Integer.valueOf(this.value));
                break;
            default:
                this.callback.h(Integer.valueOf(this.value));
                break;
        }
        return s9.g0_2.a;
    }
}

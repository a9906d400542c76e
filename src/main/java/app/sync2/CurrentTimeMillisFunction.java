package app.sync2;

import app.checks.FunctionReference;
import functions.Action;

/**
 * Callable reference to System.currentTimeMillis, usable as a clock. INSTANCE is shared, and each
 * call reads the wall clock anew.
 */
public final class CurrentTimeMillisFunction extends FunctionReference implements Action {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}

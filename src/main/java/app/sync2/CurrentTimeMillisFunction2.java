/*
 * Zero-argument function object bound to System.currentTimeMillis, so code that takes a Function0
 * can read the wall clock; each invoke returns the current time boxed as a Long.
 */
package app.sync2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction2 extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction2 INSTANCE =
            new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}

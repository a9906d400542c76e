/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function object, so a clock can be
 * passed around as a Function0 and shared through INSTANCE.
 */
package app.sync2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * The metadata names System.currentTimeMillis with its JVM signature; invoke returns the boxed
     * millisecond count.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}

/*
 * Function0 that returns System.currentTimeMillis() as a boxed Long. Code that takes a Function0
 * clock can be handed the shared CURRENT_TIME_MILLIS instance to read the system clock.
 */
package app.clock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {

    /**
     * The owner class, method name and JVM signature identify the referenced method to the
     * function reference.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * BiFunction that returns the larger of two numbers as a Long by delegating to
 * MaxOfReference.INSTANCE.
 */
package app.metadata;

import java.util.function.BiFunction;

public final class MaxLongFunction implements BiFunction {
    @Override
    public final Object apply(Object left, Object right) {
        return (Long) MaxOfReference.INSTANCE.invoke(left, right);
    }
}

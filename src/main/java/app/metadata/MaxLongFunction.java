package app.metadata;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A BiFunction that returns the larger of two numbers as a Long, through MaxOfReference.
 */
public final class MaxLongFunction implements BiFunction {
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object left, Object right) {
        return (Long) MaxOfReference.INSTANCE.f(left, right);
    }
}

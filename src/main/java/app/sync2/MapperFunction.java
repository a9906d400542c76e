/*
 * Adapts an ItemSelector to java.util.function.Function: apply forwards its argument to the
 * selector and casts the answer to RequestMetrics, which throws ClassCastException for any other
 * type; andThen and compose keep the interface defaults.
 */
package app.sync2;

import java.util.function.Function;

public final class MapperFunction implements Function {
    public final ItemSelector mapper;

    public MapperFunction(ItemSelector mapper) {
        this.mapper = mapper;
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object t) {
        return (RequestMetrics) this.mapper.invoke(t);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}

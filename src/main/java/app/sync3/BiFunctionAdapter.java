/*
 * Adapts one of three two-argument function types to java.util.function.BiFunction, choosing the
 * cast by a variant number and casting each call's result to ProviderBootstrapProgress.
 */
package app.sync3;

import kotlin.jvm.functions.Function2;
import app.tasks.LambdaDispatcher;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunctionAdapter implements BiFunction<Object, Object, ProviderBootstrapProgress> {

    public final int variant;

    public final Function2 function;

    public BiFunctionAdapter(int variant, Function2 function) {
        this.variant = variant;
        this.function = function;
    }

    public BiFunction andThen(Function function) {
        int variant = this.variant;
        return BiFunction.super.andThen(function);
    }

    @Override // java.util.function.BiFunction
    public final ProviderBootstrapProgress apply(Object obj, Object obj2) {
        // Variant 0 expects a SyncMapper, 1 a LambdaDispatcher and any other value a
        // ResultReducer; a function of another type makes the cast throw ClassCastException, as
        // does a result that is not a ProviderBootstrapProgress.
        switch (this.variant) {
            case 0:
                return (ProviderBootstrapProgress) ((Function2) (SyncMapper) this.function).invoke(obj, obj2);
            case 1:
                return (ProviderBootstrapProgress) ((LambdaDispatcher) this.function).invoke(obj, obj2);
            default:
                return (ProviderBootstrapProgress) ((ResultReducer) this.function).invoke(obj, obj2);
        }
    }
}

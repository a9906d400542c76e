/*
 * Function-reference object for Kotlin's two-long maxOf, shared through the single INSTANCE.
 */
package app.metadata;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxOfReference extends FunctionReferenceImpl implements Function2 {
    public static final MaxOfReference INSTANCE;
    static {
        INSTANCE = new MaxOfReference(2, ComparisonsKt.class, "maxOf", "maxOf(JJ)J",1);
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Both arguments are converted with Number.longValue and the larger is returned boxed; for
        // example, 3 and 7L give 7L. A non-Number argument throws ClassCastException.
        return Math.max(((Number)left).longValue(), ((Number)right).longValue());
    }

    public MaxOfReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

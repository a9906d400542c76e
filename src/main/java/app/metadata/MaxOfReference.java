package app.metadata;

import fa.e_2;
import app.checks.k_2;
import v9.a_2;

public final class MaxOfReference extends k_2 implements e_2 {
    public static final MaxOfReference INSTANCE;
    static {
        // Describes maxOf taking two longs.
        INSTANCE = new MaxOfReference(2, a_2.class, "maxOf", "maxOf(JJ)J",1);
    }

    @Override
    public final Object f(Object left, Object right) {
        // Accepts any Number, compares the values as longs and returns a boxed Long.
        return (long)Math.max(((Number)left).longValue(), ((Number)right).longValue());
    }

    public MaxOfReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

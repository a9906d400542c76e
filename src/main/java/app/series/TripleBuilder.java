/*
 * Packs two strings and an int into a kotlin.Triple as a four-argument suspend lambda whose fourth
 * argument is the continuation. Each invoke call creates a fresh instance with the same variant,
 * stores the three values in its fields and runs invokeSuspend straight away. The Triple is
 * therefore returned directly, and nothing suspends.
 */
package app.series;

/**
 * Both variants behave identically: they combine two strings and an int into one kotlin.Triple.
 */
public final class TripleBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public String first;
    public String second;
    /**
     * Boxed into an Integer for the Triple's third slot.
     */
    public int index;
    public final int variant;

    /**
     * invoke passes arity 4, for the three values plus the continuation.
     */
    public TripleBuilder(int arity, kotlin.coroutines.Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons a = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws only if the incoming result is a failure; invoke's own calls pass Unit.
                kotlin.ResultKt.throwOnFailure(result);
                String first = this.first;
                String second = this.second;
                int index = this.index;
                return new kotlin.Triple(first, second, new Integer(index));
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons a = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                String first = this.first;
                String second = this.second;
                int index = this.index;
                return new kotlin.Triple(first, second, new Integer(index));
            }
        }
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object continuation) {
        int v = this.variant;
        String a0 = (String) a;
        String b0 = (String) b;
        // Any Number is accepted; intValue narrows it, so a Long of 7 becomes 7 and larger longs
        // are truncated.
        int c0 = ((Number) c).intValue();
        kotlin.coroutines.Continuation continuation0 = (kotlin.coroutines.Continuation) continuation;
        switch (v) {
            case 0: {
                // A new instance per call keeps the fields of separate calls apart, so this
                // receiver is never written.
                TripleBuilder tb0 = new TripleBuilder(4, continuation0, 0);
                tb0.first = a0;
                tb0.second = b0;
                tb0.index = c0;
                return tb0.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                TripleBuilder tb = new TripleBuilder(4, continuation0, 1);
                tb.first = a0;
                tb.second = b0;
                tb.index = c0;
                return tb.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }
}

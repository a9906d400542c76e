/*
 * Each call of invoke makes a new instance with the same kind, stores the Long and the Set in L$0
 * and L$1 and runs invokeSuspend at once. Because the body has no suspension point, the Pair is
 * returned directly. Neither input is checked, so a null Long or Set is placed into the Pair
 * unchanged.
 */
package app.series;

import java.util.Set;

/**
 * Combines the latest Long and the latest Set into a new kotlin.Pair. Both kinds are identical.
 */
public final class SelectionPairCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Written by invoke on the fresh instance just before invokeSuspend reads it.
     */
    public Long L$0;
    /**
     * Set the same way as L$0; it becomes the Pair's second component.
     */
    public Set L$1;
    public final int kind;

    /**
     * invoke passes 3 as the arity, one for each of its parameters.
     */
    public SelectionPairCoroutine(int i, kotlin.coroutines.Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Long l = (Long) obj;
        Set set = (Set) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (i) {
            case 0: {
                // A new instance per call, so the instance that receives invoke never holds
                // per-call data.
                SelectionPairCoroutine selectionPairCoroutine = new SelectionPairCoroutine(3, continuation, 0);
                selectionPairCoroutine.L$0 = l;
                selectionPairCoroutine.L$1 = set;
                return selectionPairCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                SelectionPairCoroutine selectionPairCoroutine2 = new SelectionPairCoroutine(3, continuation, 1);
                selectionPairCoroutine2.L$0 = l;
                selectionPairCoroutine2.L$1 = set;
                return selectionPairCoroutine2.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The Unit passed by invoke never carries a failure, so this throws only on a
                // failed resume.
                kotlin.ResultKt.throwOnFailure(obj);
                Long l = this.L$0;
                Set set = this.L$1;
                // Example: 42L and a set {1, 2} give Pair(42, {1, 2}).
                return new kotlin.Pair(l, set);
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Long l2 = this.L$0;
                Set set2 = this.L$1;
                return new kotlin.Pair(l2, set2);
            }
        }
    }
}

package app.series;

import java.util.Set;

/**
 * Combines the latest Long and the latest Set into a new s9.k_2. Both kinds are identical.
 */
public final class SelectionPairCoroutine extends y9.i_2 implements fa.f_2 {

    public Long L$0;
    public Set L$1;
    public final int kind;

    public SelectionPairCoroutine(int i, w9.c_2 continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    /**
     * A new instance per call keeps each call's inputs separate. Null inputs pass through
     * unchanged.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Long l = (Long) obj;
        Set set = (Set) obj2;
        w9.c_2 continuation = (w9.c_2) obj3;
        switch (i) {
            case 0: {
                SelectionPairCoroutine selectionPairCoroutine = new SelectionPairCoroutine(3, continuation, 0);
                selectionPairCoroutine.L$0 = l;
                selectionPairCoroutine.L$1 = set;
                return selectionPairCoroutine.invokeSuspend(s9.g0_2.a);
            }
            default: {
                SelectionPairCoroutine selectionPairCoroutine2 = new SelectionPairCoroutine(3, continuation, 1);
                selectionPairCoroutine2.L$0 = l;
                selectionPairCoroutine2.L$1 = set;
                return selectionPairCoroutine2.invokeSuspend(s9.g0_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(obj);
                Long l = this.L$0;
                Set set = this.L$1;
                // Returns at once without suspending. The order is always the Long first and the
                // Set second.
                return new s9.k_2(l, set);
            }
            default: {
                x9.a_2 coroutineSingletons2 = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(obj);
                Long l2 = this.L$0;
                Set set2 = this.L$1;
                return new s9.k_2(l2, set2);
            }
        }
    }
}

package app.series;

/**
 * Both variants behave identically: they combine two strings and an int into one s9.s_2.
 */
public final class TripleBuilder extends y9.i_2 implements fa.g_2 {

    public String first;
    public String second;
    public int index;
    public final int variant;

    public TripleBuilder(int arity, w9.c_2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                x9.a_2 a = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(result);
                String first = this.first;
                String second = this.second;
                int index = this.index;
                // The index is boxed before being stored, so the result always holds an Integer.
                return new s9.s_2(first, second, new Integer(index));
            }
            default: {
                x9.a_2 a = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(result);
                String first = this.first;
                String second = this.second;
                int index = this.index;
                return new s9.s_2(first, second, new Integer(index));
            }
        }
    }

    @Override
    public final Object p(Object a, Object b, Object c, Object continuation) {
        int v = this.variant;
        String a0 = (String) a;
        String b0 = (String) b;
        int c0 = ((Number) c).intValue();
        w9.c_2 continuation0 = (w9.c_2) continuation;
        switch (v) {
            case 0: {
                TripleBuilder tb0 = new TripleBuilder(4, continuation0, 0);
                tb0.first = a0;
                tb0.second = b0;
                tb0.index = c0;
                return tb0.invokeSuspend(s9.g0_2.a);
            }
            default: {
                TripleBuilder tb = new TripleBuilder(4, continuation0, 1);
                tb.first = a0;
                tb.second = b0;
                tb.index = c0;
                return tb.invokeSuspend(s9.g0_2.a);
            }
        }
    }
}

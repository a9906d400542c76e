package app.player.ui;

/**
 * Blocks of ActionLambda moved out unchanged: kind 1 and its constructor, the restart of a library composable
 * (f0.d_2.a, foundation text) merged in by R8; nothing builds it.
 */
public final class ActionLambdaRemoved {
    /**
     * Always kind 1. label and onChange hold different types per kind, so the casts in f rely on
     * kind matching the constructor used.
     */
    public ActionLambda(q0.o_2 label, l1.s_2 onChange, long j, int i) {
        this.kind = 1;
        this.label = label;
        this.onChange = onChange;
        this.delayMs = j;
    }

    public final Object f(Object obj, Object obj2) {
        s9.g0_2 unit;
        switch (this.kind) {
            default: {
                q0.o_2 snippet = (q0.o_2) this.label;
                l1.s_2 modifier = (l1.s_2) this.onChange;
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).getClass();
                // Same fixed flag as kind 0. Only the target call and the argument types differ.
                int changed = x0.s_2.K(1);
                f0.d_2.a(snippet, modifier, this.delayMs, composer, changed);
                unit = s9.g0_2.a;
            }
        }
        return unit;
    }
}

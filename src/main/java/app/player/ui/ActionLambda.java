package app.player.ui;

import app.ui.AppHelpersKt;

public final class ActionLambda implements fa.e_2 {
    public final int kind;
    public final long delayMs;
    public final Object label;
    public final Object onChange;

    /**
     * Always kind 0. The trailing int argument is ignored.
     */
    public ActionLambda(long j, String label, fa.c_2 onChange, int i) {
        this.kind = 0;
        this.delayMs = j;
        this.label = label;
        this.onChange = onChange;
    }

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

    @Override
    public final Object f(Object obj, Object obj2) {
        s9.g0_2 unit;
        switch (this.kind) {
            case 0: {
                String content = (String) this.label;
                fa.c_2 onContentChangeCallback = (fa.c_2) this.onChange;
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).getClass();
                // Always passes x0.s_2.K(1), independent of obj2.
                int changed = x0.s_2.K(1);
                AppHelpersKt.OptionChooser(this.delayMs, content, onContentChangeCallback, composer, changed);
                unit = s9.g0_2.a;
                break;
            }
            default: {
                q0.o_2 snippet = (q0.o_2) this.label;
                l1.s_2 modifier = (l1.s_2) this.onChange;
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).getClass();
                // Same fixed flag as kind 0. Only the target call and the argument types differ.
                int changed = x0.s_2.K(1);
                f0.d_2.a(snippet, modifier, this.delayMs, composer, changed);
                unit = s9.g0_2.a;
                break;
            }
        }
        return unit;
    }
}

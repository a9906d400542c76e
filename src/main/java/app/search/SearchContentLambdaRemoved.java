package app.search;

import app.widgets.ActionRows;

import java.util.List;

/**
 * Blocks of SearchContentLambda left out of the build: variants 3 and default (the restarts of ActionRows.ActionRow and
 * LabeledActionRow, which exist nowhere) and the variant 3 constructor; moved out unchanged.
 */
public final class SearchContentLambdaRemoved {
    public int variant;
    public Object f$1;
    public boolean f$0;
    public Object f$2;

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 3:
                {
                    l1.s_2 modifier = (l1.s_2) this.f$1;
                    fa.a_2 action = (fa.a_2) this.f$2;
                    x0.n_2 composer = (x0.n_2) obj;
                    ((Integer) obj2).getClass();
                    ActionRows.ActionRow(x0.s_2.K(1), action, modifier, composer, this.f$0);
                    break;
                }
            default:
                {
                    String label = (String) this.f$1;
                    fa.a_2 action = (fa.a_2) this.f$2;
                    x0.n_2 composer = (x0.n_2) obj;
                    ((Integer) obj2).getClass();
                    ActionRows.LabeledActionRow(x0.s_2.K(1), action, label, composer, this.f$0);
                    break;
                }
        }
        return null;
    }

    /**
     * Always sets variant 3: modifier goes to f$1 and action to f$2, as the case 3 branch reads
     * them.
     */
    public /* synthetic */ SearchContentLambdaRemoved(l1.s_2 modifier, fa.a_2 action, boolean flag, int flags) {
        this.variant = 3;
        this.f$0 = flag;
        this.f$1 = modifier;
        this.f$2 = action;
    }
}

package app.ui.playlist;

import options.OptionRows;

/**
 * Blocks of DelegatingLambda moved out unchanged: variant 1, the restart of OptionRows.optionRow (title, enabled,
 * detail, two actions), and the default, the restart of m5.l_2.f (title, enabled, focus requester, two actions): both
 * composables exist nowhere and nothing built draws them (their compiled callers are lost).
 */
public final class DelegatingLambdaRemoved {
    public final Object f(Object o, Object o1) {
        switch (variant) {
            case 1:
                {
                    String title = (String) this.subject;
                    String detail = (String) this.extra;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).intValue();
                    int changed = x0.s_2.K(changedFlags | 1);
                    OptionRows.optionRow(title, enabled, detail, onFirst, this.onSecond, composer, changed);
                    break;
                }
            default:
                {
                    String title = (String) this.subject;
                    q1.z_2 focusRequester = (q1.z_2) this.extra;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = x0.s_2.K(changedFlags | 1);
                    m5.l_2.f(title, enabled, focusRequester, onFirst, this.onSecond, composer, changed);
                    break;
                }
        }
        return s9.g0_2.a;
    }
}

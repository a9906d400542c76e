package app.ui.playlist;

/**
 * Block of DelegatingLambda moved out unchanged: the default, the restart of m5.l_2.f (title, enabled, focus
 * requester, two actions): the composable exists nowhere and nothing built draws it (its compiled callers are lost).
 * (Variant 1, OptionRows.optionRow = CategoryListKt.SelectAllRow, stands back in the class.)
 */
public final class DelegatingLambdaRemoved {
    public final Object f(Object o, Object o1) {
        switch (variant) {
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

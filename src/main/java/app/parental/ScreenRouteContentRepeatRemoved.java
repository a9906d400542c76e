/*
 * Re-runs one of a set of composable calls, chosen by a stored index. f casts the three stored
 * objects to the types that call expects, takes its first argument as the composer and derives the
 * changed value from the stored flags. It returns s9.g0_2.a once the call is done. Each
 * constructor fixes one index (1 or 11) and fills the shared fields, which f then reads according
 * to that index.
 */
package app.parental;

import com.quavezo.player.feature.filter.ContentFilterViewModel;
import screens.ContentFilterScreen;
import state.ContentFilterState;
import ia.UiSupport;

/**
 * Library blocks R8 merged into ScreenRouteContent, moved out unchanged: the restarts of library composables
 * (excluded-sources.txt names each), with the two constructors only they use (index 1 and index 11).
 */
public final class ScreenRouteContentRepeatRemoved {
    /**
     * The index picks the case in f. primary, callback and secondary hold a different type in each
     * case (in case 6 callback holds an x0.v1_2, in case 9 an l1.d_2), so their names do not say
     * what they hold.
     */
    private final int index;
    private final Object primary;
    private final Object callback;
    private final Object secondary;
    private final int flags;

    public final Object f(Object obj, Object obj2) {
        switch (this.index) {
            case 1:
                {
                    c0.f0_2 scope = (c0.f0_2) this.primary;
                    x0.n_2 composer = (x0.n_2) obj;
                    // Case 1 does not pass the stored flags into x0.s_2.K: it passes the constant
                    // 1, and the flags go to c0.q_2.d as a separate argument between the callback
                    // and the secondary object.
                    int changed = x0.s_2.K(1);
                    c0.q_2.d(scope, this.callback, this.flags, this.secondary, composer, changed);
                    break;
                }
            case 2:
                {
                    c0.f1_2 holder = (c0.f1_2) this.primary;
                    f1.f_2 content = (f1.f_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    int changed = x0.s_2.K(this.flags | 1);
                    holder.a(this.callback, content, composer, changed);
                    break;
                }
            case 3:
                {
                    f1.f_2 lambda = (f1.f_2) this.primary;
                    x0.n_2 composer = (x0.n_2) obj;
                    int changed = x0.s_2.K(this.flags) | 1;
                    lambda.n(this.callback, this.secondary, composer, changed);
                    break;
                }
            case 4:
                {
                    i1.f_2 holder = (i1.f_2) this.primary;
                    f1.f_2 content = (f1.f_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    int changed = x0.s_2.K(this.flags | 1);
                    holder.a(this.callback, content, composer, changed);
                    break;
                }
            case 5:
                {
                    i0.h_2 fieldState = (i0.h_2) this.primary;
                    m0.d_2 textState = (m0.d_2) this.secondary;
                    fa.a_2 action = (fa.a_2) this.callback;
                    x0.n_2 composer = (x0.n_2) obj;
                    k0.j_2.c(fieldState, textState, action, composer, x0.s_2.K(this.flags | 1));
                    break;
                }
            case 6:
                {
                    l1.s_2 modifier = (l1.s_2) this.primary;
                    x0.v1_2 value = (x0.v1_2) this.callback;
                    f1.f_2 content = (f1.f_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    UiSupport.ContentColumn(modifier, value, content, composer, x0.s_2.K(this.flags | 1));
                    break;
                }
            case 7:
                {
                    ContentFilterViewModel contentFilterViewModel = (ContentFilterViewModel) this.primary;
                    androidx.lifecycle.v lifecycleOwner = (androidx.lifecycle.v) this.callback;
                    fa.c_2 function1 = (fa.c_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    ContentFilterScreen.ContentFilterPanel(contentFilterViewModel, lifecycleOwner, function1, composer,
                            x0.s_2.K(this.flags | 1));
                    break;
                }
            case 8:
                {
                    androidx.lifecycle.v lifecycleOwner = (androidx.lifecycle.v) this.primary;
                    ContentFilterState filterState = (ContentFilterState) this.callback;
                    fa.c_2 function1 = (fa.c_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    ContentFilterScreen.ContentFilterList(lifecycleOwner, filterState, function1, composer,
                            x0.s_2.K(this.flags | 1));
                    break;
                }
            case 9:
                {
                    q0.o_2 popupState = (q0.o_2) this.primary;
                    l1.d_2 alignment = (l1.d_2) this.callback;
                    f1.f_2 content = (f1.f_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    m4.a_2.f(popupState, alignment, content, composer, x0.s_2.K(this.flags | 1));
                    break;
                }
            case 11:
                {
                    l1.s_2 modifier = (l1.s_2) this.primary;
                    t.c_2 item = (t.c_2) this.callback;
                    fa.c_2 function1 = (fa.c_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    // Case 11 likewise passes the constant 1 to x0.s_2.K and hands the stored
                    // flags to t.h_2.b as its last argument.
                    t.h_2.b(modifier, item, function1, composer, x0.s_2.K(1), this.flags);
                    break;
                }
            // Any index without its own case, 0 and 10 among them, lands here. It casts primary to
            // t.c_2 and callback to l1.s_2, the reverse of case 11's order.
            default:
                {
                    t.c_2 item = (t.c_2) this.primary;
                    l1.s_2 modifier = (l1.s_2) this.callback;
                    f1.f_2 content = (f1.f_2) this.secondary;
                    x0.n_2 composer = (x0.n_2) obj;
                    t.h_2.a(item, modifier, content, composer, x0.s_2.K(this.flags | 1));
                    break;
                }
        }
        return s9.g0_2.a;
    }

    /**
     * The constructor for case 1: its flags become the third argument of c0.q_2.d, and the
     * trailing changed value is not kept in any field.
     */
    public ScreenRouteContentRepeatRemoved(c0.f0_2 primary, Object callback, int flags, Object secondary, int changed) {
        this.index = 1;
        this.primary = primary;
        this.callback = callback;
        this.flags = flags;
        this.secondary = secondary;
    }

    /**
     * The constructor for case 11: callback takes the t.c_2 item and secondary the fa.c_2
     * function, matching the casts in that case. changed is not kept, and flags becomes the last
     * argument of t.h_2.b.
     */
    public ScreenRouteContentRepeatRemoved(l1.s_2 primary, t.c_2 callback, fa.c_2 secondary, int changed, int flags) {
        this.index = 11;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.flags = flags;
    }
}

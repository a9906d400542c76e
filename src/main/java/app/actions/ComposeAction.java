/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer and an int. The constructor used fixes kind. The first constructor fills the slots for
 * AppHelpersKt.ContentPanel (kind 0), and the second fills them with five strings, an options list
 * and a handler for Dimensions.OptionsDialog (kind 1). The untyped fields first to fifth, items
 * and handler are shared slots whose types depend on kind. f casts them back in the same order the
 * constructor filled them, so the two must stay in step.
 */
package app.actions;

import java.util.List;

import app.ui.AppHelpersKt;
import app.work.Dimensions;
import y.z0_2;

public final class ComposeAction implements fa.e_2 {

    /**
     * Only the constructors set this, to 0 or 1, and f depends on it to know how to cast the
     * shared slots.
     */
    public final int kind;

    /**
     * For kind 0 these hold MappingCollector, z0_2, y.g_2, l1.f_2 and u.j_2; for kind 1 they hold
     * title, message, label, negativeText and positiveText.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public final l1.s_2 scope;
    /**
     * For kind 0 this is the s.e_2 effect; for kind 1 it is the options List.
     */
    public final Object items;

    public final boolean enabled;
    /**
     * This holds the fa.c_2 key provider for kind 0 and the fa.f_2 handler for kind 1.
     */
    public final s9.e_2 handler;

    /**
     * f sets bit 0 of this value before passing it through x0.s_2.K.
     */
    public final int flags;

    /**
     * Passed unchanged as the last argument of either call.
     */
    public final int extra;

    public ComposeAction(l1.s_2 modifier,
                         MappingCollector result,
                         z0_2 layoutSpec,
                         y.g_2 style,
                         l1.f_2 alignment,
                         u.j_2 flingBehavior,
                         boolean enabled,
                         s.e_2 effect,
                         fa.c_2 keyProvider,
                         int flags,
                         int extra) {

        this.kind = 0;

        this.scope = modifier;

        this.first = result;
        this.second = layoutSpec;
        this.third = style;
        this.fourth = alignment;
        this.fifth = flingBehavior;

        this.enabled = enabled;
        this.items = effect;
        this.handler = keyProvider;

        this.flags = flags;
        this.extra = extra;
    }

    public ComposeAction(

            String title,
            String message,
            String label,
            String negativeText,
            String positiveText,
            l1.s_2 modifier,

            List options,
            boolean enabled,
            fa.f_2 handler,

            int flags,
            int extra) {

        this.kind = 1;

        this.first = title;
        this.second = message;
        this.third = label;
        this.fourth = negativeText;
        this.fifth = positiveText;

        this.scope = modifier;
        this.items = options;

        this.enabled = enabled;
        this.handler = handler;

        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object f(Object p1, Object p2) {

        switch (kind) {

            case 0:

                // p2 is only type-checked: a non-Integer throws a ClassCastException and a null
                // throws a NullPointerException, and its value is never used.
                x0.n_2 composer = (x0.n_2) p1;
                ((Integer) p2).getClass();

                // Setting bit 0 turns flags 0 into 1 and flags 6 into 7, and leaves odd values as
                // they are.
                int i2 = x0.s_2.K(flags | 1);

                AppHelpersKt.ContentPanel(scope,
                        (MappingCollector) first,
                        (z0_2) second,
                        (y.g_2) third,
                        (l1.f_2) fourth,
                        (u.j_2) fifth,
                        enabled,
                        (s.e_2) items,
                        (fa.c_2) handler,
                        composer, i2, extra);

                break;

            // Only kind 1 gets here, because no constructor sets any value other than 0 or 1.
            default:

                x0.n_2 composer2 = (x0.n_2) p1;
                ((Integer) p2).getClass();

                int i3 = x0.s_2.K(flags | 1);

                Dimensions.OptionsDialog(
                        (String) first,
                        (String) second,
                        (String) third,
                        (String) fourth,
                        (String) fifth,
                        scope,

                        (List) items,

                        enabled,
                        (fa.f_2) handler,
                        composer2, i3, extra);

        }

        // Both branches return the same value once the composable call has finished.
        return s9.g0_2.a;
    }
}

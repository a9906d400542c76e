package app.series;

import app.movies.ui.MovieScreenComponents;
import app.work.Dimensions;

public final class ComposeWrapper implements fa.e_2 {
    public final int kind;
    public final int value;
    public final Object target;
    public final int flags;

    /**
     * Kind is taken from the last argument. Kinds 0 and 1 keep a callback in target. Any other
     * kind expects the modifier set by the three-argument constructor.
     */
    public ComposeWrapper(int i, fa.c_2 function1, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.target = function1;
        this.flags = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                fa.c_2 function1 = (fa.c_2) this.target;
                x0.n_2 composer = (x0.n_2) obj;
                // The low bit is forced on before the flags are passed along. Kind 2 applies it to
                // value instead.
                int iUpdateChangedFlags = x0.s_2.K(this.flags | 1);
                SeriesScreenKt.PageNumber(this.value, function1, composer, iUpdateChangedFlags);
                break;
            }
            case 1: {
                fa.c_2 function12 = (fa.c_2) this.target;
                x0.n_2 composer2 = (x0.n_2) obj;
                int iUpdateChangedFlags2 = x0.s_2.K(this.flags | 1);
                MovieScreenComponents.pageIndicator(this.value, function12, composer2, iUpdateChangedFlags2);
                break;
            }
            default: {
                l1.s_2 modifier = (l1.s_2) this.target;
                x0.n_2 composer3 = (x0.n_2) obj;
                // Argument order differs from the other kinds: the adjusted value comes first and
                // flags second.
                Dimensions.spacer(x0.s_2.K(this.value | 1), this.flags, modifier, composer3);
                break;
            }
        }
        return s9.g0_2.a;
    }

    public ComposeWrapper(int i, int i2, l1.s_2 modifier) {
        this.kind = 2;
        this.target = modifier;
        this.value = i;
        this.flags = i2;
    }
}

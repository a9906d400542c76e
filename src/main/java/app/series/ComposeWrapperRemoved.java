package app.series;

/**
 * Blocks of ComposeWrapper moved out unchanged: kind 1 (the restart of the movies screen's
 * MovieScreenComponents.pageIndicator) and kind 2 with its constructor (the restart of Dimensions.spacer); neither
 * composable exists in the tree, and nothing builds the three-argument constructor.
 */
public final class ComposeWrapperRemoved {
    private final int kind;
    private final Object target;
    private final int value;
    private final int flags;

    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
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

    public ComposeWrapperRemoved(int i, int i2, l1.s_2 modifier) {
        this.kind = 2;
        this.target = modifier;
        this.value = i;
        this.flags = i2;
    }
}

package app.ui.playlist;

/**
 * Block of ForwardingLambda moved out unchanged: variant 2, the restart of foundation's internal
 * TextFieldSelectionHandle (m5.o0_2.f: isStartHandle, ResolvedTextDirection, TextFieldSelectionManager), library code
 * with its own restart; with its constructor. (Variant 1, StatusViews.statusItem's restart, stands back in the class.)
 */
public final class ForwardingLambdaRemoved {
    private final int variant;
    private final boolean flag;
    private final Object first;
    private final Object second;
    private final int changedFlags;

    public final Object f(Object o, Object o1) {
        switch (variant) {
            case 2:
                {
                    h3.w_2 textValue = (h3.w_2) this.first;
                    q0.b1_2 colors = (q0.b1_2) this.second;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = x0.s_2.K(changedFlags | 1);
                    m5.o0_2.f(flag, textValue, colors, composer, changed);
                    break;
                }
        }
        return s9.g0_2.a;
    }

    /**
     * Fixes variant 2. Variants 1 and 3 are only reachable through the general constructor.
     */
    public ForwardingLambdaRemoved(boolean flag, h3.w_2 textValue, q0.b1_2 colors, int changedFlags) {
        variant = 2;
        this.flag = flag;
        this.first = textValue;
        this.second = colors;
        this.changedFlags = changedFlags;
    }
}

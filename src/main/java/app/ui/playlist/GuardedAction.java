package app.ui.playlist;

/**
 * Zero-argument action that hands its target to androidx.compose.ui.focus.FocusRequester.a and always returns the unit value. The
 * variant only decides whether a throwable from that call reaches the caller.
 */
public final class GuardedAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.ui.focus.FocusRequester target;

    public GuardedAction(androidx.compose.ui.focus.FocusRequester target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester target = this.target;
        // Variants 0 to 24, and any value outside 0 to 28, let a throwable from androidx.compose.ui.focus.FocusRequester.a propagate
        // out of a().
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 1: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 2: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 3: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 4: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 5: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 6: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 7: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 8: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 9: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 10: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 11: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 12: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 13: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 14: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 15: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 16: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 17: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 18: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 19: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 20: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 21: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 22: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 23: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            case 24: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
            // Variants 25 to 28 catch every Throwable, errors included, and pass it to m5.u_2.v.
            // In these variants a() returns normally even when the call fails.
            case 25: {
                try {
                    androidx.compose.ui.focus.FocusRequester.a(target);
                }
                catch (Throwable throwable) {
                    // the failure is wrapped and then discarded
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            case 26: {
                try {
                    androidx.compose.ui.focus.FocusRequester.a(target);
                }
                catch (Throwable throwable) {
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            case 27: {
                try {
                    androidx.compose.ui.focus.FocusRequester.a(target);
                }
                catch (Throwable throwable) {
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            case 28: {
                try {
                    androidx.compose.ui.focus.FocusRequester.a(target);
                }
                catch (Throwable throwable) {
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            default: {
                androidx.compose.ui.focus.FocusRequester.a(target);
                break;
            }
        }
        return unit;
    }

    /**
     * The scope argument is not stored. This overload builds the same action as the two-argument
     * constructor.
     */
    public GuardedAction(y.x_2 scope, androidx.compose.ui.focus.FocusRequester target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}

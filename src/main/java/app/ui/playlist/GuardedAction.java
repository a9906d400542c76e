package app.ui.playlist;

/**
 * Zero-argument action that hands its target to q1.z_2.a and always returns the unit value. The
 * variant only decides whether a throwable from that call reaches the caller.
 */
public final class GuardedAction implements fa.a_2 {
    public final int variant;
    public final q1.z_2 target;

    public GuardedAction(q1.z_2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object a() {
        s9.g0_2 unit = s9.g0_2.a;
        q1.z_2 target = this.target;
        // Variants 0 to 24, and any value outside 0 to 28, let a throwable from q1.z_2.a propagate
        // out of a().
        switch (this.variant) {
            case 0: {
                q1.z_2.a(target);
                break;
            }
            case 1: {
                q1.z_2.a(target);
                break;
            }
            case 2: {
                q1.z_2.a(target);
                break;
            }
            case 3: {
                q1.z_2.a(target);
                break;
            }
            case 4: {
                q1.z_2.a(target);
                break;
            }
            case 5: {
                q1.z_2.a(target);
                break;
            }
            case 6: {
                q1.z_2.a(target);
                break;
            }
            case 7: {
                q1.z_2.a(target);
                break;
            }
            case 8: {
                q1.z_2.a(target);
                break;
            }
            case 9: {
                q1.z_2.a(target);
                break;
            }
            case 10: {
                q1.z_2.a(target);
                break;
            }
            case 11: {
                q1.z_2.a(target);
                break;
            }
            case 12: {
                q1.z_2.a(target);
                break;
            }
            case 13: {
                q1.z_2.a(target);
                break;
            }
            case 14: {
                q1.z_2.a(target);
                break;
            }
            case 15: {
                q1.z_2.a(target);
                break;
            }
            case 16: {
                q1.z_2.a(target);
                break;
            }
            case 17: {
                q1.z_2.a(target);
                break;
            }
            case 18: {
                q1.z_2.a(target);
                break;
            }
            case 19: {
                q1.z_2.a(target);
                break;
            }
            case 20: {
                q1.z_2.a(target);
                break;
            }
            case 21: {
                q1.z_2.a(target);
                break;
            }
            case 22: {
                q1.z_2.a(target);
                break;
            }
            case 23: {
                q1.z_2.a(target);
                break;
            }
            case 24: {
                q1.z_2.a(target);
                break;
            }
            // Variants 25 to 28 catch every Throwable, errors included, and pass it to m5.u_2.v.
            // In these variants a() returns normally even when the call fails.
            case 25: {
                try {
                    q1.z_2.a(target);
                }
                catch (Throwable throwable) {
                    // the failure is wrapped and then discarded
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            case 26: {
                try {
                    q1.z_2.a(target);
                }
                catch (Throwable throwable) {
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            case 27: {
                try {
                    q1.z_2.a(target);
                }
                catch (Throwable throwable) {
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            case 28: {
                try {
                    q1.z_2.a(target);
                }
                catch (Throwable throwable) {
                    m5.u_2.v(throwable);
                }
                return unit;
            }
            default: {
                q1.z_2.a(target);
                break;
            }
        }
        return unit;
    }

    /**
     * The scope argument is not stored. This overload builds the same action as the two-argument
     * constructor.
     */
    public GuardedAction(y.x_2 scope, q1.z_2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}

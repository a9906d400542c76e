package app.ui.playlist;


/**
 * Blocks of GuardedAction moved out unchanged: variants 0-21 and 24, which nothing in the tree builds (SearchFilterContent
 * builds 25-28, VpnStatusPanel 29, SeriesDetailContent 22/23).
 */
public final class GuardedActionRemoved {
    public final Object a() {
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
            case 24: {
                q1.z_2.a(target);
                break;
            }
            // Variants 25 to 28 catch every Throwable, errors included, and pass it to m5.u_2.v.
            // In these variants a() returns normally even when the call fails.
        }
    }

}

package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One body serves several flag-driven lambdas. caseIndex picks the branch and flag is the only
 * captured value. Any index without its own case runs the default branch.
 */
public final class OverlayEffectLambda implements Function1 {
    public final int caseIndex;
    public final boolean flag;

    public OverlayEffectLambda(int i, boolean z) {
        this.caseIndex = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        switch (this.caseIndex) {
            case 10: {
                int intValue3 = ((Integer) obj).intValue();
                if (!z) {
                    return Integer.valueOf(-intValue3);
                }
                return Integer.valueOf(intValue3);
            }
            default: {
                int intValue4 = ((Integer) obj).intValue();
                if (z) {
                    return Integer.valueOf(-intValue4);
                }
                return Integer.valueOf(intValue4);
            }
        }
    }
}

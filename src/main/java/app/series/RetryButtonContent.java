package app.series;

import fa.Function3;

import app.checks.Intrinsics;

import app.home.ui.Unit;

import x0.Composer;
import x0.ComposerImpl;

import y.RowScope;

/**
 * PRIMARY and SECONDARY draw the same Retry text. kind only picks the branch, so a label change
 * must be made in both.
 */
public final class RetryButtonContent implements Function3 {

    public static final RetryButtonContent PRIMARY = new RetryButtonContent(0);
    public static final RetryButtonContent SECONDARY = new RetryButtonContent(1);

    public final int kind;

    public RetryButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.f(buttonScope, "$this$Button");
                // Drawing is skipped only when the flags masked with 17 equal exactly 16 and H()
                // returns true; in that case Z() runs instead.
                if ((intValue & 17) != 16 || !((ComposerImpl) composer).H()) {
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    m5.m1_2.b("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).Z();
                    break;
                }
            default:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.f(buttonScope2, "$this$Button");
                // Same skip test as the first branch; the two must stay in step.
                if ((intValue2 & 17) != 16 || !((ComposerImpl) composer2).H()) {
                    x0.d1_2 compositionLocal2 = x0.t_2.a;
                    m5.m1_2.b("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer2).Z();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

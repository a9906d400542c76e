package app.ui.playlist;

import x0.f3_2;

/**
 * Suspend block with variants 0 and 1. Both behave the same: they call q1.z_2.a on focusRequester
 * when resetFlag reads true.
 */
public final class ResetEffect extends y9.i_2 implements fa.e_2 {

    public final int variant;
    public final q1.z_2 focusRequester;
    public final x0.a1_2 resetFlag;

    public ResetEffect(int variant, x0.a1_2 resetFlag, q1.z_2 focusRequester, w9.c_2 completion) {
        this.variant = variant;
        this.focusRequester = focusRequester;
        this.resetFlag = resetFlag;
        super(2, completion);
    }

    @Override
    public final w9.c_2 create(Object value, w9.c_2 completion) {
        // Any variant other than 0 is recreated as variant 1.
        switch (this.variant) {
            case 0:
                return new ResetEffect(0, this.resetFlag, this.focusRequester, completion);
            default:
                return new ResetEffect(1, this.resetFlag, this.focusRequester, completion);
        }
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        switch (this.variant) {
            case 0:
                ResetEffect effect = (ResetEffect) create((ra.z_2) coroutineScope, (w9.c_2) continuation);
                s9.g0_2 unit = s9.g0_2.a;
                effect.invokeSuspend(unit);
                return unit;
            default:
                ResetEffect effect2 = (ResetEffect) create((ra.z_2) coroutineScope, (w9.c_2) continuation);
                s9.g0_2 unit2 = s9.g0_2.a;
                effect2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                s9.g0_2 unit = s9.g0_2.a;
                x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(result);

                f3_2 flag = this.resetFlag;
                // The flag is read when the block runs, not when it was created. A null value
                // fails on unboxing.
                if ((Boolean) flag.getValue()) {
                    q1.z_2.a(this.focusRequester);
                }
                return unit;
            }
            default: {
                s9.g0_2 unit2 = s9.g0_2.a;
                x9.a_2 suspended2 = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(result);

                f3_2 flag2 = this.resetFlag;
                if ((Boolean) flag2.getValue()) {
                    q1.z_2.a(this.focusRequester);
                }
                return unit2;
            }
        }
    }
}

package app.parental;

import app.util2.AppHelpers;

/**
 * Zero-argument action that forwards the four pin-dialog states to AppHelpers.backspace. The super
 * call names that target and its descriptor.
 */
public final class PinBackspaceAction extends ga.k_2 implements fa.a_2 {
    public final int kind;
    public final x0.a1_2 $digits;
    public final x0.i1_2 $digitCount;
    public final x0.a1_2 $pin;
    public final x0.a1_2 $step;

    public PinBackspaceAction(x0.a1_2 digits, x0.i1_2 digitCount, x0.a1_2 pin, x0.a1_2 step, int kind) {
        super(0, ga.l_2.class, "backspace",
                "PinSetDialog$backspace(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = kind;
        this.$digits = digits;
        this.$digitCount = digitCount;
        this.$pin = pin;
        this.$step = step;
    }

    @Override // fa.a_2
    public final Object a() {
        x0.a1_2 pin = this.$pin;
        x0.a1_2 step = this.$step;
        AppHelpers.backspace(this.$digits, this.$digitCount, pin, step);
        return s9.g0_2.a;
    }
}

package app.parental;

import app.util2.AppHelpers;

/**
 * Zero-argument action that forwards the four pin-dialog states to AppHelpers.backspace. The super
 * call names that target and its descriptor.
 */
public final class PinBackspaceAction extends ga.k_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $digits;
    public final x0.i1_2 $digitCount;
    public final androidx.compose.runtime.MutableState $pin;
    public final androidx.compose.runtime.MutableState $step;

    public PinBackspaceAction(androidx.compose.runtime.MutableState digits, x0.i1_2 digitCount, androidx.compose.runtime.MutableState pin, androidx.compose.runtime.MutableState step, int kind) {
        super(0, ga.l_2.class, "backspace",
                "PinSetDialog$backspace(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = kind;
        this.$digits = digits;
        this.$digitCount = digitCount;
        this.$pin = pin;
        this.$step = step;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        androidx.compose.runtime.MutableState pin = this.$pin;
        androidx.compose.runtime.MutableState step = this.$step;
        AppHelpers.backspace(this.$digits, this.$digitCount, pin, step);
        return kotlin.Unit.INSTANCE;
    }
}

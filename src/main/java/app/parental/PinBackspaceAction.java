/*
 * Wraps a reference to the PIN dialog's backspace step as a Function0 that holds the four states
 * it needs. Each invoke forwards them to AppHelpers.onBackspacePin.
 */
package app.parental;

import app.util2.AppHelpers;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PinBackspaceAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $digits;
    public final MutableIntState $digitCount;
    public final androidx.compose.runtime.MutableState $pin;
    public final androidx.compose.runtime.MutableState $step;

    public PinBackspaceAction(androidx.compose.runtime.MutableState digits, MutableIntState digitCount, androidx.compose.runtime.MutableState pin, androidx.compose.runtime.MutableState step, int kind) {
        // Arity 0 and the name and signature strings describe the referenced function for Kotlin
        // reflection and reference equality. They do not change what invoke calls.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "backspace",
                "PinSetDialog$backspace(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = kind;
        this.$digits = digits;
        this.$digitCount = digitCount;
        this.$pin = pin;
        this.$step = step;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState pin = this.$pin;
        androidx.compose.runtime.MutableState step = this.$step;
        // The helper gets the same state objects the dialog holds, so its writes change the
        // dialog's own state.
        AppHelpers.onBackspacePin(this.$digits, this.$digitCount, pin, step);
        return kotlin.Unit.INSTANCE;
    }
}

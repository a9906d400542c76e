/*
 * Adapts a one-argument function reference to a pushDigit routine that takes four Compose state
 * holders and a char. The constructor captures the PIN text, the cursor index, a confirm state and
 * an error state. invoke unboxes the incoming character and passes all five values to
 * AppHelpers.onDigitPin, so each key press updates the shared states in one call.
 */
package app.parental;

import app.util2.AppHelpers;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PinDigitPushHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.MutableState pinState;
    public final MutableIntState cursorState;
    public final androidx.compose.runtime.MutableState confirmState;
    public final androidx.compose.runtime.MutableState errorState;

    public PinDigitPushHandler(androidx.compose.runtime.MutableState mutableState, MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int i) {
        // Registers this object as a reference of arity 1 named pushDigit. The JVM signature lists
        // the three MutableState parameters, the MutableIntState parameter and a trailing char
        // (C), which is the argument that invoke receives.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "pushDigit", "PinSetDialog$pushDigit(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;C)V", 0);
        this.mode = i;
        // Both branches assign the four fields in the same way, so mode affects only which branch
        // of invoke runs.
        switch (i) {
            case 1:
                this.pinState = mutableState;
                this.cursorState = mutableIntState;
                this.confirmState = mutableState2;
                this.errorState = mutableState3;
                break;
            default:
                this.pinState = mutableState;
                this.cursorState = mutableIntState;
                this.confirmState = mutableState2;
                this.errorState = mutableState3;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    // The argument is cast to Character and unboxed to char. A null or
                    // non-Character argument throws here before onDigitPin is called.
                    char cCharValue = (Character) obj;
                    androidx.compose.runtime.MutableState mutableState2 = this.confirmState;
                    androidx.compose.runtime.MutableState mutableState = this.errorState;
                    // Both modes make the same call with the same argument order: PIN, cursor,
                    // confirm state, error state, digit.
                    AppHelpers.onDigitPin(this.pinState, cursorState, mutableState2, mutableState, cCharValue);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    char cCharValue2 = (Character) obj;
                    androidx.compose.runtime.MutableState mutableState2 = this.confirmState;
                    androidx.compose.runtime.MutableState mutableState = this.errorState;
                    AppHelpers.onDigitPin(this.pinState, cursorState, mutableState2, mutableState, cCharValue2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

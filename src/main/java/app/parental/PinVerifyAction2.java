/*
 * Validates a new PIN and its confirmation, read from two shared MutableState strings, and either
 * passes the PIN to onPinSubmit or sets errorVisible to true. The three mode branches run
 * identical checks, so mode has no effect on the result. Nothing here clears errorVisible or
 * either field, so a successful submit leaves them as they were.
 */
package app.parental;

import androidx.compose.runtime.State;

/**
 * Submits a new PIN only when both entries are four characters and kotlin.jvm.internal.Intrinsics.areEqual accepts the pair; any
 * other input raises the error flag instead.
 */
public final class PinVerifyAction2 implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final kotlin.jvm.functions.Function1 onPinSubmit;
    public final androidx.compose.runtime.MutableState pinState;
    public final androidx.compose.runtime.MutableState confirmState;
    public final androidx.compose.runtime.MutableState errorVisible;

    public PinVerifyAction2(kotlin.jvm.functions.Function1 onPinSubmit, androidx.compose.runtime.MutableState pinState, androidx.compose.runtime.MutableState confirmState, androidx.compose.runtime.MutableState errorVisible, int mode) {
        this.mode = mode;
        this.onPinSubmit = onPinSubmit;
        this.pinState = pinState;
        this.confirmState = confirmState;
        this.errorVisible = errorVisible;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                State pin = this.pinState;
                // The length test counts characters of any kind. The checks are nested, so the
                // confirmation is read only once the first entry has four characters.
                if (((String) pin.getValue()).length() == 4) {
                    State confirm = this.confirmState;
                    if (((String) confirm.getValue()).length() == 4) {
                        // Worked examples: "1234" with "1234" submits "1234"; "1234" with "4321",
                        // or "1234" with "123", falls through to the error flag.
                        if (kotlin.jvm.internal.Intrinsics.areEqual((String) pin.getValue(), (String) confirm.getValue())) {
                            String value = (String) pin.getValue();
                            // After a submit the method returns at once, so errorVisible is not
                            // set on the success path.
                            this.onPinSubmit.invoke(value);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                // Every failed test ends here, empty strings included. Boolean.TRUE and the
                // autoboxed true used in the other branches are the same value.
                this.errorVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                State pin = this.pinState;
                if (((String) pin.getValue()).length() == 4) {
                    State confirm = this.confirmState;
                    if (((String) confirm.getValue()).length() == 4) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual((String) pin.getValue(), (String) confirm.getValue())) {
                            String value = (String) pin.getValue();
                            this.onPinSubmit.invoke(value);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                this.errorVisible.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                State pin = this.pinState;
                if (((String) pin.getValue()).length() == 4) {
                    State confirm = this.confirmState;
                    if (((String) confirm.getValue()).length() == 4) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual((String) pin.getValue(), (String) confirm.getValue())) {
                            String value = (String) pin.getValue();
                            this.onPinSubmit.invoke(value);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                this.errorVisible.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package app.parental;

import app.util2.AppHelpers;

/**
 * Submits a new PIN only when both entries are four characters and ga.m_2.a accepts the pair; any
 * other input raises the error flag instead.
 */
public final class PinVerifyAction2 implements fa.a_2 {

    public final int mode;
    public final fa.c_2 onPinSubmit;
    public final x0.a1_2 pinState;
    public final x0.a1_2 confirmState;
    public final x0.a1_2 errorVisible;

    public PinVerifyAction2(fa.c_2 onPinSubmit, x0.a1_2 pinState, x0.a1_2 confirmState, x0.a1_2 errorVisible, int mode) {
        this.mode = mode;
        this.onPinSubmit = onPinSubmit;
        this.pinState = pinState;
        this.confirmState = confirmState;
        this.errorVisible = errorVisible;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                x0.f3_2 pin = this.pinState;
                // Lengths are checked first, so "123" twice sets the error without comparing,
                // while "1234" twice reaches onPinSubmit with "1234".
                if (((String) pin.getValue()).length() == 4) {
                    x0.f3_2 confirm = this.confirmState;
                    if (((String) confirm.getValue()).length() == 4) {
                        if (ga.m_2.a((String) pin.getValue(), (String) confirm.getValue())) {
                            String value = (String) pin.getValue();
                            // Success leaves errorVisible untouched, so an earlier error stays set
                            // unless the caller clears it.
                            this.onPinSubmit.h(value);
                            return s9.g0_2.a;
                        }
                    }
                }
                // Mode 0 writes the flag with setValue; mode 1 and every other value go through
                // AppHelpers.setBooleanState.
                this.errorVisible.setValue(Boolean.TRUE);
                return s9.g0_2.a;
            }
            case 1: {
                x0.f3_2 pin = this.pinState;
                if (((String) pin.getValue()).length() == 4) {
                    x0.f3_2 confirm = this.confirmState;
                    if (((String) confirm.getValue()).length() == 4) {
                        if (ga.m_2.a((String) pin.getValue(), (String) confirm.getValue())) {
                            String value = (String) pin.getValue();
                            this.onPinSubmit.h(value);
                            return s9.g0_2.a;
                        }
                    }
                }
                AppHelpers.setBooleanState(this.errorVisible, true);
                return s9.g0_2.a;
            }
            default: {
                x0.f3_2 pin = this.pinState;
                if (((String) pin.getValue()).length() == 4) {
                    x0.f3_2 confirm = this.confirmState;
                    if (((String) confirm.getValue()).length() == 4) {
                        if (ga.m_2.a((String) pin.getValue(), (String) confirm.getValue())) {
                            String value = (String) pin.getValue();
                            this.onPinSubmit.h(value);
                            return s9.g0_2.a;
                        }
                    }
                }
                AppHelpers.setBooleanState(this.errorVisible, true);
                return s9.g0_2.a;
            }
        }
    }
}

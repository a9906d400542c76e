package app.parental;


/**
 * Blocks of FieldResetAction moved out unchanged: cases 0, 1, 5-7, which nothing in the tree builds (AccountSettings
 * builds 4, the listed PinLockContent 2/3).
 */
public final class FieldResetActionRemoved {
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                // Empty text is left as it is; only the flag is cleared.
                if (((String) this.textState.getValue()).length() > 0) {
                    x0.a1_2 mutableState = this.textState;
                    mutableState.setValue(oa.s_2.e0((String) mutableState.getValue()));
                }
                this.actionState.setValue(Boolean.FALSE);
                break;
            case 1:
                this.textState.setValue("");
                z5.e_2.n(this.actionState, false);
                break;
            case 5:
                this.textState.setValue(null);
                this.actionState.setValue(FavoriteAction.RENAME);
                break;
            case 6:
                this.textState.setValue(null);
                this.actionState.setValue(FavoriteAction.CLEAR);
                break;
            case 7:
                this.textState.setValue(null);
                this.actionState.setValue(FavoriteAction.PIN);
                break;
            // Any caseIndex outside 0–7 behaves like 7 and sets PIN.
        }
    }

}

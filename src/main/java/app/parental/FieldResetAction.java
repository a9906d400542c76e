/*
 * A zero-argument callback that edits two Compose states according to caseIndex and always returns
 * Unit. Cases 0 and 2 delete the last character of a String held in textState, cases 1 and 3 empty
 * it, and each of these four writes false to actionState. Case 4 instead treats textState as an
 * Integer press counter. Cases 5, 6, 7 and every other index null textState and store a
 * FavoriteAction in actionState, so each state pair must hold the value types its case expects.
 */
package app.parental;

import favorites.FavoriteAction;
import kotlin.text.StringsKt;

public final class FieldResetAction implements kotlin.jvm.functions.Function0 {
    /**
     * Indices above 7, and negative ones, fall to the default branch, which acts exactly like case
     * 7.
     */
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState actionState;

    public FieldResetAction(androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState actionState, int i) {
        this.caseIndex = i;
        this.textState = textState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Example: abc becomes ab; an empty string is left untouched, and the flag is
                // cleared either way.
                if (((String) this.textState.getValue()).length() > 0) {
                    androidx.compose.runtime.MutableState mutableState = this.textState;
                    mutableState.setValue(StringsKt.dropLast((String) mutableState.getValue(), 1));
                }
                this.actionState.setValue(Boolean.FALSE);
                break;
            case 1:
                this.textState.setValue("");
                this.actionState.setValue(false);
                break;
            case 2:
                if (((String) this.textState.getValue()).length() > 0) {
                    androidx.compose.runtime.MutableState mutableState2 = this.textState;
                    mutableState2.setValue(StringsKt.dropLast((String) mutableState2.getValue(), 1));
                }
                this.actionState.setValue(false);
                break;
            case 3:
                this.textState.setValue("");
                this.actionState.setValue(false);
                break;
            case 4: {
                // Counts presses; the seventh one sets the flag and restarts the count
                androidx.compose.runtime.MutableState mutableState3 = this.textState;
                // Example: a stored 6 gives 7, so the flag turns true and the counter is stored as
                // 0; a stored 2 is stored as 3. The cast fails if textState holds a String here.
                int count = ((Number) mutableState3.getValue()).intValue() + 1;
                if (count >= 7) {
                    this.actionState.setValue(Boolean.TRUE);
                    mutableState3.setValue(0);
                } else {
                    mutableState3.setValue(Integer.valueOf(count));
                }
                return kotlin.Unit.INSTANCE;
            }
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
            default:
                this.textState.setValue(null);
                this.actionState.setValue(FavoriteAction.PIN);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Adapts a click into a no-argument callback. On invoke it passes its captured enabled flag,
 * callback and two mutable states to AccountSettings.submitReviewCode, tagged with the source
 * "continue_button", and then returns Unit.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContinueButtonAction implements Function0 {
    public final boolean enabled;
    public final int $id;
    public final Function1 onContinue;
    /**
     * Passed to the callee in the order startState, then endState; how they are read or written is
     * up to submitReviewCode.
     */
    public final MutableState startState;
    public final MutableState endState;

    public ContinueButtonAction(boolean z, Function1 function1, MutableState mutableState, MutableState mutableState2, int i) {
        this.$id = i;
        this.enabled = z;
        this.onContinue = function1;
        this.startState = mutableState;
        this.endState = mutableState2;
    }

    @Override
    public final Object invoke() {
        MutableState endState;
        // Both branches make the same call with the same arguments, so $id does not change the
        // outcome.
        switch (this.$id) {
            case 0:
                endState = this.endState;
                AccountSettings.submitReviewCode(this.enabled, this.onContinue, this.startState, endState, "continue_button");
                break;
            default:
                endState = this.endState;
                AccountSettings.submitReviewCode(this.enabled, this.onContinue, this.startState, endState, "continue_button");
                break;
        }
        return Unit.INSTANCE;
    }
}

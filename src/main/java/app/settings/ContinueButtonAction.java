package app.settings;

/**
 * Click action that forwards its stored values to AccountSettings.submitReviewCode with the
 * "continue_button" tag and returns unit.
 */
public final class ContinueButtonAction implements fa.a_2 {
    public final boolean enabled;
    public final int $id;
    public final fa.c_2 onContinue;
    public final x0.a1_2 startState;
    public final x0.a1_2 endState;

    public ContinueButtonAction(boolean z, fa.c_2 function1, x0.a1_2 mutableState, x0.a1_2 mutableState2, int i) {
        this.$id = i;
        this.enabled = z;
        this.onContinue = function1;
        this.startState = mutableState;
        this.endState = mutableState2;
    }

    @Override
    public final Object a() {
        x0.a1_2 endState;
        // Both branches make the same call, so $id has no effect on what is submitted.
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
        return s9.g0_2.a;
    }
}

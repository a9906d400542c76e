/*
 * Runs a no-argument action whose effect depends on a type code and is gated by the captured
 * enabled flag. The action either runs a function stored in a MutableState or changes a boolean
 * stored in it.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConditionalAction implements Function0 {
    public final int type;
    public final boolean enabled;
    public final MutableState state;

    public ConditionalAction(boolean enabled, MutableState state, int type) {
        this.type = type;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Type 0 acts only when enabled, while the other types act only when not enabled. Type 1
        // flips the flag read through AccountSettings.readFlag, and any other type forces it to
        // false.
        switch (this.type) {
            case 0:
                // Here the state must hold a Function0. It is read at call time, so whichever
                // action was stored most recently is the one that runs.
                if (this.enabled) {
                    ((Function0) this.state.getValue()).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.enabled) {
                    MutableState mutableState = this.state;
                    mutableState.setValue(Boolean.valueOf(!AccountSettings.readFlag(mutableState)));
                }
                return Unit.INSTANCE;
            default:
                if (!this.enabled) {
                    AccountSettings.setFlag(this.state, false);
                }
                return Unit.INSTANCE;
        }
    }
}

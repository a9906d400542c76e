/*
 * Click action for a text prompt that works with the String held in textState and the callback
 * onValueChange. kinds 0 and 1 call AppHelpersKt.triggerOnce with 0L, the callback and the state.
 * kind 2 sends the current value as it is. kind 3 and any other kind send it only when it is not
 * blank after trimming: "  " sends nothing, and " a " is sent untrimmed as " a ". textState must
 * hold a String, or the cast throws ClassCastException.
 */
package app.player.ui;

import app.ui.AppHelpersKt;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PromptAction implements Function0 {
    public final int kind;
    public final Function1 onValueChange;
    public final MutableState textState;

    public PromptAction(Function1 onValueChange, MutableState textState, int i) {
        this.kind = i;
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.textState;
        Function1 function1 = this.onValueChange;
        switch (this.kind) {
            case 0:
                AppHelpersKt.triggerOnce(0L, function1, mutableState);
                return unit;
            case 1:
                AppHelpersKt.triggerOnce(0L, function1, mutableState);
                return unit;
            case 2:
                function1.invoke((String) mutableState.getValue());
                return unit;
            case 3:
                if (StringsKt.trim((String) mutableState.getValue()).toString().length() > 0) {
                    function1.invoke((String) mutableState.getValue());
                }
                return unit;
            default:
                if (StringsKt.trim((String) mutableState.getValue()).toString().length() > 0) {
                    function1.invoke((String) mutableState.getValue());
                }
                return unit;
        }
    }
}

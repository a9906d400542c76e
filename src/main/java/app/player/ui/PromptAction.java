package app.player.ui;

import app.settings.AccountSettings;
import app.ui.AppHelpersKt;
import java.util.List;

/**
 * kind picks the behaviour. 0 and 1 make the same call. 2 forwards the text unconditionally. 3 and
 * any higher value forward only when J0 of the text is non-empty.
 */
public final class PromptAction implements fa.a_2 {
    public final int kind;
    public final fa.c_2 onValueChange;
    public final x0.a1_2 textState;

    public PromptAction(fa.c_2 onValueChange, x0.a1_2 textState, int i) {
        this.kind = i;
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        s9.g0_2 unit = s9.g0_2.a;
        x0.a1_2 mutableState = this.textState;
        fa.c_2 function1 = this.onValueChange;
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 are identical and both pass 0L as the first argument.
                AppHelpersKt.triggerOnce(0L, function1, mutableState);
                return unit;
            case 1:
                AppHelpersKt.triggerOnce(0L, function1, mutableState);
                return unit;
            case 2:
                List languages = AccountSettings.languages;
                // Forwards the current text even if it is empty.
                function1.h((String) mutableState.getValue());
                return unit;
            case 3:
                if (oa.s_2.J0((String) mutableState.getValue()).toString().length() > 0) {
                    function1.h((String) mutableState.getValue());
                }
                return unit;
            default:
                // Same guard as case 3, so an empty result skips the callback.
                if (oa.s_2.J0((String) mutableState.getValue()).toString().length() > 0) {
                    function1.h((String) mutableState.getValue());
                }
                return unit;
        }
    }
}

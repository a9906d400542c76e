package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

/**
 * Two modes. Mode 0 is a keyboard IME action that submits the review code. Mode 1 is a draw
 * callback that paints a path over the node's content (nothing builds it: moved to ActionHandlerRemoved).
 */
public final class ActionHandler implements Function1 {
    public final int mode;
    public final Function callback;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                {
                    Function1 callback = (Function1) this.callback;
                    MutableState first = (MutableState) this.first;
                    MutableState second = (MutableState) this.second;
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) p0, "$this$KeyboardActions");
                    // "ime_done" tells submitReviewCode that the keyboard done action triggered
                    // the submission.
                    AccountSettings.submitReviewCode(this.enabled, callback, first, second, "ime_done");
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    public ActionHandler(boolean enabled, Function1 callback, MutableState first, MutableState second) {
        this.mode = 0;
        this.enabled = enabled;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }
}

/*
 * Turns a deferred call into a no-argument function: kind 0 calls a stored one-argument callback
 * with the stored int, and any other kind moves focus to a requester taken from a stored list.
 */
package app.series;

import java.util.List;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final int value;

    public DeferredAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Here target must be a Function1, and the int is boxed to an Integer when passed.
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(this.value);
                return kotlin.Unit.INSTANCE;
            // Here target must be a list of FocusRequester, and value plus one must be a valid
            // index, or get throws IndexOutOfBoundsException.
            default:
                // Focus the entry after the given position.
                app.compat.ComposeUiCompat.requestFocus((androidx.compose.ui.focus.FocusRequester) ((List) this.target).get(this.value + 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Handles one-argument UI callbacks tied to a fixed screen string and action string, with kind
 * choosing the body. Kind 0 sets an accessibility description, kind 1 logs focus gains, and any
 * other kind reports each focus change to SearchActivationMonitor.
 */
package app.parental;

import android.util.Log;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.search.feedback.SearchActivationMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLogCallback implements Function1 {
    // Selects which body h runs.
    public final int kind;
    public final String $screen;
    public final String $action;

    /**
     * Both strings stay fixed for the object's life. Kind 0 reads only the length of the action
     * string.
     */
    public ActionLogCallback(String screen, String action, int kind) {
        this.kind = kind;
        this.$screen = screen;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String action = this.$action;
        String screen = this.$screen;
        switch (kind) {
            case 0:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) argument;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // With screen "PIN" and action "12" this reads "PIN, 2 of 4 digits". A length
                    // past 4 is printed as it is.
                    SemanticsPropertiesKt.setContentDescription(semantics, screen + ", " + action.length() + " of 4 digits");
                    return unit;
                }
            case 1:
                {
                    FocusState focusState = (FocusState) argument;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    // Only gaining focus is logged; losing focus writes nothing.
                    if (focusState.isFocused()) {
                        StringBuilder sb = new StringBuilder("screen=");
                        sb.append(screen);
                        sb.append(" action=");
                        sb.append(action);
                        sb.append(" event=focus");
                        Log.i("ACME-ACTION", sb.toString());
                    }
                    return unit;
                }
            default:
                {
                    FocusState focusState = (FocusState) argument;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    // The control id joins screen and action with "/".
                    String control = screen + "/" + action;
                    FocusState focus = focusState;
                    // Unlike kind 1, both gaining and losing focus are reported, along with the
                    // current focused flag.
                    SearchActivationMonitor.setControlObserved(control, focus.isFocused());
                    Intrinsics.checkNotNullParameter(screen, "control");
                    return unit;
                }
        }
    }
}

package app.parental;

import android.util.Log;

import app.actions.ActionComposables;
import app.search.feedback.SearchActivationMonitor;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

/**
 * Callback bound to a screen and an action string. Kind 0 builds semantics text, kind 1 logs
 * focus, and any other kind reports to SearchActivationMonitor.
 */
public final class ActionLogCallback implements kotlin.jvm.functions.Function1 {
    // Selects which body h runs.
    public final int kind;
    public final String $screen;
    public final String $action;

    public ActionLogCallback(String screen, String action, int kind) {
        this.kind = kind;
        this.$screen = screen;
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String action = this.$action;
        String screen = this.$screen;
        switch (kind) {
            case 0:
                {
                    t2.c0_2 semantics = (t2.c0_2) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // The count is the length of action. For example, screen "PIN" with action
                    // "12" gives "PIN, 2 of 4 digits"; a five-character action gives "5 of 4".
                    t2.z_2.b(semantics, screen + ", " + action.length() + " of 4 digits");
                    return unit;
                }
            case 1:
                {
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    // Logs only when b() is true, producing, for example, "screen=Home action=Play
                    // event=focus".
                    if (((FocusState) focusState).isFocused()) {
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
                    FocusStateImpl focusState = (FocusStateImpl) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    s9.r_2 monitorState = SearchActivationMonitor.state;
                    // The control id combines screen and action through LogFormat.joinPath with
                    // "/".
                    String control = screen + "/" + action;
                    FocusState focus = (FocusState) focusState;
                    // Reported on every focus change with b() as the observed value, so false is
                    // sent too.
                    SearchActivationMonitor.setControlObserved(control, focus.isFocused());
                    int stable = ActionComposables.$stable;
                    focus.isFocused();
                    focus.getHasFocus();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "control");
                    return unit;
                }
        }
    }
}

package app.parental;

import android.util.Log;

import app.actions.ActionComposables;
import app.log.LogFormat;
import app.search.feedback.SearchActivationMonitor;

/**
 * Callback bound to a screen and an action string. Kind 0 builds semantics text, kind 1 logs
 * focus, and any other kind reports to SearchActivationMonitor.
 */
public final class ActionLogCallback implements fa.c_2 {
    // Selects which body h runs.
    public final int kind;
    public final String $screen;
    public final String $action;

    public ActionLogCallback(String screen, String action, int kind) {
        this.kind = kind;
        this.$screen = screen;
        this.$action = action;
    }

    @Override // fa.c_2
    public final Object h(Object argument) {
        int kind = this.kind;
        s9.g0_2 unit = s9.g0_2.a;
        String action = this.$action;
        String screen = this.$screen;
        switch (kind) {
            case 0:
                {
                    t2.c0_2 semantics = (t2.c0_2) argument;
                    ga.m_2.f(semantics, "$this$semantics");
                    // The count is the length of action. For example, screen "PIN" with action
                    // "12" gives "PIN, 2 of 4 digits"; a five-character action gives "5 of 4".
                    t2.z_2.b(semantics, screen + ", " + action.length() + " of 4 digits");
                    return unit;
                }
            case 1:
                {
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    // Logs only when b() is true, producing, for example, "screen=Home action=Play
                    // event=focus".
                    if (((q1.e0_2) focusState).b()) {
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
                    q1.d0_2 focusState = (q1.d0_2) argument;
                    ga.m_2.f(focusState, "it");
                    s9.r_2 monitorState = SearchActivationMonitor.state;
                    // The control id combines screen and action through LogFormat.joinPath with
                    // "/".
                    String control = LogFormat.joinPath(screen, "/", action);
                    q1.e0_2 focus = (q1.e0_2) focusState;
                    // Reported on every focus change with b() as the observed value, so false is
                    // sent too.
                    SearchActivationMonitor.setControlObserved(control, focus.b());
                    int stable = ActionComposables.$stable;
                    focus.b();
                    focus.a();
                    ga.m_2.f(screen, "control");
                    return unit;
                }
        }
    }
}

/*
 * Wraps a label and an action as a no-argument click handler that returns Unit.
 */
package app.ui.playlist;

import android.util.Log;

import diagnostics.ActionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Only variant 0 logs and runs the action directly; variant 1 and any other value hand the label
 * and action to ActionComposables.runForKey.
 */
public final class RefreshClickAction implements Function0 {
    public final String label;
    public final Function0 action;
    public final int variant;

    public RefreshClickAction(String label, Function0 action, int variant) {
        this.variant = variant;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Refresh is matched anywhere in the label, ignoring case, so labels such as
                // "refresh now" also log. The action runs whether or not the label matches.
                if (StringsKt.contains(this.label, "Refresh", true)) {
                    CharSequence message = (CharSequence) "event=center";
                    Log.i("APP-REFRESH", message.toString());
                }
                this.action.invoke();
                break;
            case 1:
                // The action is not called directly here. runForKey receives it together with the
                // label.
                ActionComposables.runForKey(this.label, this.action);
                break;
            default:
                ActionComposables.runForKey(this.label, this.action);
                break;
        }
        return Unit.INSTANCE;
    }
}

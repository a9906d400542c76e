package app.sync3;

import app.compose.Composables;
import app.compose.Composer;
import app.home.HomeScreenKt;
import app.home.ui.Unit;

/**
 * Kind 1 of ResultReducer moved out unchanged: the restart lambda of HomeScreenKt.Logo(text), a composable that
 * exists nowhere and that no first-commit file calls (HomeScreenKt's own top bar restarts through
 * TextRestartLambda).
 */
public final class ResultReducerRemoved {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Composables.updateChangedFlags(1);
                HomeScreenKt.Logo(this.text, composer, flags);
                return Unit.UNIT;
        }
    }

    /**
     * marker is never read; this overload only selects variant 1.
     */
    public ResultReducer(String str, int marker) {
        this.variant = 1;
        this.text = str;
    }
}

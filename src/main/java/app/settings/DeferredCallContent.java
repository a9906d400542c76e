/*
 * Holds a composable call's inputs so the call can be re-run later as a Function2 of Composer and
 * an int: variant 0 calls AccountSettings.ConnectionGuide, and any other variant calls
 * MatchDayScreenKt.topBar, each with the stored content lambda.
 */
package app.settings;

import app.matches.MatchDayScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredCallContent implements Function2 {
    public final int variant;
    public final Function0 content;
    public final int $$changed;

    public DeferredCallContent(Function0 action, int i, int i2) {
        this.variant = i2;
        this.content = action;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Both branches set the low bit of the saved flags before passing them through
                // updateChangedFlags.
                AccountSettings.ConnectionGuide(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                MatchDayScreenKt.topBar(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

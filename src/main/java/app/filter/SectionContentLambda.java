/*
 * Restart lambda for FilterRatingSection. It holds the rating amount, enabled flag, focus
 * requester, change callback and changed flags, and each invoke replays the call with the composer
 * it receives.
 */
package app.filter;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final int changed;
    public final double amount;
    public final boolean enabled;
    public final FocusRequester modifier;
    public final Function1 onChange;

    /**
     * changedFlags is stored as changed so every replay starts from the flags given at
     * construction.
     */
    public SectionContentLambda(double amount, boolean enabled, FocusRequester modifier, Function1 onChange, int changedFlags) {
        this.amount = amount;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();

        // Bit 1 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags.
        // FilterRatingSection is then re-invoked with the captured arguments.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FilterScreenKt.FilterRatingSection(this.amount, this.enabled, this.modifier, this.onChange, composer, changedFlags);

        return Unit.INSTANCE;
    }
}

package app.favorite;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import compose.foundation.FocusPropertiesScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Sets the focus neighbours of a focusProperties scope from the four captured requesters.
 */
public final class FocusPropertiesAction implements Function1 {
    public final int caseIndex;
    public final androidx.compose.ui.focus.FocusRequester nextRequester;
    public final androidx.compose.ui.focus.FocusRequester previousRequester;
    public final androidx.compose.ui.focus.FocusRequester upRequester;
    public final androidx.compose.ui.focus.FocusRequester downRequester;

    public FocusPropertiesAction(androidx.compose.ui.focus.FocusRequester nextRequester, androidx.compose.ui.focus.FocusRequester previousRequester, androidx.compose.ui.focus.FocusRequester upRequester, androidx.compose.ui.focus.FocusRequester downRequester, int caseIndex) {
        this.caseIndex = caseIndex;
        this.nextRequester = nextRequester;
        this.previousRequester = previousRequester;
        this.upRequester = upRequester;
        this.downRequester = downRequester;
    }

    @Override
    public final Object invoke(Object object) {
        // Both cases do the same work, so caseIndex doesn't change the outcome.
        switch(this.caseIndex) {
            case 0: {
                FocusPropertiesScope scope = (FocusPropertiesScope)object;
                // Fails on a null scope before any neighbour is set.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                androidx.compose.ui.focus.FocusRequester next = this.nextRequester;
                // Each direction is optional. A null requester skips only that call, and the
                // others are still applied.
                if(next != null) {
                    scope.next(next);
                }
                androidx.compose.ui.focus.FocusRequester previous = this.previousRequester;
                if(previous != null) {
                    scope.previous(previous);
                }
                androidx.compose.ui.focus.FocusRequester up = this.upRequester;
                if(up != null) {
                    scope.up(up);
                }
                androidx.compose.ui.focus.FocusRequester down = this.downRequester;
                if(down != null) {
                    scope.down(down);
                }
                return Unit.UNIT;
            }
            default: {
                FocusPropertiesScope scope = (FocusPropertiesScope)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                androidx.compose.ui.focus.FocusRequester next = this.nextRequester;
                if(next != null) {
                    scope.next(next);
                }
                androidx.compose.ui.focus.FocusRequester previous = this.previousRequester;
                if(previous != null) {
                    scope.previous(previous);
                }
                androidx.compose.ui.focus.FocusRequester up = this.upRequester;
                if(up != null) {
                    scope.up(up);
                }
                androidx.compose.ui.focus.FocusRequester down = this.downRequester;
                if(down != null) {
                    scope.down(down);
                }
                return Unit.UNIT;
            }
        }
    }
}

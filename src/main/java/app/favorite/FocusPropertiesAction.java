package app.favorite;

import app.checks.Intrinsics;
import app.functions.Function1;
import app.home.ui.Unit;

import compose.foundation.FocusPropertiesScope;
import compose.foundation.ScrollState;

/**
 * Sets the focus neighbours of a focusProperties scope from the four captured requesters.
 */
public final class FocusPropertiesAction implements Function1 {
    public final int caseIndex;
    public final ScrollState nextRequester;
    public final ScrollState previousRequester;
    public final ScrollState upRequester;
    public final ScrollState downRequester;

    public FocusPropertiesAction(ScrollState nextRequester, ScrollState previousRequester, ScrollState upRequester, ScrollState downRequester, int caseIndex) {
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
                Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                ScrollState next = this.nextRequester;
                // Each direction is optional. A null requester skips only that call, and the
                // others are still applied.
                if(next != null) {
                    scope.next(next);
                }
                ScrollState previous = this.previousRequester;
                if(previous != null) {
                    scope.previous(previous);
                }
                ScrollState up = this.upRequester;
                if(up != null) {
                    scope.up(up);
                }
                ScrollState down = this.downRequester;
                if(down != null) {
                    scope.down(down);
                }
                return Unit.UNIT;
            }
            default: {
                FocusPropertiesScope scope = (FocusPropertiesScope)object;
                Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                ScrollState next = this.nextRequester;
                if(next != null) {
                    scope.next(next);
                }
                ScrollState previous = this.previousRequester;
                if(previous != null) {
                    scope.previous(previous);
                }
                ScrollState up = this.upRequester;
                if(up != null) {
                    scope.up(up);
                }
                ScrollState down = this.downRequester;
                if(down != null) {
                    scope.down(down);
                }
                return Unit.UNIT;
            }
        }
    }
}

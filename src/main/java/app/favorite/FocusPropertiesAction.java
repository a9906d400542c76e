/*
 * Focus-properties block that copies up to four FocusRequester targets (next, previous, up, down)
 * into the FocusProperties scope it receives and returns Unit. A null requester skips that setter,
 * leaving whatever the scope already holds for that direction. The caseIndex field picks one of
 * two branches with identical code.
 */
package app.favorite;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusPropertiesAction implements Function1 {
    /**
     * Any value gives the same behaviour, because the default branch repeats case 0.
     */
    public final int caseIndex;
    public final FocusRequester nextRequester;
    public final FocusRequester previousRequester;
    public final FocusRequester upRequester;
    public final FocusRequester downRequester;

    /**
     * Argument order is next, previous, up, down, then caseIndex; swapping two requesters swaps
     * the directions they bind to.
     */
    public FocusPropertiesAction(FocusRequester nextRequester, FocusRequester previousRequester, FocusRequester upRequester, FocusRequester downRequester, int caseIndex) {
        this.caseIndex = caseIndex;
        this.nextRequester = nextRequester;
        this.previousRequester = previousRequester;
        this.upRequester = upRequester;
        this.downRequester = downRequester;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.caseIndex) {
            case 0: {
                FocusProperties scope = (FocusProperties)object;
                // A null scope fails here with Kotlin's null-parameter exception before any setter
                // runs.
                Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                FocusRequester next = this.nextRequester;
                // For example, with only upRequester non-null, just setUp is called and next,
                // previous and down stay as they were.
                if(next != null) {
                    scope.setNext(next);
                }
                FocusRequester previous = this.previousRequester;
                if(previous != null) {
                    scope.setPrevious(previous);
                }
                FocusRequester up = this.upRequester;
                if(up != null) {
                    scope.setUp(up);
                }
                FocusRequester down = this.downRequester;
                if(down != null) {
                    scope.setDown(down);
                }
                return Unit.INSTANCE;
            }
            default: {
                FocusProperties scope = (FocusProperties)object;
                Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                FocusRequester next = this.nextRequester;
                if(next != null) {
                    scope.setNext(next);
                }
                FocusRequester previous = this.previousRequester;
                if(previous != null) {
                    scope.setPrevious(previous);
                }
                FocusRequester up = this.upRequester;
                if(up != null) {
                    scope.setUp(up);
                }
                FocusRequester down = this.downRequester;
                if(down != null) {
                    scope.setDown(down);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

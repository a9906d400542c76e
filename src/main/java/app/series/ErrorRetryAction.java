/*
 * Callback that resets a piece of screen state before moving focus. Kind 2 writes
 * ScreenArea.CONTENT into the state, and every other kind writes false. The two-argument
 * constructor always produces kind 2, while the other two constructors take the kind from the
 * caller. Because the state is written first, it keeps the new value even in kinds 0 and 3, where
 * a throwing focus request escapes invoke.
 */
package app.series;

import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;
import kotlin.ResultKt;

import app.movies.ui.MovieScreenComponents;
import app.ui.search.ScreenArea;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes the state, then requests focus on the focus target. Kinds 1, 2 and 4 catch any Throwable
 * from that call and hand it to ResultKt.createFailure. Kinds 0 and 3 let it propagate.
 */
public final class ErrorRetryAction implements Function0 {

    /**
     * Picks the branch in invoke; any value outside 0 to 3 takes the last branch, which writes
     * false and catches the focus failure.
     */
    public final int kind;
    /**
     * Passed to ComposeUiCompat.requestFocus after the state write in every kind.
     */
    public final FocusRequester retryHandler;
    /**
     * Receives a Boolean in all kinds except 2, where it receives a ScreenArea value.
     */
    public final MutableState loading;

    public ErrorRetryAction(FocusRequester focusTarget, MutableState mutableState, int i) {
        this.kind = i;
        this.retryHandler = focusTarget;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusRequester focusTarget = this.retryHandler;
        MutableState mutableState = this.loading;
        switch (i) {
            case 0: {
                // Kind 0 has no try block, so any Throwable from the focus request reaches the
                // caller.
                mutableState.setValue(Boolean.FALSE);
                ComposeUiCompat.requestFocus(focusTarget);
                return unit;
            }
            case 1: {
                mutableState.setValue(Boolean.FALSE);
                try {
                    ComposeUiCompat.requestFocus(focusTarget);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            }
            case 2:
                // The only branch that writes a non-Boolean value, so the state used with kind 2
                // must accept a ScreenArea.
                mutableState.setValue(ScreenArea.CONTENT);
                try {
                    ComposeUiCompat.requestFocus(focusTarget);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return unit;
            case 3: {
                int i4 = MovieScreenComponents.zero;
                mutableState.setValue(Boolean.FALSE);
                ComposeUiCompat.requestFocus(focusTarget);
                return unit;
            }
            default: {
                int i5 = MovieScreenComponents.zero;
                mutableState.setValue(Boolean.FALSE);
                try {
                    ComposeUiCompat.requestFocus(focusTarget);
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                return unit;
            }
        }
    }

    /**
     * Always builds kind 2, so invoke writes ScreenArea.CONTENT and catches focus failures.
     */
    public ErrorRetryAction(MutableState mutableState, FocusRequester focusTarget) {
        this.kind = 2;
        this.loading = mutableState;
        this.retryHandler = focusTarget;
    }

    /**
     * Fills the same two fields as the first constructor in a different argument order, with the
     * kind supplied by the caller.
     */
    public ErrorRetryAction(BoxWithConstraintsScope scope, MutableState mutableState, FocusRequester focusTarget, int i) {
        this.kind = i;
        this.loading = mutableState;
        this.retryHandler = focusTarget;
    }
}

package app.series;

import app.movies.ui.MovieScreenComponents;
import app.ui.search.ScreenArea;

/**
 * Writes the state, then calls androidx.compose.ui.focus.FocusRequester.a on the focus target. Kinds 1, 2 and 4 catch any Throwable
 * from that call and hand it to m5.u_2.v. Kinds 0 and 3 let it propagate.
 */
public final class ErrorRetryAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final androidx.compose.ui.focus.FocusRequester retryHandler;
    public final androidx.compose.runtime.MutableState loading;

    public ErrorRetryAction(androidx.compose.ui.focus.FocusRequester focusTarget, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.retryHandler = focusTarget;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester focusTarget = this.retryHandler;
        androidx.compose.runtime.MutableState mutableState = this.loading;
        switch (i) {
            case 0: {
                int i2 = SeriesScreenKt.initialIndex;
                // The state is written before the call, so it stays changed even if the call
                // throws.
                mutableState.setValue(Boolean.FALSE);
                androidx.compose.ui.focus.FocusRequester.a(focusTarget);
                return unit;
            }
            case 1: {
                int i3 = SeriesScreenKt.initialIndex;
                mutableState.setValue(Boolean.FALSE);
                try {
                    androidx.compose.ui.focus.FocusRequester.a(focusTarget);
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                return unit;
            }
            case 2:
                // Kind 2 stores ScreenArea.CONTENT instead of false. Only the two-argument
                // constructor creates this kind.
                mutableState.setValue(ScreenArea.CONTENT);
                try {
                    androidx.compose.ui.focus.FocusRequester.a(focusTarget);
                } catch (Throwable th2) {
                    kotlin.ResultKt.createFailure(th2);
                }
                return unit;
            case 3: {
                int i4 = MovieScreenComponents.zero;
                mutableState.setValue(Boolean.FALSE);
                androidx.compose.ui.focus.FocusRequester.a(focusTarget);
                return unit;
            }
            default: {
                int i5 = MovieScreenComponents.zero;
                mutableState.setValue(Boolean.FALSE);
                try {
                    androidx.compose.ui.focus.FocusRequester.a(focusTarget);
                } catch (Throwable th3) {
                    kotlin.ResultKt.createFailure(th3);
                }
                return unit;
            }
        }
    }

    /**
     * This constructor always yields kind 2.
     */
    public ErrorRetryAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.ui.focus.FocusRequester focusTarget) {
        this.kind = 2;
        this.loading = mutableState;
        this.retryHandler = focusTarget;
    }

    public ErrorRetryAction(y.t_2 scope, androidx.compose.runtime.MutableState mutableState, androidx.compose.ui.focus.FocusRequester focusTarget, int i) {
        this.kind = i;
        this.loading = mutableState;
        this.retryHandler = focusTarget;
    }
}

package app.series;

import app.movies.ui.MovieScreenComponents;
import app.ui.search.ScreenArea;

/**
 * Writes the state, then calls q1.z_2.a on the focus target. Kinds 1, 2 and 4 catch any Throwable
 * from that call and hand it to m5.u_2.v. Kinds 0 and 3 let it propagate.
 */
public final class ErrorRetryAction implements fa.a_2 {

    public final int kind;
    public final q1.z_2 retryHandler;
    public final x0.a1_2 loading;

    public ErrorRetryAction(q1.z_2 focusTarget, x0.a1_2 mutableState, int i) {
        this.kind = i;
        this.retryHandler = focusTarget;
        this.loading = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        s9.g0_2 unit = s9.g0_2.a;
        q1.z_2 focusTarget = this.retryHandler;
        x0.a1_2 mutableState = this.loading;
        switch (i) {
            case 0: {
                int i2 = SeriesScreenKt.initialIndex;
                // The state is written before the call, so it stays changed even if the call
                // throws.
                mutableState.setValue(Boolean.FALSE);
                q1.z_2.a(focusTarget);
                return unit;
            }
            case 1: {
                int i3 = SeriesScreenKt.initialIndex;
                mutableState.setValue(Boolean.FALSE);
                try {
                    q1.z_2.a(focusTarget);
                } catch (Throwable th) {
                    m5.u_2.v(th);
                }
                return unit;
            }
            case 2:
                // Kind 2 stores ScreenArea.CONTENT instead of false. Only the two-argument
                // constructor creates this kind.
                mutableState.setValue(ScreenArea.CONTENT);
                try {
                    q1.z_2.a(focusTarget);
                } catch (Throwable th2) {
                    m5.u_2.v(th2);
                }
                return unit;
            case 3: {
                int i4 = MovieScreenComponents.zero;
                mutableState.setValue(Boolean.FALSE);
                q1.z_2.a(focusTarget);
                return unit;
            }
            default: {
                int i5 = MovieScreenComponents.zero;
                mutableState.setValue(Boolean.FALSE);
                try {
                    q1.z_2.a(focusTarget);
                } catch (Throwable th3) {
                    m5.u_2.v(th3);
                }
                return unit;
            }
        }
    }

    /**
     * This constructor always yields kind 2.
     */
    public ErrorRetryAction(x0.a1_2 mutableState, q1.z_2 focusTarget) {
        this.kind = 2;
        this.loading = mutableState;
        this.retryHandler = focusTarget;
    }

    public ErrorRetryAction(y.t_2 scope, x0.a1_2 mutableState, q1.z_2 focusTarget, int i) {
        this.kind = i;
        this.loading = mutableState;
        this.retryHandler = focusTarget;
    }
}

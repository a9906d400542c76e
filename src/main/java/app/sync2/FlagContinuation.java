/*
 * Saved state for the static XtreamCatalogClient.awaitBackoff suspend call; the enabled flag
 * survives suspension, and resumption re-enters awaitBackoff.
 */
package app.sync2;

import app.coroutines2.SuspendContinuation;
import continuation.Continuation;

public final class FlagContinuation extends SuspendContinuation {
    public boolean enabled;
    public Object result;
    public int label;

    public FlagContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return XtreamCatalogClient.awaitBackoff(false, this);
    }
}

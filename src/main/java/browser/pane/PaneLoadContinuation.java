/*
 * Saved state of a suspended AppHelpers.requestFocusWithRetry call. Its fields hold the functions
 * and counters that must survive suspension, and invokeSuspend resumes the call with this object,
 * returning its result or the suspended marker.
 */
package browser.pane;

import app.util2.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaneLoadContinuation extends ContinuationImpl {

    public Function0 loader;
    public Function1 fractions;
    public Function0 refresher;
    public Function1 fallbackFractions;
    public int index;
    public int count;
    public int page;
    public Object result;
    public int stateBits;

    public PaneLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return AppHelpers.requestFocusWithRetry(null, null, null, null, this);
    }
}

/*
 * Base continuation that stores its coroutine context and lazily wraps itself for dispatch.
 * intercepted() looks up an interceptor in the context on its first call and caches either a
 * DispatchedContinuation around this object or this object itself. releaseIntercepted() waits for
 * any pending claim on that wrapper, disposes a Listener found in its state, and then replaces the
 * cache with FlowAbortException.INSTANCE. A null context passes construction but fails at
 * getContext.
 */
package app.coroutines2;

import app.checks.Intrinsics;
import app.coroutines.CategoryKey;
import app.coroutines.Continuation;
import app.coroutines.Element;
import app.coroutines.Interceptor;
import app.coroutines.InterceptorKey;
import app.dispatch.Listener;
import app.dispatch.PreflightResult;
import app.dispatched.DispatchedContinuation;
import app.dispatched.DispatchedState;

public abstract class SuspendContinuation extends GovernorCompanion {
    private final CategoryKey _context;
    /**
     * Null until intercepted() first runs, then the wrapper or this object, and
     * FlowAbortException.INSTANCE after release; transient, so it is skipped by serialization.
     */
    private transient Continuation intercepted;

    public SuspendContinuation(Continuation completion, CategoryKey context) {
        super(completion);
        _context = context;
    }

    public SuspendContinuation(Continuation completion) {
        // A null completion leaves the context null, which getContext then rejects through
        // checkNotNull.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CategoryKey getContext() {
        CategoryKey category = _context;
        Intrinsics.checkNotNull(category);
        return category;
    }

    public final Continuation intercepted() {
        Continuation c = intercepted;
        if (c == null) {
            CategoryKey context = getContext();
            // The interceptor found under InterceptorKey.INSTANCE is cast to PreflightResult, so
            // one that does not implement it fails with ClassCastException.
            Interceptor interceptor = (Interceptor) context.get(InterceptorKey.INSTANCE);
            if (interceptor != null) {
                PreflightResult cdi = (PreflightResult)
            	interceptor;
                c = new DispatchedContinuation(cdi, this);
            } else {
                c = this;
            }
            intercepted = c;
        }
        return c;
    }

    @Override
    public void releaseIntercepted() {
        Continuation c = this.intercepted;
        // Only a wrapper made by intercepted() needs cleanup; a null cache or this object itself
        // skips straight to the marker assignment.
        if (c != null && c != this) {
            CategoryKey context = getContext();
            Element element = context.get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;
            DispatchedContinuation cont =
            	(DispatchedContinuation) c;
            // Wait until the continuation is no longer claimed
            while (DispatchedContinuation.updater.get(cont) == DispatchedState.PENDING) {
            }
            // The state is reread after the spin so the settled value is used; only a Listener
            // state has anything to dispose.
            Object state = DispatchedContinuation
            		      .updater.get(cont);
            Listener job = state instanceof Listener ? (Listener)state : null;
            if (job != null) {
                Listener disposable = (Listener) job;
                disposable.dispose();
            }
        }
        // After this, intercepted() returns the marker instead of building a new wrapper.
        this.intercepted = FlowAbortException.INSTANCE;
    }
}

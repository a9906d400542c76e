/*
 * Saved state of a suspended CatalogPublisher.publishSection call. Its fields carry that call's
 * values across suspension, and invokeSuspend resumes the call by passing this object back to it.
 */
package app.clock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClockPollContinuation extends ContinuationImpl {

    public final CatalogPublisher clock;
    public CatalogPublisher source;
    public String tag;
    public Object scratch;
    public long startMillis;
    public Object result;
    public int state;

    public ClockPollContinuation(CatalogPublisher catalogPublisher, ContinuationImpl continuation) {
        super(continuation);
        this.clock = catalogPublisher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, the sign bit tells publishSection that this is a
        // resumption, so it reuses this object.
        this.state |= Integer.MIN_VALUE;
        return this.clock.publishSection(0L, null, null, null, null, this);
    }
}

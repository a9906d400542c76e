/*
 * Holds the suspended state of ProviderAwareCollector.emit, keeping label and result between
 * resumptions so that invokeSuspend can re-enter emit.
 */
package app.movies.ui;

import app.live.ProviderAwareCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProviderAwareCollector collector;

    public ContentLoadContinuation(ProviderAwareCollector owner, Continuation completion) {
        super(completion);
        this.collector = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its other bits, then calls emit again with a null
        // value and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

package app.sync2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * The request-priority element of a coroutine context: requests made inside a scope that carries
 * one whose job is completed run with priority (XtreamCatalogClient.performRequest); completing an
 * active one promotes the queued background requests of its scope (runHostThrottle).
 */
public final class ActiveStateHolder extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ActiveStateHolder> DEFAULT = new CoroutineContext.Key<ActiveStateHolder>() {
    };
    public final CompletableJob state;

    public ActiveStateHolder(final boolean completed) {
        super(DEFAULT);
        final CompletableJob activeJob = JobKt.Job(null);
        // When completed is true, the job finishes with Unit at once, so waiting on state returns
        // immediately.
        if (completed) {
            activeJob.complete();
        }
        this.state = activeJob;
    }
}

/*
 * Keeps the resumed result and step counter for CatalogRepository.clearCaches across a suspension;
 * resuming re-enters clearCaches passing only this object.
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

public final class CategoryContinuation extends ContinuationImpl {
    public CatalogRepository owner2;
    public Object result;
    public int state;
    public final CatalogRepository owner;

    public CategoryContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.clearCaches(this);
    }
}

/*
 * Resume object for CatalogKindFilter.collectFiltered: invokeSuspend stores the value and calls
 * collectFiltered again with a null first argument and this object.
 */
package app.sync;

import w9.Continuation;

public final class FlowCollectContinuation extends y9.c_2 {
    public Object result;
    public final CatalogKindFilter owner;
    public int state;

    public FlowCollectContinuation(CatalogKindFilter catalogKindFilter, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = catalogKindFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 4 ORed with bit 31 is -2147483644.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectFiltered(null, this);
    }
}

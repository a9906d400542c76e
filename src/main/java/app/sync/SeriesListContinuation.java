/*
 * Keeps a suspended ListSyncer.syncLists call's state, including two lists and an id, between
 * resumptions.
 */
package app.sync;

import app.lists.ListSyncer;

import java.util.List;

public final class SeriesListContinuation extends y9.c_2 {
    public ListSyncer savedReceiver;
    public List value;
    public List otherValue;
    public long id;
    public Object outcome;
    public int value2;
    public final ListSyncer receiver;

    public SeriesListContinuation(ListSyncer listSyncer, y9.c_2 continuation) {
        super(continuation);
        this.receiver = listSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // The sign bit goes into value2, then syncLists is re-entered with this object as the
        // continuation.
        this.value2 |= Integer.MIN_VALUE;
        return this.receiver.syncLists(0L, null, null, this);
    }
}

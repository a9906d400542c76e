/*
 * Frame for the static WatchHistoryRepository.upsertIfAllowed. It holds eight strings and three
 * longs of the pending upsert, plus a repository slot, while suspended. Resuming calls
 * upsertIfAllowed with owner, zero or null values and this object.
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {
    public WatchHistoryRepository repository;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public Object result;
    public int state;
    public final WatchHistoryRepository owner;

    public RestoreContinuation(WatchHistoryRepository watchHistoryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = watchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resumption so that upsertIfAllowed reads its values from these
        // fields.
        this.state |= Integer.MIN_VALUE;
        return WatchHistoryRepository.upsertIfAllowed(this.owner, 0L, null, null, null, null, null, 0L, 0L, null, this);
    }
}

/*
 * Keeps the list, maps, iterator, an object slot and the resume point of
 * SyncManager.collectJobCounts across a suspension, and re-enters it on the manager given at
 * construction.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Saved state of a suspended SyncManager.collectJobCounts call.
public final class CollectJobCountsContinuation extends SuspendContinuation {

    public Object result;

    public SyncManager savedManager;

    public List savedList;

    public Map savedMap;

    public LinkedHashMap firstLinkedMap;

    public Iterator savedIterator;

    public LinkedHashMap secondLinkedMap;

    public Object savedObject;

    public int label;

    public final SyncManager manager;

    public CollectJobCountsContinuation(SyncManager syncManager, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.manager = syncManager;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label leaves the resume point in its lower bits; null replaces the
        // method's first argument.
        this.label |= Integer.MIN_VALUE;
        return this.manager.collectJobCounts(null, this);
    }
}

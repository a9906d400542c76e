/*
 * Holds only the resumed value and the resume point of SyncManager.runSyncSilently, and re-enters
 * it on the manager given at construction.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;

// Saved state of a suspended SyncManager.runSyncSilently call.
public final class RunSyncSilentlyContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final SyncManager manager;

    public RunSyncSilentlyContinuation(SyncManager syncManager, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.manager = syncManager;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the call passes null and zero placeholders for every input
        // and, unlike CatalogSyncContinuation, returns the result unwrapped.
        this.label |= Integer.MIN_VALUE;
        return this.manager.runSyncSilently(null, null, 0L, 0L, null, null, this);
    }
}

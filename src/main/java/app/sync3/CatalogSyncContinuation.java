/*
 * Resumes SyncManager.runSync from the state held here, with label carrying the resume point.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;
import app.home.ui.Result;
import app.intrinsics.CoroutineSingletons;

// Saved state of a suspended SyncManager.runSync call; wraps a finished value in a Result.
public final class CatalogSyncContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final SyncManager manager;

    public CatalogSyncContinuation(SyncManager syncManager, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.manager = syncManager;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runSync = this.manager.runSync(null, null, 0L, 0L, null, null, false, this);
        // COROUTINE_SUSPENDED is matched by identity and passed up unchanged, so the caller also
        // suspends; any other value is a finished sync and is boxed in a Result.
        return runSync == CoroutineSingletons.COROUTINE_SUSPENDED ? runSync : new Result(runSync);
    }
}

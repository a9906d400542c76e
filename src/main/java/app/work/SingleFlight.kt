package app.work

import app.audit.RefreshRequest
import app.sync.AuditResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Keeps at most one audit refresh running (FullAuditController.cache): [current] is the running job
 * and [request] what it was asked for, both guarded by [lock]; [launcher] creates a job.
 */
class SingleFlight(val launcher: (suspend CoroutineScope.() -> AuditResult) -> Deferred<AuditResult>) {
    val lock = Any()
    var current: Deferred<AuditResult>? = null
    var request: RefreshRequest? = null
}

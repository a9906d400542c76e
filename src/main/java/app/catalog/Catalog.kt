package app.catalog

import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs all catalog operations under a single root [Job].
 * Use [launch] for fire-and-forget work and [start] for work whose result is awaited.
 * Use [withCatalog] when the work should execute inside the catalog lane but the caller remains
 * responsive to cancellation.
 *
 * Call [reset] to freeze the catalog and cancel the entire catalog root.
 * Call [finishReset] to unfreeze it later. While frozen, new work is handed back already cancelled.
 */
class Catalog {
  @Volatile private var resetting = false
  /** True from [reset] until [finishReset]. */
  val isResetting: Boolean get() = resetting
  private val lock = Any()
  private var rootJob: CompletableJob = SupervisorJob()
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO

  /** True while work launched in the catalog lane is still running. */
  val isActive: Boolean get() = synchronized(this.lock) { rootJob.children.any { it.isActive } }

  fun launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
  ): Job {
    // The flag is read under the lock, so new work cannot attach to a root that [reset] has
    // already taken.
    return synchronized(this.lock) {
      when {
        !this.resetting -> {
          CoroutineScope(rootJob + dispatcher).launch(context, start, block)
        }

        else -> {
          // Handed back already cancelled, so callers waiting on it do not hang while frozen.
          Job().apply { cancel(CancellationException("Catalog reset")) }
        }
      }
    }
  }

  fun <T> start(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T,
  ): Deferred<T> {
    return synchronized(this.lock) {
      when {
        !this.resetting -> {
          CoroutineScope(rootJob + dispatcher).async(context, start, block)
        }

        else -> {
          CompletableDeferred<T>().apply { cancel(CancellationException("Catalog reset")) }
        }
      }
    }
  }

  /** Cancels the whole catalog and waits until its work has finished. */
  suspend fun reset() {
    val toReset = synchronized(this.lock) {
      resetting = true
      // The root is captured under the lock, so cancelAndJoin targets exactly the job that
      // admitted work.
      rootJob
    }
    toReset.cancelAndJoin()
  }

  /** Re-enables catalog admissions after [reset] has drained the old catalog work. */
  fun finishReset() {
    synchronized(lock) {
      // Throws unless [reset] ran and its root has completed.
      check(resetting && rootJob.isCompleted) { "Reset work must be drained before resuming" }
      rootJob = SupervisorJob()
      resetting = false
    }
  }

  /**
   * Runs [block] in its own catalog-guarded scope, using the caller's context without its job
   * and dispatcher.
   *
   * If the current coroutine is cancelled, the catalog-guarded attempt is cancelled too, but the
   * caller still waits for that attempt to finish before cancellation is rethrown.
   */
  suspend fun <T> withCatalog(block: suspend CoroutineScope.() -> T): T {
    val context = kotlin.coroutines.coroutineContext
    context.ensureActive()
    val attempt = start(
      context = context.minusKey(Job).minusKey(ContinuationInterceptor),
      start = CoroutineStart.LAZY,
      block = block
    )
    // A child of the caller's job, so cancelling the caller cancels the attempt through the
    // handler below.
    val invocationJob = Job(context[Job])
    val subscription = invocationJob.invokeOnCompletion { attempt.cancel() }
    return try {
      attempt.await()
    } catch (cause: CancellationException) {
      attempt.cancel(cause)
      withContext(NonCancellable) {
        // NonCancellable lets the join finish even though this coroutine is already cancelled.
        attempt.join()
      }
      throw cause
    } finally {
      subscription.dispose()
      // Completing the helper job detaches it from the caller's job, so it is not left behind as a
      // child.
      invocationJob.complete()
    }
  }
}

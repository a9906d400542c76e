/*
 * Private suspend helpers over a CoroutineWorker; workCoroutine returns whatever the worker's d()
 * yields.
 */
package work.coroutine

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.workerCoroutine(worker: CoroutineWorker): Any? {
    throw IllegalStateException("Not implemented")
}

private suspend fun CoroutineScope.workCoroutine(worker: CoroutineWorker): Any? {
    return worker.d()
}

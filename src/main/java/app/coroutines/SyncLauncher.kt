package app.coroutines

import app.tasks.SuspendTask
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Suspending steps run on behalf of [PlaybackController] that forward its
 * flow into a producer scope.
 */
class SyncLauncher(private val owner: PlaybackController) {

    suspend fun launchSync(scope: ProducerScope<*>) {
        // Lazily started job that keeps collecting the shared events while the flow is active.
        val job: Job = scope.launch(start = CoroutineStart.LAZY) {
            owner.events.collect(PlaybackState)
        }
        // Each wrapper item is forwarded into scope. The same lazy events job goes to both the
        // start and completion hooks.
        owner.wrapper
            .onStart(SuspendTask(job))
            .onCompletion(PlaybackError(job))
            .collect(DelegatingCollector(scope))
    }

    suspend fun syncWith(input: ProviderFlowFactory) {
        owner.process(input)
    }
}

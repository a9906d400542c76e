/*
 * Runs two suspending steps for a controller: startPlayback prepares then restarts unless already
 * idle, and collectRefresh waits for its work job before collecting state updates.
 */
package app.coroutines

import app.parental.ViewModelDispatcher
import kotlinx.coroutines.flow.conflate

/**
 * Suspending steps run on behalf of [PlaybackController]: starting playback
 * and following its state updates.
 */
class RefreshPipeline(private val owner: PlaybackController) {

    suspend fun startPlayback(): AspectRatio {
        if (owner.stateHolder.current() is PlaybackIdle) return owner.stateHolder.current()
        try {
            owner.prepare()
        } catch (t: Throwable) {
            // A failing prepare is returned as a value carrying -1 and the throwable.
            return DetailScreens(-1, t)
        }
        return owner.restart(resume = false)
    }

    suspend fun collectRefresh() {
        // Collection starts only after this job completes.
        owner.workHandle.job.join()
        // Conflate drops intermediate updates when the collector lags.
        owner.currentState().updates.conflate().collect(
            ViewModelDispatcher(1, owner)
        )
    }
}

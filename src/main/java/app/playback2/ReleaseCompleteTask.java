/*
 * Applies the outcome of releaseOp on playerScope: when the generation is still current and the
 * controller is RELEASING, success moves it to RELEASED and runs finalizeOp, failure moves it to
 * FAILED.
 */
package app.playback2;

public final class ReleaseCompleteTask implements Runnable {
    public final PlayerController controller;
    public final long generation;
    public final Object result;

    public ReleaseCompleteTask(PlayerController controller, long generation, Object result) {
        this.controller = controller;
        this.generation = generation;
        this.result = result;
    }

    public final void run() {
        PlayerController controller = this.controller;
        long generation = this.generation;
        Object result = this.result;
        controller.gate.invoke();
        // A stale generation or any state other than RELEASING leaves the controller untouched.
        if (generation == controller.generation && controller.state == QueueState.RELEASING) {
            boolean failed = result instanceof kotlin.Result.Failure;
            controller.state = !failed ? QueueState.RELEASED : QueueState.FAILED;
            if (!failed) {
                controller.finalizeOp.invoke();
            }
        }
    }
}

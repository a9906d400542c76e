package app.playback2;

/**
 * Runs on playerScope after a stop attempt and advances the controller's state from STOPPING.
 */
public final class StopCompleteTask implements Runnable {
    public final PlayerController controller;
    public final long generation;
    public final Object result;
    public final String reason;
    public final long startNanos;

    public StopCompleteTask(PlayerController controller, long generation, Object result, String reason, long startNanos) {
        this.controller = controller;
        this.generation = generation;
        this.result = result;
        this.reason = reason;
        this.startNanos = startNanos;
    }

    public final void run() {
        PlayerController controller = this.controller;
        long generation = this.generation;
        Object result = this.result;
        String reason = this.reason;
        long startNanos = this.startNanos;
        controller.gate.invoke();
        // Ignore results from superseded stop requests
        if (generation == controller.generation && controller.state == QueueState.STOPPING) {
            // On failure, the pending callback is dropped without running, and the FAILED state
            // makes later stop requests return at once.
            if (result instanceof kotlin.Result.Failure) {
                controller.state = QueueState.FAILED;
                controller.pendingCallback = null;
                return;
            }
            // If the controller was closed while stopping, a release follows with the same
            // generation and start time.
            if (controller.closed) {
                controller.state = QueueState.RELEASING;
                controller.executor.execute(new PlayerStopTask(controller, reason, generation, startNanos, 1));
                return;
            }
            controller.state = QueueState.READY;
            kotlin.jvm.functions.Function0 callback = controller.pendingCallback;
            // The callback is cleared before it runs, so a stop requested from inside the callback
            // keeps its own callback.
            controller.pendingCallback = null;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}

/*
 * Background step of PlayerController's stop sequence, run on its executor. Mode 0 calls stopOp
 * and posts StopCompleteTask; any other mode calls releaseOp and posts ReleaseCompleteTask. Both
 * log an enter event and a return or failed event, capture the outcome as Unit or a Result.Failure
 * instead of throwing, and hand it with the request's generation to playerScope, where the
 * controller state is updated.
 */
package app.playback2;

public final class PlayerStopTask implements Runnable {
    /**
     * 0 is set by PlayerController.stop, 1 by StopCompleteTask once a closed controller has
     * stopped.
     */
    public final int mode;
    public final PlayerController controller;
    public final String reason;
    public final long generation;
    /**
     * Taken from the original stop request, so every elapsedMs logged for this request, release
     * included, counts from the first stop call.
     */
    public final long startNanos;

    public PlayerStopTask(
        PlayerController controller,
        String reason,
        long generation,
        long startNanos,
        int mode
    ) {
        this.mode = mode;
        this.controller = controller;
        this.reason = reason;
        this.generation = generation;
        this.startNanos = startNanos;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                long startNanos = this.startNanos;
                // Elapsed time at entry covers detach plus the wait in the executor queue.
                long elapsedMs = PlayerController.elapsedMillisSince(startNanos);
                PlayerController controller = this.controller;
                String reason = this.reason;
                long generation = this.generation;
                controller.log("stop-enter", reason, generation, elapsedMs, null);
                PlayerAction stopOp = controller.stopOp;
                Object stopResult;
                // Throwable is caught so a failing stopOp still reaches StopCompleteTask, which
                // turns it into FAILED, instead of ending on the executor thread.
                try {
                    stopOp.invoke();
                    stopResult = kotlin.Unit.INSTANCE;
                } catch (Throwable failure) {
                    stopResult = kotlin.ResultKt.createFailure(failure);
                }
                controller.log(
                    !(stopResult instanceof kotlin.Result.Failure) ? "stop-return" : "stop-failed",
                    reason,
                    generation,
                    PlayerController.elapsedMillisSince(startNanos),
                    (stopResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) stopResult).exception : null)
                );
                // The generation captured at stop time travels with the result so a newer request
                // can invalidate it.
                controller.playerScope.execute(new StopCompleteTask(controller, generation, stopResult, reason, startNanos));
                return;
            }
            default: {
                long startNanos = this.startNanos;
                long elapsedMs = PlayerController.elapsedMillisSince(startNanos);
                PlayerController controller = this.controller;
                String reason = this.reason;
                long generation = this.generation;
                controller.log("release-enter", reason, generation, elapsedMs, null);
                PlayerAction releaseOp = controller.releaseOp;
                Object releaseResult;
                try {
                    releaseOp.invoke();
                    releaseResult = kotlin.Unit.INSTANCE;
                } catch (Throwable failure) {
                    releaseResult = kotlin.ResultKt.createFailure(failure);
                }
                controller.log(
                    !(releaseResult instanceof kotlin.Result.Failure) ? "release-return" : "release-failed",
                    reason,
                    generation,
                    PlayerController.elapsedMillisSince(startNanos),
                    (releaseResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) releaseResult).exception : null)
                );
                controller.playerScope.execute(new ReleaseCompleteTask(controller, generation, releaseResult));
                return;
            }
        }
    }
}

/*
 * Drives a stop, then an optional release, of a player through the states READY, STOPPING,
 * RELEASING, RELEASED and FAILED. A stop runs detachOp on the caller's thread, stopOp on the
 * executor via PlayerStopTask, and applies the outcome through playerScope in StopCompleteTask;
 * when closed is set, that task schedules releaseOp and ReleaseCompleteTask. Each stop gets a
 * fresh generation, and completion tasks ignore any result whose generation is no longer current.
 */
package app.playback2;

import app.tasks.DefaultValueSupplier;

import java.util.concurrent.ExecutorService;

public final class PlayerController {
    public final PlayerScope playerScope;
    public final ExecutorService executor;
    public final DefaultValueSupplier gate;
    public final PlayerAction detachOp;
    public final PlayerAction stopOp;
    public final PlayerAction releaseOp;
    public final PlayerAction finalizeOp;
    public final kotlin.jvm.functions.Function1 logger;
    /**
     * volatile, so a write here is visible to any thread that later reads it.
     */
    public volatile QueueState state;
    public long generation;
    public boolean closed;
    /**
     * Holds only the latest callback; a second request while stopping replaces the first, so one
     * callback runs per completed stop.
     */
    public kotlin.jvm.functions.Function0 pendingCallback;

    public PlayerController(PlayerScope playerScope, ExecutorService executor, DefaultValueSupplier gate, PlayerAction detachOp, PlayerAction stopOp, PlayerAction releaseOp, PlayerAction finalizeOp, kotlin.jvm.functions.Function1 logger) {
        this.playerScope = playerScope;
        this.executor = executor;
        this.gate = gate;
        this.detachOp = detachOp;
        this.stopOp = stopOp;
        this.releaseOp = releaseOp;
        this.finalizeOp = finalizeOp;
        this.logger = logger;
        this.state = QueueState.READY;
    }

    public final void requestStopWithCallback(String reason, kotlin.jvm.functions.Function0 onComplete) {
        this.gate.invoke();
        // Requests after close, release or failure are dropped without ever calling onComplete.
        if (this.closed || this.state == QueueState.RELEASED || this.state == QueueState.FAILED) {
            return;
        } else {
            this.pendingCallback = onComplete;
            // A stop already in flight will run the new callback when it finishes
            if (this.state == QueueState.STOPPING) {
                log("coalesced", reason, this.generation, 0, null);
                return;
            } else {
                this.stop(reason);
            }
        }
    }

    public final void stop(String reason) {
        this.state = QueueState.STOPPING;
        // Pre-increment, so the first request gets generation 1 and results tagged with any
        // earlier number are stale.
        long requestId = ++this.generation;
        long start = System.nanoTime();
        log("stop-request", reason, requestId, 0, null);
        Object detachResult;
        try {
            this.detachOp.invoke();
            detachResult = kotlin.Unit.INSTANCE;
        } catch (Throwable failure) {
            detachResult = kotlin.ResultKt.createFailure(failure);
        }
        // A detach failure ends the request here: state becomes FAILED and stopOp never runs.
        if (detachResult instanceof kotlin.Result.Failure) {
            this.state = QueueState.FAILED;
            log("detach-failed", reason, requestId, elapsedMillisSince(start), (detachResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) detachResult).exception : null));
            return;
        }
        this.executor.execute(new PlayerStopTask(this, reason, requestId, start, 0));
        return;
    }

    public final void log(String event, String reason, long requestId, long elapsedMs, Throwable throwable) {
        String thread = Thread.currentThread().getName();
        String message;
        // With a throwable the line ends in " errorType=" plus its class name, e.g.
        // "action=detach-failed reason=close generation=1 elapsedMs=0 thread=<name>
        // errorType=java.lang.IllegalStateException".
        if (throwable != null) {
            message = throwable.getClass().getName();
            String errorSuffix = " errorType=" + message;
            if (errorSuffix != null) {
                message = errorSuffix;
                message = "action=" + event + " reason=" + reason + " generation=" + requestId + " elapsedMs=" + elapsedMs + " thread=" + thread + message;
                this.logger.invoke(message);
                return;
            }
        }
        message = "";
        message = "action=" + event + " reason=" + reason + " generation=" + requestId + " elapsedMs=" + elapsedMs + " thread=" + thread + message;
        this.logger.invoke(message);
        return;
    }

    public static long elapsedMillisSince(long startNs) {
        // Integer division truncates, so 2,999,999 ns reports as 2 ms.
        return (System.nanoTime() - startNs) / (long) 1000000;
    }
}

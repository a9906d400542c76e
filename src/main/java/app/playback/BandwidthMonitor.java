package app.playback;

import app.home.ui.ContextOps;

import app.tasks.SuspendTask;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutines.CoroutineContextHolder;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineLauncher;

import app.coroutines.internal.CoroutineScopeHolder;

import app.coroutines.scheduling.DefaultScheduler;
import app.coroutines.scheduling.Schedulers;

/**
 * Caches a throughput estimate and lets at most one background refresh start at a time.
 */
public final class BandwidthMonitor {
    public final CoroutineScopeHolder scope;
    public volatile double lastEstimateMbps = 0;
    public volatile long nextSampleAtMs = 0;
    public final java.util.concurrent.atomic.AtomicBoolean refreshing =
            new java.util.concurrent.atomic.AtomicBoolean(false);

    public BandwidthMonitor() {
        CoroutineContextHolder job = CoroutineLauncher.newJob();
        DefaultScheduler defaultScheduler = CoroutineDispatchers.defaultScheduler;
        this.scope = CoroutineLauncher.newScope(ContextOps.plus(job, Schedulers.io));
    }

    public final double estimateMbps() {
        long now = android.os.SystemClock.elapsedRealtime();
        // Only the caller that wins the compareAndSet starts a refresh. The clock is read again
        // after winning, so a refresh that moved nextSampleAtMs in the meantime is not repeated,
        // and the flag is released.
        if (now >= nextSampleAtMs && refreshing.compareAndSet(false, true)) {
            if (android.os.SystemClock.elapsedRealtime() < nextSampleAtMs) {
                refreshing.set(false);
                return lastEstimateMbps;
            }
            CoroutineLauncher.launch(scope, null, null, new SuspendTask(this, null, 6), 3);
        }
        // Callers never wait for a refresh. They get the cached value, which starts at 0.
        return lastEstimateMbps;
    }

}

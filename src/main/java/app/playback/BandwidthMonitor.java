/*
 * Serves a cached bandwidth estimate in Mbps and starts a background PssSampleTask once the sample
 * time has passed. Callers always get lastEstimateMbps at once and never wait for a sample; the
 * refreshing flag stops a second task from starting while it is set.
 */
package app.playback;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class BandwidthMonitor {
    public final CoroutineScope scope;
    public volatile double lastEstimateMbps = 0;
    public volatile long nextSampleAtMs = 0;
    public final java.util.concurrent.atomic.AtomicBoolean refreshing =
            new java.util.concurrent.atomic.AtomicBoolean(false);

    public BandwidthMonitor() {
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        // The SupervisorJob keeps one failing child from cancelling the whole scope, and launched
        // work runs on the IO dispatcher.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getIO()));
    }

    public final double estimateMbps() {
        long now = android.os.SystemClock.elapsedRealtime();
        // Only the caller whose compareAndSet turns the flag from false to true can launch a
        // sample.
        if (now >= nextSampleAtMs && refreshing.compareAndSet(false, true)) {
            // The clock is read again after the flag is won; if nextSampleAtMs is now ahead, the
            // flag is released and nothing is launched.
            if (android.os.SystemClock.elapsedRealtime() < nextSampleAtMs) {
                refreshing.set(false);
                return lastEstimateMbps;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PssSampleTask(this));
        }
        // Before any sample has stored a value, this returns the initial 0.
        return lastEstimateMbps;
    }

}

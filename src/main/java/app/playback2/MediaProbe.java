/*
 * Holds shared state for media probing: two caches common to all instances, a coroutine scope on
 * the IO dispatcher, a cached thread pool, the current Job and a generation counter. cancelPending
 * bumps the counter and cancels the Job, so work holding an older generation, such as
 * ResetMediaInfoJob, skips its effect. getIntegerOrNull reads optional MediaFormat integers
 * without throwing.
 */
package app.playback2;

import android.media.MediaFormat;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MediaProbe {
    private static final MediaProbeCompanion Companion = new MediaProbeCompanion();
    public static final ConcurrentHashMap probeCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap pendingCache = new ConcurrentHashMap<>();
    public Job job;
    public long generation;
    public final CoroutineScope scope;
    public final ExecutorService executor;

    public MediaProbe() {
        // A SupervisorJob root keeps one failed child coroutine from cancelling the scope and its
        // other children.
        CompletableJob rootJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(rootJob.plus(kotlinx.coroutines.Dispatchers.getIO()));
        this.executor = Executors.newCachedThreadPool();
    }

    public static final MediaProbeCompanion getCompanion() {
        return Companion;
    }

    public static Integer getIntegerOrNull(MediaFormat format, String key) {
        Object value;
        // Returns null for a missing key and also when getInteger throws, for example on a value
        // stored under another type.
        if (!format.containsKey(key)) {
            return null;
        } else {
            try {
                value = format.getInteger(key);
            } catch (Throwable getterFailure) {
                value = kotlin.ResultKt.createFailure(getterFailure);
            }
        }
        if (value instanceof kotlin.Result.Failure) {
            value = null;
        }
        return (Integer) value;
    }

    public final void cancelPending() {
        // Incrementing before cancelling means any task still running sees a generation mismatch
        // even if cancellation reaches it late.
        this.generation++;
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
    }
}

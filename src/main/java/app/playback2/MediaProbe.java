package app.playback2;

import android.media.MediaFormat;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ra.v1_2;
import ra.x1_2;

public final class MediaProbe {
    private static final DedupeContinuation Companion = new DedupeContinuation();
    /**
     * These caches are static, so they are shared by every MediaProbe instance and last as long as
     * the class is loaded.
     */
    public static final ConcurrentHashMap probeCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap pendingCache = new ConcurrentHashMap<>();
    public v1_2 job;
    public long generation;
    public final wa.c_2 scope;
    public final ExecutorService executor;

    public MediaProbe() {
        x1_2 rootJob = ra.b0_2.d();
        ya.f_2 defaultDispatcher = ra.l0_2.a;
        this.scope = ra.b0_2.b(s9.i0_2.n(rootJob, ya.e_2.h));
        // A cached pool creates threads on demand and reclaims threads that sit idle for sixty
        // seconds.
        this.executor = Executors.newCachedThreadPool();
    }

    public static final DedupeContinuation getCompanion() {
        return Companion;
    }

    /**
     * Returns null when the key is absent or when getInteger throws, for example for a value
     * stored as another type. It never throws.
     */
    public static Integer getIntegerOrNull(MediaFormat format, String key) {
        Object value;
        if (!format.containsKey(key)) {
            return null;
        } else {
            try {
                value = format.getInteger(key);
            } catch (Throwable getterFailure) {
                value = m5.u_2.v(getterFailure);
            }
        }
        if (value instanceof s9.n_2) {
            value = null;
        }
        return (Integer) value;
    }

    public final void cancelPending() {
        // The generation is bumped before the cancel, so jobs holding the older number skip their
        // reset. This is a no-op when no job is set.
        this.generation++;
        ra.n1_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.c(null);
        }
        this.job = null;
    }
}
